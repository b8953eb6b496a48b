package kz.pelnera.android.umag.base.list.adapter.decorator

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.Date

import kz.pelnera.android.umag.extensions.capitalizeFirstChar
import kz.pelnera.android.umag.utils.time.DateFormats

/**
 * Items come from the list passed in, in display order; a header starts at position 0 and wherever
 * the day changes.
 */
abstract class BaseCustomSectionItemDecoration<T>(private val list: List<T>) :
    CustomSectionItemDecoration.SectionCallback {

    override fun isSection(position: Int): Boolean {
        return when (position) {
            RecyclerView.NO_POSITION -> false // not visible to user
            0 -> true // very first item is always a section
            else ->
                hasDifferentDateWithPreviousItem(position) // otherwise, check if day changed or not
        }
    }

    abstract fun prevDate(item: T): Date

    abstract fun currentDate(item: T): Date

    override fun getSectionHeader(position: Int): CharSequence? {
        return when (position) {
            RecyclerView.NO_POSITION -> null // not visible to user
            else -> {
                // Header text uses currentDate of the item at position, not prevDate.
                list[position]
                    .let(::currentDate)
                    .let { DateFormats.withFormat("EEE, d MMMM").format(it) }
                    .capitalizeFirstChar()
            }
        }
    }

    override fun getSectionDetails(position: Int): CharSequence? = null

    /**
     * Needs position >= 1; isSection handles 0 first, so list[position - 1] stays in range.
     */
    private fun hasDifferentDateWithPreviousItem(position: Int): Boolean {
        val prevItem = list[position - 1]
        val curItem = list[position]

        val cal = Calendar.getInstance()

        // Year and day-of-year are compared, so any change of calendar day gives a new section.
        cal.time = prevDate(prevItem)
        val prevDate = cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR)

        cal.time = currentDate(curItem)
        val curDate = cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR)

        return prevDate != curDate
    }
}
