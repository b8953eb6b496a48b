package kz.ixtanor.umag.cabinet.operations.pojo.payment;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

/**
 * Body of a consignment payment of an old supply: the account paid from, the amount, the supply and
 * the payment date (ISO with a numeric zone offset).
 */
public class DocumentPayment {

    @Expose
    private Long accountId;
    @Expose
    private BigDecimal amount;
    @Expose
    private long supplyId;
    @Expose
    private String date;

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setSupplyId(long supplyId) {
        this.supplyId = supplyId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
