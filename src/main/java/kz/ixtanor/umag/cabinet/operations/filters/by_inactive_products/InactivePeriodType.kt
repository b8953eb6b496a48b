/*
 * Lists the inactivity periods, each with an analytics tag, a cutoff date and a title resource;
 * NONE means no period and is detected with none().
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_inactive_products

import kz.pelnera.android.umag.utils.time.TimeUtils
import kz.ixtanor.umag.cabinet.operations.R
import java.util.Date

/**
 * Периоды неактивности товаров
 */
enum class InactivePeriodType(
    val analyticTag: String,
    val date: Date,
    val titleRes: Int
) {
    NONE(
        "",
        Date(),
        R.string.empty_string
    ),

    /**
     * Each date is computed once when the enum class is initialized, so it stays fixed for the
     * rest of the process.
     */
    THREE_MONTH(
        "threemonth",
        TimeUtils.getPreviousMonth(Date(), 3),
        R.string.label_filter_inactive_period_months
    ),

    SIX_MONTH(
        "sixmonth",
        TimeUtils.getPreviousMonth(Date(), 6),
        R.string.label_filter_inactive_period_half
    ),

    YEAR(
        "year",
        TimeUtils.getPreviousMonth(Date(), 12),
        R.string.label_filter_inactive_period_year
    );

    fun none(): Boolean {
        return this == NONE
    }
}
