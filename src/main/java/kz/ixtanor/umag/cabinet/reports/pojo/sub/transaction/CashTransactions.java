/*
 * Collects the cash movement figures of a report, each as a BigDecimal: money in, debt payments,
 * moves in, moves out, money out and expenses, alongside a list of cash streams. All seven fields
 * are marked @Expose, so a Gson instance limited to annotated fields maps them. The setters only
 * replace the stored value, with no check or rounding.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.sub.transaction;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.reports.pojo.CashStream;

public class CashTransactions implements Serializable {

    /**
     * Amounts are BigDecimal so that a sum such as 0.1 + 0.2 stays exactly 0.3, where a double
     * would drift to 0.30000000000000004.
     */
    @Expose
    private BigDecimal cashIn;
    @Expose
    private BigDecimal debtPayment;
    @Expose
    private BigDecimal cashMoveIn;
    @Expose
    private BigDecimal cashMoveOut;
    @Expose
    private BigDecimal cashOut;
    @Expose
    private BigDecimal cashExpense;
    /**
     * Same CashStream list type as the purchase section, and null until it is set or parsed from a
     * payload that contains it.
     */
    @Expose
    private List<CashStream> cashStreams;

    public BigDecimal getCashIn() {
        return cashIn;
    }

    public void setCashIn(BigDecimal cashIn) {
        this.cashIn = cashIn;
    }

    public BigDecimal getCashMoveIn() {
        return cashMoveIn;
    }

    public void setCashMoveIn(BigDecimal cashMoveIn) {
        this.cashMoveIn = cashMoveIn;
    }

    public BigDecimal getDebtPayment() {
        return debtPayment;
    }

    public void setDebtPayment(BigDecimal debtPayment) {
        this.debtPayment = debtPayment;
    }

    public BigDecimal getCashMoveOut() {
        return cashMoveOut;
    }

    public void setCashMoveOut(BigDecimal cashMoveOut) {
        this.cashMoveOut = cashMoveOut;
    }

    public BigDecimal getCashOut() {
        return cashOut;
    }

    public void setCashOut(BigDecimal cashOut) {
        this.cashOut = cashOut;
    }

    public BigDecimal getCashExpense() {
        return cashExpense;
    }

    public void setCashExpense(BigDecimal cashExpense) {
        this.cashExpense = cashExpense;
    }

    public List<CashStream> getCashStreams() {
        return cashStreams;
    }

    public void setCashStreams(List<CashStream> cashStreams) {
        this.cashStreams = cashStreams;
    }
}
