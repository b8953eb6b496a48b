/*
 * Lists the selling-price rounding modes, each with a direction and a step. Gson maps the JSON
 * strings "1" to "6" to these constants.
 */
package kz.pelnera.android.umag.pojos.store;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import kz.pelnera.android.umag.utils.BigDecimalUtil;

public enum PriceRoundType {
    @SerializedName("1") ONE_UP(true,  BigDecimal.ONE),
    @SerializedName("2") ONE_DOWN(false,  BigDecimal.ONE),
    @SerializedName("3") FIVE_UP(true,  BigDecimalUtil.getFIVE()),
    @SerializedName("4") FIVE_DOWN(false,  BigDecimalUtil.getFIVE()),
    @SerializedName("5") TEN_UP(true,BigDecimal.TEN),
    @SerializedName("6") TEN_DOWN(false,BigDecimal.TEN);

    /**
     * isUp holds the direction and roundAmount holds the step, which is 1, 5 or 10.
     */
    public final boolean    isUp;
    public final BigDecimal roundAmount;

    PriceRoundType(boolean isUp, BigDecimal roundAmount){
        this.isUp = isUp;
        this.roundAmount = roundAmount;
    }
}
