/*
 * Room type converters that store a String array as one comma-joined text and split it back on
 * commas, with null staying null.
 */
package kz.ixtanor.umag.cabinet.nomenclature.db;

import androidx.room.TypeConverter;

public class StringArrayConverter {

    /**
     * Used both as the join separator and as the regex for split; a comma has no special regex
     * meaning, so it matches literally.
     */
    private static String splitter = ",";

    @TypeConverter
    public static String toString(String[] strings) {
        if(strings == null){
            return null;
        }

        int lastIndex = strings.length - 1;
        StringBuilder concatenatedStrings = new StringBuilder();
        for(int i = 0; i < strings.length; i++){
            String string = strings[i];
            // Elements are appended as they are, so a null element is written as the text null.
            concatenatedStrings.append(string);
            if(i != lastIndex){
                concatenatedStrings.append(splitter);
            }
        }

        return concatenatedStrings.toString();
    }

    @TypeConverter
    public static String[] toStringArray(String strings) {
        if(strings == null){
            return null;
        }

        // String.split drops trailing empty strings, so "a,b,," reads back as the array a, b.
        return strings.split(splitter);
    }
}
