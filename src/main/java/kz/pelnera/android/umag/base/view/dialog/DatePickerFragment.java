/*
 * Shows a DatePickerDialog in a dialog fragment. It starts on a date taken from the arguments, or
 * on today's date when there are none. Selection is capped at the moment the fragment was created
 * and optionally bounded below. The picked date goes straight to a listener found in onAttach: the
 * host activity if it implements OnDateSetListener, otherwise the parent fragment. Build it
 * through newInstance so the initial date and lower bound live in the arguments bundle and survive
 * recreation.
 */
package kz.pelnera.android.umag.base.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends AppCompatDialogFragment {

    public static final String ARGS_YEAR = "args_year";
    public static final String ARGS_MONTH = "args_month";
    public static final String ARGS_DAY = "args_day";
    public static final String ARGS_MIN_DATE_IN_MILLIS = "args_min_date_in_millis";

    private DatePickerDialog.OnDateSetListener listener;
    private int year, month, day;
    private Calendar calendar;
    private long minDateInMillis;

    /**
     * month uses Calendar's zero-based numbering (January is 0), because it is passed unchanged to
     * DatePickerDialog.
     */
    public static DatePickerFragment newInstance(int year, int month, int day, long minDateInMillis) {
        Bundle args = new Bundle();
        args.putInt(ARGS_YEAR, year);
        args.putInt(ARGS_MONTH, month);
        args.putInt(ARGS_DAY, day);
        args.putLong(ARGS_MIN_DATE_IN_MILLIS, minDateInMillis);
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // This instance is both the fallback start date and the maximum date, so the maximum is
        // the time of onCreate, not of showing.
        calendar = Calendar.getInstance();

        if (args != null) {
            year = args.getInt(ARGS_YEAR);
            month = args.getInt(ARGS_MONTH);
            day = args.getInt(ARGS_DAY);
            minDateInMillis = args.getLong(ARGS_MIN_DATE_IN_MILLIS);
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The activity is checked first, so it wins if both it and the parent fragment implement
        // the listener. If neither does, attaching throws.
        if (context instanceof DatePickerDialog.OnDateSetListener) {
            listener = (((DatePickerDialog.OnDateSetListener) context));
        } else if (getParentFragment() instanceof DatePickerDialog.OnDateSetListener){
            listener = (DatePickerDialog.OnDateSetListener) getParentFragment();
        } else {
            throw new RuntimeException(context + " must implement OnDateSetListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getContext() == null) throw new RuntimeException(getContext() + " context is null");

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), listener, year, month, day);
        // Blocks any date after the creation moment.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        // A value of 0 or less means no minimum. Any positive millis value disables earlier days
        // in the picker.
        if (minDateInMillis > 0) {
            datePickerDialog.getDatePicker().setMinDate(minDateInMillis);
        }

        return datePickerDialog;
    }
}
