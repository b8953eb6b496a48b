/*
 * Builds a configured TimePickerDialog. It stores a listener and a start time, and create opens
 * the dialog on the stored hour and minute. The picked hour and minute go to the listener.
 */
package kz.pelnera.android.umag.utils.time.pickers;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a time picker dialog that opens on the initial time (now if none) and hands the picked
 * hour (0-23) and minute to the listener.
 */
public class TimePickerDialogBuilder {

    public interface OnTime {
        void onTime(int hourOfDay, int minute);
    }

    private final Context context;
    private OnTime listener;
    /**
     * Captured when the builder is created, so it is the default start time.
     */
    private Calendar initialTime = Calendar.getInstance();

    public TimePickerDialogBuilder(Context context) {
        this.context = context;
    }

    public TimePickerDialogBuilder setListener(OnTime listener) {
        this.listener = listener;
        return this;
    }

    public TimePickerDialogBuilder setInitialTime(Calendar initialTime) {
        // Cloning keeps later changes to the caller's Calendar from moving the dialog. A null
        // argument leaves the current time in place.
        if (initialTime != null) this.initialTime = (Calendar) initialTime.clone();
        return this;
    }

    public TimePickerDialogBuilder setInitialTime(Date initialTime) {
        // Changes the builder's own Calendar in place, including a clone set earlier.
        if (initialTime != null) this.initialTime.setTime(initialTime);
        return this;
    }

    public TimePickerDialog create() {
        // The 12- or 24-hour layout follows the device setting read from the context at create,
        // and the listener field is read when the time is picked.
        return new TimePickerDialog(context,
                (view, hourOfDay, minute) -> {
                    if (listener != null) listener.onTime(hourOfDay, minute);
                },
                initialTime.get(Calendar.HOUR_OF_DAY),
                initialTime.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(context));
    }
}
