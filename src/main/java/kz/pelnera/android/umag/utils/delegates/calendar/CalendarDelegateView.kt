/*
 * Chains a date picker and a time picker to edit the moment held by a CalendarDelegate.
 * openDateTimePickers shows the date dialog; the chosen date is written to the delegate, and only
 * then is the time dialog opened. The chosen time is written in turn before the listener is
 * notified. Delegate and listener start as no-op defaults, so they must be set before the pickers
 * open or the edits go nowhere.
 */
package kz.pelnera.android.umag.utils.delegates.calendar

import android.content.Context

import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder

interface CalendarDelegateView {
    fun openDateTimePickers(context: Context)
    fun setCalendarDelegate(calendarDelegate: CalendarDelegate)
    fun setCalendarListener(calendarListener: CalendarListener)

    class Base : CalendarDelegateView {
        private var calendarDelegate: CalendarDelegate = CalendarDelegate.Default()
        private var calendarListener: CalendarListener = CalendarListener.Default()

        override fun setCalendarDelegate(calendarDelegate: CalendarDelegate) {
            this.calendarDelegate = calendarDelegate
        }

        override fun setCalendarListener(calendarListener: CalendarListener) {
            this.calendarListener = calendarListener
        }

        override fun openDateTimePickers(context: Context) {
            openDatePicker(context) { year, month, day ->
                calendarDelegate.updateEditDate(year, month, day)
                // Opening the time picker inside the date callback makes the time step follow a
                // chosen date.
                openTimePicker(context)
            }
        }

        private fun openDatePicker(
            context: Context,
            onDate: DatePickerDialogBuilder.OnDate
        ) {
            // Dates after today are blocked, and the dialog starts from the delegate's calendar,
            // which is null for the default delegate.
            DatePickerDialogBuilder(context)
                .setListener(onDate)
                .setNotFurtherThanToday(true)
                .setInitialDate(calendarDelegate.calendar())
                .create()
                .show()
        }

        private fun openTimePicker(context: Context) {
            TimePickerDialogBuilder(context)
                .setListener { hour, minute ->
                    calendarDelegate.updateEditTime(hour, minute)
                    // The listener is told only after both date and time are written, so it sees
                    // the full edit.
                    calendarListener.onCalendarChanged()
                }
                .setInitialTime(calendarDelegate.calendar())
                .create()
                .show()
        }
    }

    interface CalendarListener {
        fun onCalendarChanged()

        class Default : CalendarListener {
            override fun onCalendarChanged() {}
        }
    }
}
