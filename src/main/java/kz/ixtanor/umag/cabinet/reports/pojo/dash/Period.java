/*
 * Enumerates the three dashboard reporting periods, each carrying the Android string resource id
 * used to show its label.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash;

import kz.pelnera.android.umag.R;

public enum Period {
    TODAY(R.string.period_today),
    WEEK(R.string.period_week),
    MONTH(R.string.period_month);

    private final int nameResId;

    Period(int nameResId) {
        this.nameResId = nameResId;
    }

    public int nameResId() {
        return nameResId;
    }
}
