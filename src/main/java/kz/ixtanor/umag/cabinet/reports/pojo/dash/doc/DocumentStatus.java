/*
 * Document states that Gson reads from the JSON values 0 for DONE and 1 for DRAFT.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash.doc;

import com.google.gson.annotations.SerializedName;

public enum DocumentStatus {

    @SerializedName("0") DONE,
    @SerializedName("1") DRAFT
}
