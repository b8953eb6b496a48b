/*
 * MPAndroidChart replacement (stubs/): no registry serves MPAndroidChart, so this is a small
 * working stand-in written for this app, with only the members the app calls. It draws the data
 * it is given simply (lines, bars, axis labels).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/** Draws each series as a line through its points (smoothed for CUBIC_BEZIER) with a dot at each. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas, RectF area, float xMin, float xMax, float yMin, float yMax) {
        for (LineDataSet set : getData().getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < entries.size(); i++) {
                float px = toPx(entries.get(i).getX(), xMin, xMax, area.left, area.right);
                float py = toPx(entries.get(i).getY(), yMin, yMax, area.bottom, area.top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float dx = (px - prevX) * set.getCubicIntensity() * 2;
                    path.cubicTo(prevX + dx, prevY, px - dx, py, px, py);
                } else {
                    path.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                float px = toPx(e.getX(), xMin, xMax, area.left, area.right);
                float py = toPx(e.getY(), yMin, yMax, area.bottom, area.top);
                canvas.drawCircle(px, py, set.getCircleRadius() * density, paint);
                if (drawsValues()) drawValue(canvas, e.getY(), px, py - set.getCircleRadius() * density);
            }
        }
    }
}
