/*
 * Sync result states that Gson maps from the lowercase JSON strings ok, error and warning.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash;

import com.google.gson.annotations.SerializedName;

public enum SyncStatus {

    @SerializedName("ok") OK,
    @SerializedName("error") ERROR,
    @SerializedName("warning") WARNING
}
