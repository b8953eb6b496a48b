/*
 * Same date picker as DatePickerFragment, except the listener travels inside the arguments instead
 * of being found on the host. newInstance stores the date, the lower bound and a Serializable
 * FilterByDateLayout.DateSetListener. onCreate reads them back, falling back to today with no
 * listener when there are no arguments. onCreateDialog then refuses to build without a listener.
 * getDialog is narrowed so callers get the DatePickerDialog directly.
 */
package kz.pelnera.android.umag.base.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import kz.pelnera.android.umag.base.view.customs.FilterByDateLayout;

public class FilterDatePickerFragment extends DialogFragment {

    public static final String ARGS_YEAR = "args_year";
    public static final String ARGS_MONTH = "args_month";
    public static final String ARGS_DAY = "args_day";
    public static final String ARGS_MIN_DATE_IN_MILLIS = "args_min_date_in_millis";
    public static final String ARGS_DATE_SET_LISTENER = "args_date_set_listener";

    private FilterByDateLayout.DateSetListener mListener;
    private int year, month, day;
    private Calendar calendar;
    private long minDateInMillis;

    public FilterDatePickerFragment() {

    }

    /**
     * The listener is stored with putSerializable, so it and everything it references must be
     * serializable. It is later passed to DatePickerDialog as the date-set listener.
     */
    public static FilterDatePickerFragment newInstance(int year, int month, int day, long minDateInMillis, FilterByDateLayout.DateSetListener dateSetListener) {
        Bundle args = new Bundle();
        args.putInt(ARGS_YEAR, year);
        args.putInt(ARGS_MONTH, month);
        args.putInt(ARGS_DAY, day);
        args.putLong(ARGS_MIN_DATE_IN_MILLIS, minDateInMillis);
        args.putSerializable(ARGS_DATE_SET_LISTENER, dateSetListener);
        FilterDatePickerFragment fragment = new FilterDatePickerFragment();
        fragment.setArguments(args);
        return fragment;
}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        calendar = Calendar.getInstance();

        if (args != null) {
            year = args.getInt(ARGS_YEAR);
            month = args.getInt(ARGS_MONTH);
            day = args.getInt(ARGS_DAY);
            minDateInMillis = args.getLong(ARGS_MIN_DATE_IN_MILLIS);
            mListener = (FilterByDateLayout.DateSetListener) args.getSerializable(ARGS_DATE_SET_LISTENER);
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The listener is checked before the context, so a missing listener is reported first.
        if (mListener == null) throw new RuntimeException(getContext() + " must set DatePickerDialog.DateSetListener");
        if (getContext() == null) throw new RuntimeException(getContext() + " context is null");

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mListener, year, month, day);
        // The maximum is the time onCreate ran, so no future date can be picked.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        // A value of 0 or less means no lower bound.
        if (minDateInMillis > 0) {
            datePickerDialog.getDatePicker().setMinDate(minDateInMillis);
        }
        return datePickerDialog;
    }

    @Override
    public DatePickerDialog getDialog() {
        // The cast holds because onCreateDialog only returns a DatePickerDialog. Before the dialog
        // exists this returns null.
        return (DatePickerDialog) super.getDialog();
    }
}
