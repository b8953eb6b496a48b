/*
 * Shows a 24-hour TimePickerDialog in a dialog fragment. It starts at the hour and minute from
 * newInstance arguments, or at the current time when there are none. The chosen time goes to a
 * listener resolved in onAttach: the activity first, then the parent fragment. Attaching throws if
 * neither implements OnTimeSetListener.
 */
package kz.pelnera.android.umag.base.view.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment {

    public static final String ARGS_HOUR = "args_hour";
    public static final String ARGS_MINUTE = "args_minute";

    private TimePickerDialog.OnTimeSetListener listener;
    /**
     * hour is 0 to 23, matching Calendar.HOUR_OF_DAY and the 24-hour dialog.
     */
    private int hour, minute;
    private Calendar calendar;

    public static TimePickerFragment newInstance(int hour, int minute) {
        Bundle args = new Bundle();
        args.putInt(ARGS_HOUR, hour);
        args.putInt(ARGS_MINUTE, minute);
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        calendar = Calendar.getInstance();

        if (args != null) {
            hour = args.getInt(ARGS_HOUR);
            minute = args.getInt(ARGS_MINUTE);
        } else {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If both the activity and the parent fragment implement the listener, the activity
        // receives the time.
        if (context instanceof TimePickerDialog.OnTimeSetListener) {
            listener = (((TimePickerDialog.OnTimeSetListener) context));
        } else if (getParentFragment() instanceof TimePickerDialog.OnTimeSetListener){
            listener = (TimePickerDialog.OnTimeSetListener) getParentFragment();
        } else {
            throw new RuntimeException(context + " must implement OnDateSetListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // true forces the 24-hour view whatever the device's clock setting.
        return new TimePickerDialog(getContext(), listener, hour, minute, true);
    }

}
