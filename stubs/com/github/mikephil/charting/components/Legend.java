/*
 * MPAndroidChart replacement (stubs/): no registry serves MPAndroidChart, so this is a small
 * working stand-in written for this app, with only the members the app calls. It draws the data
 * it is given simply (lines, bars, axis labels).
 */
package com.github.mikephil.charting.components;

/** The chart's legend; this replacement draws none, it only keeps the switch. */
public class Legend extends ComponentBase {
}
