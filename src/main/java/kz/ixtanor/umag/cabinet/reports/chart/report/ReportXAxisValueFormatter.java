/*
 * Turns an x-axis position into the time of the report data set at that index. The time is printed
 * as hour:minute and day.month on two lines.
 */
package kz.ixtanor.umag.cabinet.reports.chart.report;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Date;
import java.util.List;

import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.reports.pojo.ReportDataSet;

public class ReportXAxisValueFormatter implements IAxisValueFormatter {

    private final List<ReportDataSet> list;

    public ReportXAxisValueFormatter(List<ReportDataSet> list) {
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Truncating the float picks the entry, so 3.9 reads index 3, and indices past the end
        // give an empty label.
        int i = (int) value;
        if (i >= list.size()) {
            return "";
        }
        // new Date(long) takes milliseconds since the epoch, so getTime must be in milliseconds. A
        // formatter is requested on every call.
        return DateFormats.withFormat("HH:mm\ndd.MM").format(new Date(list.get(i).getTime()));
    }

}
