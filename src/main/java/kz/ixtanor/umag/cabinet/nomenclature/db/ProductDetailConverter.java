/*
 * Room type converters that pack lists of AdditionalCode and PackageContent into one text column
 * and unpack them again. Each element is written as "code:value", elements are joined with ';',
 * and a null code is written as empty text. A null list stays null, while an empty list becomes
 * empty text, which reads back as an empty list.
 */
package kz.ixtanor.umag.cabinet.nomenclature.db;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.AdditionalCode;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PackageContent;

public class ProductDetailConverter {

    @TypeConverter
    public static List<AdditionalCode> toAdditionalCodeList(String additionalCodeListAsStr) {
        if (additionalCodeListAsStr == null) {
            return null;
        }
        List<AdditionalCode> additionalCodeList = new ArrayList<>();
        // Empty text is special-cased because splitting "" yields one empty item that has no ':'
        // part, and reading properties[1] from it would fail.
        String[] items = additionalCodeListAsStr.isEmpty() ? new String[0] : additionalCodeListAsStr.split(";");
        for (String itemString : items) {
            String[] properties = itemString.split(":");
            // The flag mirrors the writer: "0" means weight, so "123:0" reads as code 123 with
            // isWeight true, and ":1" reads as a null code that is not by weight.
            additionalCodeList.add(new AdditionalCode(properties[0].compareTo("") == 0 ? null : properties[0], properties[1].compareTo("0") == 0));
        }
        return additionalCodeList;
    }

    @TypeConverter
    public static String toAddictionalCodeString(List<AdditionalCode> additionalCodeList) {
        if (additionalCodeList == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < additionalCodeList.size(); i++) {
            stringBuilder.append(additionalCodeList.get(i).getCode() == null ? "" : additionalCodeList.get(i).getCode());
            stringBuilder.append(':');
            // Writes 0 for a weight code and 1 otherwise, the reverse of the usual boolean digits;
            // the reader depends on this mapping.
            stringBuilder.append(additionalCodeList.get(i).isWeight() ? 0 : 1);
            // The separator goes only between items, so two codes become "a:0;b:1" with no
            // trailing ';'.
            if (i < additionalCodeList.size() - 1) {
                stringBuilder.append(';');
            }
        }

        return stringBuilder.toString();
    }

    @TypeConverter
    public static List<PackageContent> toListOfPackages(String listOfPackagesAsStr) {
        if (listOfPackagesAsStr == null) {
            return null;
        }
        List<PackageContent> packageContentList = new ArrayList<>();
        String[] items = listOfPackagesAsStr.isEmpty() ? new String[0] : listOfPackagesAsStr.split(";");
        for (String itemString : items) {
            // keep trailing empty parts so an empty quantity is still present
            String[] properties = itemString.split(":", -1);
            // An empty quantity reads back as null, so "box:" gives code box with a null quantity
            // and ":" gives both fields null.
            packageContentList.add(new PackageContent(properties[0].compareTo("") == 0 ? null : properties[0], properties[1].compareTo("") == 0 ? null : BigDecimalUtil.valueOf(properties[1])));
        }
        return packageContentList;
    }

    @TypeConverter
    public static String toStringOfPackages(List<PackageContent> productProperties) {
        if (productProperties == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < productProperties.size(); i++) {
            stringBuilder.append(productProperties.get(i).getCode() == null ? "" : productProperties.get(i).getCode());
            stringBuilder.append(':');
            // The quantity is written through BigDecimal.toString, which may produce exponent text
            // such as 1E+3; the reader hands that text to BigDecimalUtil.valueOf.
            stringBuilder.append(productProperties.get(i).getQuantity() == null ? "" : productProperties.get(i).getQuantity());
            if (i < productProperties.size() - 1) {
                stringBuilder.append(';');
            }
        }

        return stringBuilder.toString();
    }
}
