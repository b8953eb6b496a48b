/*
 * Units of measure for products, each with a display string resource, a flag for whole-number
 * quantities and a numeric code. Gson maps the codes "0" to "3" onto PIECE, KG, LITER and METER,
 * and the lookup helpers turn numbers or unit names into constants, falling back to PIECE. ALL has
 * no serialized name, and no lookup returns it.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kz.pelnera.android.umag.R;

public enum Measure implements Serializable {

    ALL(R.string.all, false, -1),
    /**
     * Reading accepts "-1" as well as "0", so both become PIECE.
     */
    @SerializedName(value = "0", alternate = "-1")
    PIECE(R.string.measure_piece, true, 0),
    @SerializedName(value = "1")
    KG(R.string.measure_kg, false, 1),
    @SerializedName(value = "2")
    LITER(R.string.measure_liter, false, 2),
    @SerializedName(value = "3")
    METER(R.string.measure_meter, false, 3);

    private int nameResId;

    private boolean isInteger;

    private int intValue;

    Measure(int nameResId, boolean isInteger, int intValue) {

        this.nameResId = nameResId;
        this.isInteger = isInteger;
        this.intValue = intValue;
    }

    /**
     * Any code outside 0 to 3, including -1, gives PIECE, so ALL is never returned.
     */
    public static Measure getByIntValue(int typeInt) {

        Measure measure;

        switch (typeInt) {
            case 0:
                measure = PIECE;
                break;
            case 1:
                measure = KG;
                break;
            case 2:
                measure = LITER;
                break;
            case 3:
                measure = METER;
                break;
                default:
                    measure = PIECE;
        }

        return measure;
    }

    public static Measure getByStringValue(String typeString) {

        Measure measure;

        // Matches the exact lowercase unit names. A null string throws NullPointerException from
        // the switch, and any other text gives PIECE.
        switch (typeString) {
            case "кг":
                measure = KG;
                break;
            case "метр":
                measure = METER;
                break;
            case "литр":
                measure = LITER;
                break;
            default:
                measure = PIECE;
        }

        return measure;
    }

    /**
     * True for every measure except ALL and PIECE.
     */
    public boolean isWeight(){
        switch (this){
            case ALL:
            case PIECE:
                return false;
            case KG:
            case LITER:
            case METER:
                return true;
            default:
                return false;
        }
    }

    /**
     * A null measure falls back to the lookup by name; if the name is also null, that lookup
     * throws.
     */
    public static Measure measureIfNull(Measure measure, String defaultMeasureByStringValue) {

        return measure != null ? measure : getByStringValue(defaultMeasureByStringValue);
    }

    public boolean isInteger() {return isInteger;}

    public int nameResId() {

        return this.nameResId;
    }

    public int intValue() {

        return this.intValue;
    }

    public String name(Context context) {

        return context.getString(this.nameResId);
    }

    public int getIntValue() {

        return intValue;
    }

    /**
     * The order here is PIECE, KG, METER, LITER, which differs from the declaration order.
     */
    public static Measure[] getMainValues() {

        return new Measure[]{PIECE, KG, METER, LITER};
    }

    public static Measure[] getValues() {

        return new Measure[]{ALL, PIECE, KG, METER, LITER};
    }
}
