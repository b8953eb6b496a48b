/*
 * Formats amounts with space-separated thousands and up to three decimals, and always prints a dot
 * as the decimal mark.
 */
package kz.pelnera.android.umag.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class NumStringUtils {
    private static final NumberFormat formatter;

    static {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        // The pattern keeps at least one integer digit and drops trailing fractional zeros, so
        // 1234567.5 prints as 1 234 567.5.
        formatter = new DecimalFormat("###,##0.###", symbols);
    }

    public static String formattedAmount(BigDecimal amount) {


        // The decimal separator comes from the default locale; a comma there is replaced with a
        // dot, and grouping already uses spaces.
        return formatter.format(amount).replace(",", ".");
    }
}
