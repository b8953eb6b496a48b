/*
 * Per-cashier totals: name, report amount, sale amount, refund, earning and electSale. Getters and
 * setters let it be filled by Gson or built in code.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

/**
 * Unlike the other report classes it does not implement Serializable, so placing it in a field of
 * a Serializable object would make Java serialization fail at write time.
 */
public class CashierReport {
    @Expose private String cashierName;
    @Expose private BigDecimal reportAmount;
    @Expose private BigDecimal saleAmount;
    @Expose private BigDecimal refund;
    @Expose private BigDecimal earning;
    @Expose private BigDecimal electSale;

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public BigDecimal getEarning() {
        return earning;
    }

    public void setEarning(BigDecimal earning) {
        this.earning = earning;
    }

    public BigDecimal getElectSale() {
        return electSale;
    }

    public void setElectSale(BigDecimal electSale) {
        this.electSale = electSale;
    }

    public BigDecimal getRefund() {
        return refund;
    }

    public void setRefund(BigDecimal refund) {
        this.refund = refund;
    }

    public BigDecimal getReportAmount() {
        return reportAmount;
    }

    public void setReportAmount(BigDecimal reportAmount) {
        this.reportAmount = reportAmount;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }
}
