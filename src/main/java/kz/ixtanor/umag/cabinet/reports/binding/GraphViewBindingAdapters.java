/*
 * Binding adapters that feed MPAndroidChart charts. The line chart gets its labels and its entries
 * through two separate attributes: labels set the x-axis formatter and redraw, and entries set the
 * y-axis formatter and the data. The bar chart builds its entries and its x labels from the same
 * list, so bar index i and the label for dataSet.get(i) always refer to the same item.
 */
package kz.ixtanor.umag.cabinet.reports.binding;

import androidx.databinding.BindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.List;

import kz.ixtanor.umag.cabinet.reports.chart.ShortenedYAxisValueFormatter;
import kz.ixtanor.umag.cabinet.reports.chart.TimePeriodXAxisValueFormatter;
import kz.ixtanor.umag.cabinet.reports.chart.dash.DashBoardLineDataSet;
import kz.ixtanor.umag.cabinet.reports.chart.report.ReportXAxisValueFormatter;
import kz.ixtanor.umag.cabinet.reports.pojo.ReportDataSet;

/**
 * Charts: the dashboard's revenue line (one point per period, labelled by its dates) and the shift
 * report's sale bars (one bar per sale sum, labelled by its time). Null data clears the chart.
 */
public class GraphViewBindingAdapters {

    @BindingAdapter("labels")
    public static void setLabels(LineChart chart, List<String> labels) {
        // A null list is replaced by an empty one, so the formatter never receives null.
        chart.getXAxis().setValueFormatter(new TimePeriodXAxisValueFormatter(labels == null ? new ArrayList<>() : labels));
        chart.invalidate();
    }

    @BindingAdapter("lineChartDataSet")
    public static void setLineChartDataSet(LineChart chart, List<Entry> entries) {
        chart.getAxisLeft().setValueFormatter(new ShortenedYAxisValueFormatter());
        // Null entries clear the chart. The data set gets an empty label.
        chart.setData(entries == null ? null : new LineData(new DashBoardLineDataSet(entries, "")));
    }

    @BindingAdapter("barChartDataSet")
    public static void setBarChartDataSet(BarChart chart, List<ReportDataSet> dataSet) {
        // Null data clears the chart and returns before the x-axis formatter is replaced.
        if (dataSet == null) {
            chart.setData(null);
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        // The x value is the list index, so three items give bars at x = 0, 1 and 2.
        for (int i = 0; i < dataSet.size(); i++) {
            ReportDataSet item = dataSet.get(i);
            // A null sum is drawn as a zero-height bar, so the bar keeps its position and still
            // lines up with its label.
            entries.add(new BarEntry(i, item.getSum() == null ? 0f : item.getSum().floatValue()));
        }
        // The formatter gets the whole list so it can map each bar's x index back to its item.
        chart.getXAxis().setValueFormatter(new ReportXAxisValueFormatter(dataSet));
        chart.setData(new BarData(new BarDataSet(entries, "")));
    }
}
