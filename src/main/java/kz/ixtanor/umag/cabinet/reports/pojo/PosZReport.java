/*
 * A report record tied to one POS and one user, holding ids, an amount, and open and report times.
 * All fields are boxed, so values missing from the JSON stay null, and the class is Serializable
 * so it travels inside ShiftReport.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class PosZReport implements Serializable {
    @Expose private Long id;
    @Expose private Long posId;
    @Expose private Long userId;
    @Expose private BigDecimal amount;
    @Expose private Long reportTime;
    @Expose private Long openTime;

    public Long getId() {
        return id;
    }

    public Long getPosId() {
        return posId;
    }

    public Long getUserId() {
        return userId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getReportTime() {
        return reportTime;
    }

    public Long getOpenTime() {
        return openTime;
    }
}
