/*
 * Sales and profit figures read from JSON, including a per-bank breakdown in bankAmounts. Every
 * field that carries @Expose is read-only. cashlessProfitAmount is the one field without @Expose
 * and the one field with a setter.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProfitReport implements Serializable {
    @Expose private BigDecimal saleAmount;
    @Expose private BigDecimal refundAmount;
    @Expose private BigDecimal arrivalAmount;
    @Expose private BigDecimal revenueAmount;
    @Expose private BigDecimal profit;
    @Expose private BigDecimal saleArrivalAmount;
    @Expose private BigDecimal refundArrivalAmount;
    @Expose private BigDecimal saleCashAmount;
    /**
     * Stays null, not empty, when the JSON omits it, because the field has no initializer.
     */
    @Expose private List<BankAmount> bankAmounts;
    @Expose private BigDecimal saleDebtAmount;
    @Expose private BigDecimal saleUsedCashbackAmount;
    /**
     * The field is not transient, so Java serialization still writes it along with the report.
     */
    private BigDecimal cashlessProfitAmount;

    public BigDecimal getSaleCashAmount() {
        return saleCashAmount;
    }

    public List<BankAmount> getBankAmounts() {
        return bankAmounts;
    }

    public BigDecimal getSaleDebtAmount() {
        return saleDebtAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getSaleArrivalAmount() {
        return saleArrivalAmount;
    }

    public BigDecimal getRefundArrivalAmount() {
        return refundArrivalAmount;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public BigDecimal getArrivalAmount() {
        return arrivalAmount;
    }

    public BigDecimal getRevenueAmount() {
        return revenueAmount;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    public BigDecimal getSaleUsedCashbackAmount() {
        return saleUsedCashbackAmount;
    }

    /**
     * A null value reads as BigDecimal.ZERO, so callers can add without a null check: before any
     * set, adding 150 to the result gives 150.
     */
    public BigDecimal getCashlessProfitAmount() {
        return (cashlessProfitAmount == null) ? BigDecimal.ZERO : cashlessProfitAmount;
    }

    public void setCashlessProfitAmount(BigDecimal cashlessProfitAmount) {
        this.cashlessProfitAmount = cashlessProfitAmount;
    }
}
