/*
 * Room type converters that store enum columns as their toString text and turn that text back into
 * Measure or ProductType with valueOf, with null passing through unchanged.
 */
package kz.ixtanor.umag.cabinet.nomenclature.db;

import androidx.room.TypeConverter;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

public class EnumConverters {

    @TypeConverter
    public static String toString(Enum type) {
        if (type == null) {
            return null;
        }
        // Writing uses toString while reading uses valueOf, which matches constant names, so the
        // two agree only while these enums keep the default toString.
        return type.toString();
    }

    @TypeConverter
    public static Measure toMeasure(String type) {
        if (type == null) {
            return null;
        }
        // valueOf throws IllegalArgumentException for text that names no Measure constant.
        return Measure.valueOf(type);
    }

    @TypeConverter
    public static ProductType toProductType(String type) {
        if (type == null) {
            return null;
        }
        return ProductType.valueOf(type);
    }
}
