/*
 * Enumerates document statuses for operation lists, pairing each constant with a numeric code, an
 * analytics tag, a display title and a string resource. Gson maps the JSON values "0" and "1" to
 * EXECUTED and DRAFT, while ALL and NEW carry no such alias.
 */
package kz.ixtanor.umag.cabinet.operations.pojo;

import com.google.gson.annotations.SerializedName;

import kz.pelnera.android.umag.R;

public enum Status {
    ALL(-1, "all", "Все", R.string.all),
    @SerializedName("0")
    EXECUTED(0, "executed", "Проведен", R.string.status_document_exectuted),
    @SerializedName("1")
    DRAFT(1, "draft", "Черновик", R.string.status_document_draft),
    NEW(2, "new", "Проведен", R.string.status_document_exectuted);

    public final int intValue;
    public final String analyticsTag;
    public final String title;
    public final int titleResId;

    Status(final int intValue, final String analyticsTag, final String title, int titleResId) {
        this.intValue = intValue;
        this.analyticsTag = analyticsTag;
        this.title = title;
        this.titleResId = titleResId;
    }

    /**
     * Chooses the resource by intValue rather than by constant, so NEW (2) goes to the default
     * branch.
     */
    public int nameResId() {
        switch (intValue) {
            case -1: return R.string.status_document_all;
            case 0:  return R.string.status_document_exectuted;
            case 1:  return R.string.status_document_draft;
            default: return R.string.debit_decommissions_filter_hint;
        }
    }

    /**
     * This is an instance method, so it must be called on some Status. Ids 1 and 2 give EXECUTED
     * and DRAFT, and any other id, including 0, gives ALL.
     */
    public Status statusById(long statusId) {
        switch ((int) statusId) {
            case 1: return EXECUTED;
            case 2: return DRAFT;
            default: return ALL;
        }
    }

    @Override
    public String toString() {
        return title;
    }

    /**
     * Builds a new two-element array on each call and leaves out ALL and NEW.
     */
    public static Status[] getValues() {
        return new Status[] {EXECUTED, DRAFT};
    }

    public int getIntValue() {
        return intValue;
    }
}
