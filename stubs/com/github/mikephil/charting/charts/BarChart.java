/*
 * MPAndroidChart replacement (stubs/): no registry serves MPAndroidChart, so this is a small
 * working stand-in written for this app, with only the members the app calls. It draws the data
 * it is given simply (lines, bars, axis labels).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws each entry as a bar from zero to its value, centred on its x, 0.8 of a step wide. */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawSeries(Canvas canvas, RectF area, float xMin, float xMax, float yMin, float yMax) {
        float half = 0.4f * area.width() / (xMax - xMin);
        float zero = toPx(0, yMin, yMax, area.bottom, area.top);
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : getData().getDataSets()) {
            paint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float px = toPx(e.getX(), xMin, xMax, area.left, area.right);
                float py = toPx(e.getY(), yMin, yMax, area.bottom, area.top);
                canvas.drawRect(px - half, Math.min(py, zero), px + half, Math.max(py, zero), paint);
                if (drawsValues()) drawValue(canvas, e.getY(), px, Math.min(py, zero));
            }
        }
    }
}
