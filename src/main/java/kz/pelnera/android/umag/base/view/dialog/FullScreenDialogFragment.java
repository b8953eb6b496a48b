package kz.pelnera.android.umag.base.view.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import kz.pelnera.android.umag.R;

/**
 * A dialog that covers the whole screen, on the app's theme.
 */
public class FullScreenDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }

    /** The activity hosting the dialog, whose action bar the dialog's toolbar becomes. */
    public AppCompatActivity getAppCompatActivity() {
        return (AppCompatActivity) requireActivity();
    }
}
