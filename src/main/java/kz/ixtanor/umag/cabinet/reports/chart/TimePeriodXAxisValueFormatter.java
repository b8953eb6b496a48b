/*
 * Maps an x-axis position to the label held at that index in the supplied list.
 */
package kz.ixtanor.umag.cabinet.reports.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class TimePeriodXAxisValueFormatter implements IAxisValueFormatter {

    private final List<String> labels;

    public TimePeriodXAxisValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates, so 2.7 reads the label at index 2.
        int i = (int) value;
        // Only the upper bound is checked, and positions past the last label give an empty string.
        if (i >= labels.size()) {
            return "";
        }
        return labels.get(i);
    }

}
