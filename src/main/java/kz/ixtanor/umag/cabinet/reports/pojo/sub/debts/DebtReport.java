/*
 * Carries the debt figures of a report: separate totals for debt sales and debt refunds, plus a
 * list of sale details. Fields are exposed to Gson through @Expose, and the class is Serializable.
 * Nothing here checks the totals or derives them from the list.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.sub.debts;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails;

public class DebtReport implements Serializable {

    @Expose
    private BigDecimal debtSaleTotalAmount;
    @Expose
    private BigDecimal debtRefundTotalAmount;
    /**
     * Stays null until it is set or parsed, so code that walks the list should expect null when
     * the payload has no sales field.
     */
    @Expose
    private List<ReportDetails> sales;

    public BigDecimal getDebtRefundTotalAmount() {
        return debtRefundTotalAmount;
    }

    public void setDebtRefundTotalAmount(BigDecimal debtRefundTotalAmount) {
        this.debtRefundTotalAmount = debtRefundTotalAmount;
    }

    public BigDecimal getDebtSaleTotalAmount() {
        return debtSaleTotalAmount;
    }

    public void setDebtSaleTotalAmount(BigDecimal debtSaleTotalAmount) {
        this.debtSaleTotalAmount = debtSaleTotalAmount;
    }

    public List<ReportDetails> getSales() {
        return sales;
    }

    public void setSales(List<ReportDetails> sales) {
        this.sales = sales;
    }
}
