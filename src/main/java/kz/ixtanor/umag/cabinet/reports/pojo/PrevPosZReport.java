/*
 * A reduced report record held in ShiftReport's prevPosZReport field, with id, open and report
 * times, and revenue amount. It is read-only and Serializable so it travels with that report.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class PrevPosZReport implements Serializable {
    @Expose private Long id;
    @Expose private Long reportTime;
    @Expose private BigDecimal revenueAmount;
    @Expose private Long openTime;

    public Long getId() {
        return id;
    }

    public Long getReportTime() {
        return reportTime;
    }

    public BigDecimal getRevenueAmount() {
        return revenueAmount;
    }

    public Long getOpenTime() {
        return openTime;
    }
}
