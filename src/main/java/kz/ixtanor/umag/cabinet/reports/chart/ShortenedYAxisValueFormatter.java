/*
 * Shortens chart axis numbers into compact labels by scaling them to thousands (K) or millions
 * (M). A helper then prints one decimal only when the scaled value has a fractional part.
 */
package kz.ixtanor.umag.cabinet.reports.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class ShortenedYAxisValueFormatter implements IAxisValueFormatter {

    private final float thousand = 1000;
    private final float million = 1000000;

    private final String killo = "K";
    private final String mill = "M";

    private final DecimalFormat oneDecimalFormat =
            new DecimalFormat("##0.0");
    private final DecimalFormat fullIntegerFormat =
            new DecimalFormat("##0");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Negative values are also below 1000, so they are printed unscaled. Example: 1500 becomes
        // 1.5 and gives "1.5K"; 2000000 becomes 2 and gives "2M".
        if (value < thousand) {
            return checkForDecimalAndFormat(value);
        } else if (value < million) {
            value /= thousand;
            return checkForDecimalAndFormat(value) + killo;
        } else {
            value /= million;
            return checkForDecimalAndFormat(value) + mill;
        }
    }

    private String checkForDecimalAndFormat(float value) {
        // A non-zero remainder mod 1 means there is a fraction, so 12.34 prints as "12.3" and 12.0
        // prints as "12".
        return value % 1 != 0 ?
                oneDecimalFormat.format(value) :
                fullIntegerFormat.format(value);
    }
}
