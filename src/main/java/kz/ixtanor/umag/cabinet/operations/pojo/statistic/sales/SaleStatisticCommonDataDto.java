/*
 * Carries the summary of a single sale as Gson reads or writes it: sale and receipt identifiers, a
 * time value, the names of the user, customer and point of sale, the total amount and a
 * fiscalization state kept as plain text. It is nested as the sale part of SaleStatisticDataDto,
 * and callers reach each field through a plain getter and setter pair.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.statistic.sales;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

public class SaleStatisticCommonDataDto {

    /**
     * Every field is a boxed or object type, so any key missing from the payload leaves it null,
     * and callers must check before unboxing saleId, receiptNo or time.
     */
    @Expose
    private Long saleId;
    @Expose
    private Integer receiptNo;
    @Expose
    private Long time;
    @Expose
    private String userName;
    @Expose
    private String customerName;
    @Expose
    private String posName;
    @Expose
    private BigDecimal amount;
    @Expose
    private String fiscalizationState;

    public SaleStatisticCommonDataDto() {
    }

    public Long getSaleId() {
        return saleId;
    }

    public void setSaleId(Long saleId) {
        this.saleId = saleId;
    }

    public Integer getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(Integer receiptNo) {
        this.receiptNo = receiptNo;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getFiscalizationState() {
        return fiscalizationState;
    }

    public void setFiscalizationState(String fiscalizationState) {
        this.fiscalizationState = fiscalizationState;
    }
}
