/*
 * Gson-read dashboard summary holding a profit report, a sale count, an average check and a list
 * of dated amounts.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport;

public class StatisticsDto {
    @Expose
    private ProfitReport profitReport;
    @Expose
    private BigDecimal saleCount;
    @Expose
    private BigDecimal averageCheck;
    @Expose
    private List<RevenueAmounts> saleAmounts;

    public ProfitReport getProfitReport() {
        return profitReport;
    }

    public BigDecimal getSaleCount() {
        return saleCount;
    }

    public BigDecimal getAverageCheck() {
        return averageCheck;
    }

    /**
     * Named for revenue but returns the saleAmounts field. Because that field has no
     * SerializedName, it is filled from the JSON key saleAmounts.
     */
    public List<RevenueAmounts> getRevenueAmounts() {
        return saleAmounts;
    }
}
