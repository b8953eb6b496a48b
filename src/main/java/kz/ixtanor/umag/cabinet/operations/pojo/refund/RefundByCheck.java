/*
 * Models a refund as a check transaction that Gson serializes and that can be passed as
 * Serializable. Whether the refund refers to a sale decides its transaction type, and both the
 * constructor and setSaleId derive that type from saleId.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.refund;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentStatus;
import kz.ixtanor.umag.cabinet.operations.pojo.transaction.TransactionByCheck;
import kz.ixtanor.umag.cabinet.operations.pojo.transaction.TransactionType;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class RefundByCheck extends TransactionByCheck implements Serializable{

    @Expose
    private Long saleId;
    @Expose
    private BigDecimal cashbackAmount;
    @Expose
    private Agent customer;
    @Expose
    private Long agentAccountId;
    @Expose
    private boolean isOfd;
    @Expose
    private String note;
    @Expose
    private String customerName;
    @Expose
    private PaymentStatus paymentStatus;
    @Expose
    private String userName;
    @Expose
    private BigDecimal payedAmount;


    /**
     * Keeps the transaction type in step with saleId: null gives REFUND_WITHOUT_RECEIPT, and any
     * id gives REFUND_BY_RECEIPT.
     */
    public void setSaleId(Long saleId) {
        this.saleId = saleId;
        if (saleId == null) setTransactionType(TransactionType.REFUND_WITHOUT_RECEIPT);
        else setTransactionType(TransactionType.REFUND_BY_RECEIPT);
    }

    public String getUserName() {
        return userName;
    }

    public BigDecimal getPayedAmount() {
        return payedAmount;
    }

    /**
     * saleId is still null when this runs, so every new instance starts as REFUND_WITHOUT_RECEIPT.
     * Gson writes fields directly after construction and does not change that type; only setSaleId
     * switches it.
     */
    public RefundByCheck(){
        if (saleId == null) setTransactionType(TransactionType.REFUND_WITHOUT_RECEIPT);
        else setTransactionType(TransactionType.REFUND_BY_RECEIPT);
    }

    public Long getSaleId() {
        return saleId;
    }

    public void setCashbackAmount(BigDecimal cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public BigDecimal getCashbackAmount() {
        return cashbackAmount;
    }

    public Agent getCustomer() {
        return customer;
    }

    public Long getAgentAccountId() {
        return agentAccountId;
    }

    public void setCustomer(Agent customer) {
        this.customer = customer;
    }

    public boolean isOfd() {
        return isOfd;
    }
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String name) {
        customerName = name;
    }

    /**
     * The comment text is kept in the note field, so it is serialized under that field's name.
     */
    public String getComment() {
        return note;
    }

    public void setComment(String comment) {
        this.note = comment;
    }

    public void setPayedAmount(BigDecimal payedAmount) {
        this.payedAmount = payedAmount;
    }

    /**
     * The payment status stays null when the reply omits it and no setter has been called.
     */
    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
