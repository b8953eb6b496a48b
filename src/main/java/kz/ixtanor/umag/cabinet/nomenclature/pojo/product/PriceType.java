/*
 * Price kinds, each with a display string resource and a numeric code; NOT_SELECTED uses -1 and
 * the others use 0 to 2.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import kz.pelnera.android.umag.R;

public enum PriceType {
    NOT_SELECTED(R.string.not_selected, -1),
    ARRIVAL(R.string.price_purchased, 0),
    SELLING(R.string.price_sales, 1),
    WHOLE(R.string.price_wholesale, 2);

    public final int nameResId;

    public final int intValue;

    PriceType(int nameResId, int intValue) {
        this.nameResId = nameResId;
        this.intValue = intValue;
    }

    public int nameResId() {

        return nameResId;
    }
}
