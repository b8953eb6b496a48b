/*
 * Lists the markup filter choices, each with a display string resource, a string key and a numeric
 * code; getValue maps a string key back to a constant.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import kz.pelnera.android.umag.R;

public enum MarkupType {
    ALL(R.string.all, "timeRange", 0),
    POSITIVE(R.string.nomenclature_fragment_filter_markup_positive, "positive", 1),
    NEGATIVE(R.string.nomenclature_fragment_filter_markup_negative, "negative", 2);

    private int nameResId;

    private String stringValue;

    private int intValue;

    private MarkupType (int nameResId, String stringValue, int intValue) {

        this.nameResId = nameResId;
        this.stringValue = stringValue;
        this.intValue = intValue;
    }

    public int intValue() {

        return this.intValue;
    }

    public int nameResId() {

        return this.nameResId;
    }

    public String stringValue() {

        return this.stringValue;
    }

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static MarkupType[] getValues() {

        return new MarkupType[]{ALL, POSITIVE, NEGATIVE};
    }

    /**
     * Matches the exact, case-sensitive string key. An unknown key such as "zero" falls back to
     * ALL, and a null key throws from the equals call.
     */
    public static MarkupType getValue(String stringValue) {

        MarkupType type = ALL;

        for (MarkupType markupType : MarkupType.getValues()) {

            if (stringValue.equals(markupType.stringValue)) {

                type = markupType;

                break;
            }
        }

        return type;
    }
}
