/*
 * A single point of a series, a sum at a time, as held in ShiftReport's saleSums list.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class ReportDataSet implements Serializable {
    @Expose private BigDecimal sum;
    @Expose private Long time;

    public Long getTime() {
        return time;
    }

    public BigDecimal getSum() {
        return sum;
    }
}
