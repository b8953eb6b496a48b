/*
 * MPAndroidChart replacement (stubs/): no registry serves MPAndroidChart, so this is a small
 * working stand-in written for this app, with only the members the app calls. It draws the data
 * it is given simply (lines, bars, axis labels).
 */
package com.github.mikephil.charting.data;

/** The line series of a LineChart. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
