/*
 * Document kinds that Gson maps from the JSON values 0 to 3, in declaration order.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash.doc;

import com.google.gson.annotations.SerializedName;

public enum DocumentType {

    @SerializedName("0") SUPPLY,
    @SerializedName("1") INVENTORY,
    @SerializedName("2") DEBIT,
    @SerializedName("3") DECOMMISSION
}
