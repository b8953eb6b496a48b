/*
 * Kinds of sale, which Gson reads from and writes to JSON as the strings "0", "1" and "2".
 */
package kz.ixtanor.umag.cabinet.operations.pojo.sale;

import com.google.gson.annotations.SerializedName;

public enum SaleType {
    @SerializedName("0")
    NORMAL,
    @SerializedName("1")
    DEBT,
    @SerializedName("2")
    DEBT_PAYMENT
}
