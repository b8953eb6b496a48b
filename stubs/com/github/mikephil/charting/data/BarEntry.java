/*
 * MPAndroidChart replacement (stubs/): no registry serves MPAndroidChart, so this is a small
 * working stand-in written for this app, with only the members the app calls. It draws the data
 * it is given simply (lines, bars, axis labels).
 */
package com.github.mikephil.charting.data;

/** One bar: its position and its height. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
