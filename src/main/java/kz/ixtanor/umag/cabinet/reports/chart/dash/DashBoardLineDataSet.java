/*
 * A line data set that styles itself on construction with cubic Bezier smoothing at intensity
 * 0.15, a line width of 1.8 and a circle radius of 4.
 */
package kz.ixtanor.umag.cabinet.reports.chart.dash;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class DashBoardLineDataSet extends LineDataSet {

    private float mCubicIntensity = 0.15f;

    public DashBoardLineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        // Runs after super, so the entries and label are already in place, and callers may still
        // override any style afterwards.
        setPreferences();
    }

    private void setPreferences() {
        setMode(Mode.CUBIC_BEZIER);
        setCubicIntensity(mCubicIntensity);
        setLineWidth(1.8f);
        setCircleRadius(4f);
    }

}
