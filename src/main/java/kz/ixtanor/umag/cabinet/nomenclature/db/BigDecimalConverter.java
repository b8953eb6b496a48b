/*
 * Room type converters that store BigDecimal columns as plain decimal text and read them back,
 * with null passing through unchanged in both directions.
 */
package kz.ixtanor.umag.cabinet.nomenclature.db;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

import kz.pelnera.android.umag.utils.BigDecimalUtil;

public class BigDecimalConverter {

    @TypeConverter
    public static BigDecimal toBigDecimal(String value) {
        if (value == null) {
            return null;
        }
        return BigDecimalUtil.valueOf(value);
    }

    @TypeConverter
    public static String fromBigDecimalToString(BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            // stripTrailingZeros with toPlainString keeps exponent notation and trailing zeros out
            // of the stored text, so 12.500 is stored as "12.5" and 1E+3 as "1000".
            return bigDecimal.stripTrailingZeros().toPlainString();
        } else {
            return null;
        }
    }
}
