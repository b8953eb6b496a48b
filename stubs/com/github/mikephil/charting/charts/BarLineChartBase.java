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

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * A chart with x and y axes: the left axis, when enabled, shows labelCount values of the y range
 * through its formatter; value labels are drawn while fewer entries than maxVisibleValueCount show.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private int maxVisibleValueCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    protected boolean drawsValues() {
        return getData() != null && getData().getEntryCount() < maxVisibleValueCount;
    }

    @Override
    protected float leftAxisWidth(float yMin, float yMax) {
        return axisLeft.isEnabled() ? textPaint.measureText(axisLeft.getFormattedLabel(yMax)) + 4 * density : 0f;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area, float xMin, float xMax, float yMin, float yMax) {
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(area, paint);
        }
        if (axisLeft.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = yMin + (yMax - yMin) * i / (count - 1);
                float py = toPx(value, yMin, yMax, area.bottom, area.top);
                canvas.drawText(axisLeft.getFormattedLabel(value), area.left - 2 * density, py, textPaint);
            }
        }
        drawSeries(canvas, area, xMin, xMax, yMin, yMax);
    }

    protected abstract void drawSeries(Canvas canvas, RectF area, float xMin, float xMax, float yMin, float yMax);

    protected void drawValue(Canvas canvas, float value, float px, float py) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        String text = value == (long) value ? String.valueOf((long) value) : String.format("%.2f", value);
        canvas.drawText(text, px, py - 3 * density, textPaint);
    }
}
