/*
 * Builds a configured DatePickerDialog. The setters store a theme, a listener, a start date and an
 * optional latest date, and each returns the builder for chaining. create reads these values once
 * to open the dialog on the stored year, month and day, apply the limit and route the picked date
 * to the listener.
 */
package kz.pelnera.android.umag.utils.time.pickers;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a date picker dialog that opens on the initial date (today if none) and hands the picked
 * day to the listener; month is 0-based as in Calendar.
 */
public class DatePickerDialogBuilder {

    public interface OnDate {
        void onDate(int year, int month, int dayOfMonth);
    }

    private final Context context;
    private int themeResId;
    private OnDate listener;
    /**
     * Captured when the builder is created, so it is the default start date unless a setter
     * replaces it.
     */
    private Calendar initialDate = Calendar.getInstance();
    private Long maxDate;

    public DatePickerDialogBuilder(Context context) {
        this.context = context;
    }

    public DatePickerDialogBuilder setThemeResId(int themeResId) {
        this.themeResId = themeResId;
        return this;
    }

    public DatePickerDialogBuilder setListener(OnDate listener) {
        this.listener = listener;
        return this;
    }

    public DatePickerDialogBuilder setInitialDate(Calendar initialDate) {
        // Cloning keeps later changes to the caller's Calendar from moving the dialog. A null
        // argument leaves the current date in place.
        if (initialDate != null) this.initialDate = (Calendar) initialDate.clone();
        return this;
    }

    public DatePickerDialogBuilder setInitialDate(Date initialDate) {
        // This changes the builder's own Calendar in place, keeping its zone and locale, including
        // a clone set earlier.
        if (initialDate != null) this.initialDate.setTime(initialDate);
        return this;
    }

    /**
     * With true, no day after today can be picked.
     */
    public DatePickerDialogBuilder setNotFurtherThanToday(boolean notFurtherThanToday) {
        // Today is captured when this is called, not at create. This setter and setMaxDate write
        // the same field, so the last call wins, and false also clears a limit set by setMaxDate.
        maxDate = notFurtherThanToday ? System.currentTimeMillis() : null;
        return this;
    }

    public DatePickerDialogBuilder setMaxDate(Date maxDate) {
        this.maxDate = maxDate == null ? null : maxDate.getTime();
        return this;
    }

    public DatePickerDialog create() {
        // A themeResId left at 0 gives the default dialog theme.
        DatePickerDialog dialog = new DatePickerDialog(context, themeResId,
                (view, year, month, dayOfMonth) -> {
                    // The listener field is read when a date is picked, so a listener set after
                    // create still receives it.
                    if (listener != null) listener.onDate(year, month, dayOfMonth);
                },
                initialDate.get(Calendar.YEAR),
                initialDate.get(Calendar.MONTH),
                initialDate.get(Calendar.DAY_OF_MONTH));
        // Without a limit, the picker keeps its own range.
        if (maxDate != null) dialog.getDatePicker().setMaxDate(maxDate);
        return dialog;
    }
}
