/*
 * Lists payment kinds, each with a display string resource and a numeric code. Gson maps the JSON
 * values "0", "1" and "2" to PAID, CONSIGNMENT and NOT_PAID, while ALL (-1) has no JSON alias.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.payment;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import kz.pelnera.android.umag.R;

public enum PaymentType {
    ALL(R.string.all, -1),

    @SerializedName("0")
    PAID(R.string.payment_type_paid, 0),

    @SerializedName("1")
    CONSIGNMENT(R.string.payment_type_consignment, 1),

    @SerializedName("2")
    NOT_PAID(R.string.payment_type_not_paid, 2)
    ;

    public int nameResId;
    public int intValue;

    PaymentType(int nameResId, int intValue) {
        this.nameResId = nameResId;
        this.intValue = intValue;
    }

    /**
     * Resolves the resource through the given Context, so the text follows the app's current
     * configuration.
     */
    public String name(Context context) {
        return context.getString(nameResId);
    }

    /**
     * Ids here run one above intValue: typeById(3) gives NOT_PAID, whose intValue is 2. An id of 0
     * or any unknown id gives ALL.
     */
    public static PaymentType typeById(long id) {
        switch ((int) id) {
            case 1:
                return PAID;
            case 2:
                return CONSIGNMENT;
            case 3:
                return NOT_PAID;
            default:
                return ALL;
        }
    }

    /**
     * Builds a new array on each call, without ALL.
     */
    public static PaymentType[] defaultValues() {
        return new PaymentType[] {PAID, CONSIGNMENT, NOT_PAID};
    }
}
