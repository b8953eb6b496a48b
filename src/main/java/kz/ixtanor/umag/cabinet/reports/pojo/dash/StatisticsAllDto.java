/*
 * Top-level Gson shape that pairs a StatisticsDto with a separate revenueAmounts list. The nested
 * statistics object carries its own list of dated amounts under a different key.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash;

import com.google.gson.annotations.Expose;

import java.util.List;

public class StatisticsAllDto {
    @Expose
    private StatisticsDto statistics;
    @Expose
    private List<RevenueAmounts> revenueAmounts;

    public StatisticsDto getStatistics() {
        return statistics;
    }

    public List<RevenueAmounts> getRevenueAmounts() {
        return revenueAmounts;
    }
}
