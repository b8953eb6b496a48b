/*
 * Holds the five period totals as BigDecimal values, read by Gson from fields marked Expose, with
 * a getter and setter for each. Statistics extends this class, so each total sits beside a chart
 * series with a matching name, such as earnings beside totalEarnings.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

public class TotalAmounts {

    /**
     * BigDecimal keeps the JSON decimal amounts without binary rounding. Any total missing from
     * the response stays null, so callers must check for null before doing arithmetic.
     */
    @Expose
    private BigDecimal totalEarnings;
    @Expose
    private BigDecimal totalFirstCosts;
    @Expose
    private BigDecimal totalGrossProfits;
    @Expose
    private BigDecimal totalSalesCount;
    @Expose
    private BigDecimal totalAverageCheck;

    public BigDecimal getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(BigDecimal totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public BigDecimal getTotalFirstCosts() {
        return totalFirstCosts;
    }

    public void setTotalFirstCosts(BigDecimal totalFirstCosts) {
        this.totalFirstCosts = totalFirstCosts;
    }

    public BigDecimal getTotalGrossProfits() {
        return totalGrossProfits;
    }

    public void setTotalGrossProfits(BigDecimal totalGrossProfits) {
        this.totalGrossProfits = totalGrossProfits;
    }

    public BigDecimal getTotalSalesCount() {
        return totalSalesCount;
    }

    public void setTotalSalesCount(BigDecimal totalSalesCount) {
        this.totalSalesCount = totalSalesCount;
    }

    public BigDecimal getTotalAverageCheck() {
        return totalAverageCheck;
    }

    public void setTotalAverageCheck(BigDecimal totalAverageCheck) {
        this.totalAverageCheck = totalAverageCheck;
    }
}
