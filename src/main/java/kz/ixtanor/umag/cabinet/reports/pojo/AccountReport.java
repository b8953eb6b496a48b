/*
 * Carries the account side of a shift report as read-only BigDecimal amounts that Gson fills from
 * JSON. There are no setters, so values come only from deserialization. A field the JSON omits
 * stays null, so callers must check for null before doing arithmetic. It is Serializable because
 * it travels inside a ShiftReport stored in a fragment's argument bundle.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountReport implements Serializable {
    @Expose private BigDecimal prevReportAmount;
    @Expose private BigDecimal reportAmount;
    @Expose private BigDecimal saleAmount;
    @Expose private BigDecimal refundAmount;
    @Expose private BigDecimal debtPaybackAmount;
    @Expose private BigDecimal investment;
    @Expose private BigDecimal expense;
    @Expose private BigDecimal supplyAmount;
    @Expose private BigDecimal supplyRefundAmount;
    @Expose private BigDecimal cashMoveFromAmount;
    @Expose private BigDecimal cashMoveToAmount;
    /**
     * totalIncome, totalExpense, expectedAmount and difference are kept exactly as received.
     * Nothing here derives them from the other amounts.
     */
    @Expose private BigDecimal totalIncome;
    @Expose private BigDecimal totalExpense;
    @Expose private BigDecimal expectedAmount;
    @Expose private BigDecimal difference;
    @Expose private BigDecimal dividend;

    public BigDecimal getPrevReportAmount() {
        return prevReportAmount;
    }

    public BigDecimal getReportAmount() {
        return reportAmount;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getDebtPaybackAmount() {
        return debtPaybackAmount;
    }

    public BigDecimal getInvestment() {
        return investment;
    }

    public BigDecimal getExpense() {
        return expense;
    }

    public BigDecimal getSupplyAmount() {
        return supplyAmount;
    }

    public BigDecimal getSupplyRefundAmount() {
        return supplyRefundAmount;
    }

    public BigDecimal getCashMoveFromAmount() {
        return cashMoveFromAmount;
    }

    public BigDecimal getCashMoveToAmount() {
        return cashMoveToAmount;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public BigDecimal getTotalExpense() {
        return totalExpense;
    }

    public BigDecimal getExpectedAmount() {
        return expectedAmount;
    }

    public BigDecimal getDifference() {
        return difference;
    }

    public BigDecimal getDividend() {
        return dividend;
    }
}
