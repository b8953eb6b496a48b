/*
 * Gson and Java-serializable model of a sale receipt that adds paid sum, debt, customer, comment
 * and the ofd flag to TransactionByCheck. Every accessor stores or returns the field as is, with
 * no checks and no derivation; debt is not computed here from the amount and the paid sum.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.sale;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.operations.pojo.transaction.TransactionByCheck;

/**
 * A sale (wholesale) receipt: the common receipt fields plus what is paid, the debt left and the
 * customer.
 */
public class Sale extends TransactionByCheck implements Serializable {

    @Expose
    private BigDecimal paidAmount;
    @Expose
    private BigDecimal debt;
    @Expose
    private String customerName;
    @Expose
    private String comment;
    /**
     * A primitive, so a receipt whose JSON lacks ofd reads as false, while the BigDecimal and
     * String fields stay null.
     */
    @Expose
    private boolean ofd;

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public BigDecimal getDebt() {
        return debt;
    }

    public void setDebt(BigDecimal debt) {
        this.debt = debt;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isOfd() {
        return ofd;
    }

    public void setOfd(boolean ofd) {
        this.ofd = ofd;
    }
}
