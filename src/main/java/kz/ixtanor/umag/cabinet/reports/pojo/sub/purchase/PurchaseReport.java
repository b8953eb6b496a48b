/*
 * Groups the purchase figures of a report: the supply total, the supply amount with consignment,
 * the consignment payment and a list of cash streams. Every field is marked @Expose so Gson maps
 * it, and the class is Serializable. The getters and setters only store and return the values.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.sub.purchase;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.reports.pojo.CashStream;

public class PurchaseReport implements Serializable {

    @Expose
    private BigDecimal supplyTotalAmount;
    @Expose
    private BigDecimal supplyWithConsignment;
    @Expose
    private BigDecimal payConsignment;
    /**
     * Uses the same CashStream type as the cash transactions holder, so a change to CashStream
     * affects both report sections.
     */
    @Expose
    private List<CashStream> cashStreams;

    public BigDecimal getSupplyWithConsignment() {
        return supplyWithConsignment;
    }

    public void setSupplyWithConsignment(BigDecimal supplyWithConsignment) {
        this.supplyWithConsignment = supplyWithConsignment;
    }

    public BigDecimal getSupplyTotalAmount() {
        return supplyTotalAmount;
    }

    public void setSupplyTotalAmount(BigDecimal supplyTotalAmount) {
        this.supplyTotalAmount = supplyTotalAmount;
    }

    public BigDecimal getPayConsignment() {
        return payConsignment;
    }

    public void setPayConsignment(BigDecimal payConsignment) {
        this.payConsignment = payConsignment;
    }

    public List<CashStream> getCashStreams() {
        return cashStreams;
    }

    public void setCashStreams(List<CashStream> cashStreams) {
        this.cashStreams = cashStreams;
    }
}
