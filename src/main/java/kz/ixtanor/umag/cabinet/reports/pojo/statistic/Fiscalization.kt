/*
 * Gives each fiscalization state a text resource, a text color and a background resource for
 * display. INITIAL and NEXT_ATTEMPT share the processing look. DELETED, OUTDATED and
 * NOT_FISCALIZED share the non-fiscalized look.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.statistic

import kz.ixtanor.umag.cabinet.reports.R

enum class Fiscalization(val textResId: Int, val textColorResId: Int, val bgResId: Int) {
    INITIAL(R.string.proccessing,
        R.color.textActionPrimary,
        R.color.bgActionPrimary),
    NEXT_ATTEMPT(R.string.proccessing,
        R.color.textActionPrimary,
        R.color.bgActionPrimary),
    ERROR(R.string.fiscalization_error,
        R.color.textWarningPrimary,
        R.color.bgWarningSecondary),
    FISCALIZED(R.string.fiscalized,
        R.color.textPositivePrimary,
        R.color.bgPositiveSecondary),
    DELETED(R.string.non_fiscalized,
        R.color.textNegativePrimary,
        R.color.bgWarningSecondary),
    OUTDATED(R.string.non_fiscalized,
        R.color.textNegativePrimary,
        R.color.bgWarningSecondary),
    NOT_FISCALIZED(R.string.non_fiscalized,
        R.color.textNegativePrimary,
        R.color.bgWarningSecondary);

    companion object {
        /**
         * Matches the exact, case-sensitive enum name, so "FISCALIZED" gives FISCALIZED; null,
         * "fiscalized" or any unknown name falls back to NOT_FISCALIZED.
         */
        fun findTypeByName(name: String?): Fiscalization {
            return Fiscalization.entries
                .find { it.name == name } ?: NOT_FISCALIZED
        }
    }
}
