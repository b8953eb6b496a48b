/*
 * Amount withdrawn for a sale, tied to a sale id and an agent account id.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.sale;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.pelnera.android.umag.pojos.dto.MapByField;

public class SaleWithdrawal implements Serializable {
    @Expose
    @MapByField
    private Long saleId;
    @Expose
    private Long agentAccountId;
    @Expose
    private BigDecimal amount;

    public Long getSaleId() {
        return saleId;
    }

    public void setSaleId(Long saleId) {
        this.saleId = saleId;
    }

    public Long getAgentAccountId() {
        return agentAccountId;
    }

    public void setAgentAccountId(Long agentAccountId) {
        this.agentAccountId = agentAccountId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * This is the only constructor, so an amount is always given up front, while both ids stay
     * null until set. It goes through setAmount, so an override of that setter in a subclass also
     * runs here.
     */
    public SaleWithdrawal(BigDecimal amount) {
        setAmount(amount);
    }
}
