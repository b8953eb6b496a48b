/*
 * Holds one on/off flag per column of a short shift report, so a caller can choose which figures
 * to show and ask how many are shown. The first nine flags start true and the other seven start
 * false. getCountOfVisibleItems adds up all sixteen. The class is Serializable, so a chosen set of
 * flags can be stored or passed along as one object.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import java.io.Serializable;

public class ShortReportSetting implements Serializable {

    /**
     * The fields have package access, so classes in the same package can read or change them
     * without the accessors below. The true initial values here and the false defaults below
     * decide what a fresh instance shows.
     */
    boolean openTime = true;
    boolean reportedTime = true;
    boolean nleft = true;
    boolean income = true;
    boolean outcome = true;
    boolean amount = true;
    boolean difference = true;
    boolean profit = true;
    boolean totalEarnings = true;
    /**
     * From here on the fields take Java's default of false, so these columns stay hidden until
     * their setter turns them on.
     */
    boolean physicalEarnings;
    boolean electEarnings;
    boolean debtSale;
    boolean saleUsedCashback;
    boolean refunds;
    boolean payDebt;
    boolean saleCount;

    public boolean isOpenTime() {
        return openTime;
    }

    public void setOpenTime(boolean openTime) {
        this.openTime = openTime;
    }

    public boolean isReportedTime() {
        return reportedTime;
    }

    public void setReportedTime(boolean reportedTime) {
        this.reportedTime = reportedTime;
    }

    public boolean isNleft() {
        return nleft;
    }

    public void setNleft(boolean nleft) {
        this.nleft = nleft;
    }

    public boolean isIncome() {
        return income;
    }

    public void setIncome(boolean income) {
        this.income = income;
    }

    public boolean isOutcome() {
        return outcome;
    }

    public void setOutcome(boolean outcome) {
        this.outcome = outcome;
    }

    public boolean isAmount() {
        return amount;
    }

    public void setAmount(boolean amount) {
        this.amount = amount;
    }

    public boolean isDifference() {
        return difference;
    }

    public void setDifference(boolean difference) {
        this.difference = difference;
    }

    public boolean isProfit() {
        return profit;
    }

    public void setProfit(boolean profit) {
        this.profit = profit;
    }

    public boolean isTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(boolean totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public boolean isPhysicalEarnings() {
        return physicalEarnings;
    }

    public void setPhysicalEarnings(boolean physicalEarnings) {
        this.physicalEarnings = physicalEarnings;
    }

    public boolean isElectEarnings() {
        return electEarnings;
    }

    public void setElectEarnings(boolean electEarnings) {
        this.electEarnings = electEarnings;
    }

    public boolean isDebtSale() {
        return debtSale;
    }

    public void setDebtSale(boolean debtSale) {
        this.debtSale = debtSale;
    }

    public boolean isSaleUsedCashback() {
        return saleUsedCashback;
    }

    public void setSaleUsedCashback(boolean saleUsedCashback) {
        this.saleUsedCashback = saleUsedCashback;
    }

    /**
     * Adds one for each of the sixteen flags that is true, giving a value from 0 to 16. A fresh
     * instance gives 9, and after setRefunds(true) and setProfit(false) it still gives 9. A flag
     * added to the class is counted only once a line for it is added here.
     */
    public int getCountOfVisibleItems() {
        int i = 0;
        if(openTime)i++;
        if(reportedTime)i++;
        if(nleft)i++;
        if(income)i++;
        if(outcome)i++;
        if(amount)i++;
        if(difference)i++;
        if(profit)i++;
        if(totalEarnings)i++;
        if(physicalEarnings)i++;
        if(electEarnings)i++;
        if(debtSale)i++;
        if(refunds)i++;
        if(payDebt)i++;
        if(saleCount)i++;
        if(saleUsedCashback)i++;
        return i;
    }

    public boolean isRefunds() {
        return refunds;
    }

    public void setRefunds(boolean refunds) {
        this.refunds = refunds;
    }

    public boolean isPayDebt() {
        return payDebt;
    }

    public void setPayDebt(boolean payDebt) {
        this.payDebt = payDebt;
    }

    public boolean isSaleCount() {
        return saleCount;
    }

    public void setSaleCount(boolean saleCount) {
        this.saleCount = saleCount;
    }
}
