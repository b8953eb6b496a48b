/*
 * MPAndroidChart replacement (stubs/): no registry serves MPAndroidChart, so this is a small
 * working stand-in written for this app, with only the members the app calls. It draws the data
 * it is given simply (lines, bars, axis labels).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * A chart view: with no data it shows its no-data text; with data it lays out the plot area,
 * draws the x axis labels (at most labelCount, through the axis' formatter) and lets the
 * subclass draw its series.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected final float density = getResources().getDisplayMetrics().density;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept only for its enabled switch and never drawn, whereas MPAndroidChart draws the legend of
     * the data sets while it is enabled.
     */
    private final Legend legend = new Legend();
    /**
     * Likewise never drawn here, whereas MPAndroidChart draws the description text in a corner of
     * the chart while it is enabled.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private T data;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * Only stored: this stub handles no touch input, whereas MPAndroidChart uses the flag to allow
     * or block its dragging, zooming and highlighting.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /** The x range the plot spans; bars widen it by half a bar on each side. */
    protected float xPadding() {
        return 0f;
    }

    /** The width the left axis labels need; none by default. */
    protected float leftAxisWidth(float yMin, float yMax) {
        return 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // Zero is always inside the y range here, whereas MPAndroidChart's axes span the data
        // range plus a top and bottom space and need not include zero.
        float yMin = Math.min(0f, data.getYMin());
        float yMax = Math.max(data.getYMax(), yMin + 1f);
        float xMin = data.getXMin() - xPadding();
        float xMax = Math.max(data.getXMax() + xPadding(), xMin + 1f);
        float labelSpace = xAxis.isEnabled() ? textPaint.getTextSize() * 4 : 0f;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF area = new RectF(
                getPaddingLeft() + 8 * density + leftAxisWidth(yMin, yMax),
                getPaddingTop() + 8 * density + extraTopOffset * density + (bottom ? 0 : labelSpace),
                getWidth() - getPaddingRight() - 8 * density - extraRightOffset * density,
                getHeight() - getPaddingBottom() - 8 * density - extraBottomOffset * density - (bottom ? labelSpace : 0));
        if (area.width() <= 0 || area.height() <= 0) return;
        if (xAxis.isEnabled()) drawXAxis(canvas, area, xMin, xMax, bottom);
        drawData(canvas, area, xMin, xMax, yMin, yMax);
    }

    private void drawXAxis(Canvas canvas, RectF area, float xMin, float xMax, boolean bottom) {
        int first = (int) Math.ceil(xMin);
        int last = (int) Math.floor(xMax);
        int step = Math.max(1, (int) Math.ceil((last - first + 1) / (float) Math.max(1, xAxis.getLabelCount())));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density / 2);
        paint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(xAxis.getLabelRotationAngle() < 0 ? Paint.Align.RIGHT : Paint.Align.CENTER);
        for (int x = first; x <= last; x += step) {
            float px = toPx(x, xMin, xMax, area.left, area.right);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, area.top, px, area.bottom, paint);
            float py = bottom ? area.bottom + textPaint.getTextSize() * 1.2f : area.top - textPaint.getTextSize() / 2;
            String[] lines = xAxis.getFormattedLabel(x).split("\n");
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), px, py);
            for (int i = 0; i < lines.length; i++) {
                canvas.drawText(lines[i], px, py + i * textPaint.getTextSize(), textPaint);
            }
            canvas.restore();
        }
        canvas.drawLine(area.left, bottom ? area.bottom : area.top, area.right, bottom ? area.bottom : area.top, paint);
    }

    /** Draws the series inside the plot area, whose edges stand for the given value ranges. */
    protected abstract void drawData(Canvas canvas, RectF area, float xMin, float xMax, float yMin, float yMax);

    protected static float toPx(float value, float min, float max, float from, float to) {
        return from + (value - min) / (max - min) * (to - from);
    }
}
