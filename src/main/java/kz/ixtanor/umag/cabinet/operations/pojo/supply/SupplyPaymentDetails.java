/*
 * Describes how a supply is paid: the account used, whether it is on consignment and the
 * consignment amount, with amount() giving the value callers should use.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

public class SupplyPaymentDetails {

    @Expose
    private long accountId;
    @Expose
    private boolean isConsignment;
    @Expose
    private BigDecimal consignmentAmount;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public boolean isConsignment() {
        return isConsignment;
    }

    public void setIsConsignment(boolean isConsignment) {
        this.isConsignment = isConsignment;
    }

    public BigDecimal getConsignmentAmount() {
        return consignmentAmount;
    }

    public void setConsignmentAmount(BigDecimal consignmentAmount) {
        this.consignmentAmount = consignmentAmount;
    }

    /**
     * Returns null when not on consignment; otherwise consignmentAmount must be set, and trailing
     * zeros are stripped, so 12.50 comes back as 12.5 and 150.00 as 1.5E+2.
     */
    public BigDecimal amount() {
        return isConsignment ? consignmentAmount.stripTrailingZeros() : null;
    }
}
