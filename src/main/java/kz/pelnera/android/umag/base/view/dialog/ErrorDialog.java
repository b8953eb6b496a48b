/*
 * Dialog fragment that shows a single message with an accept button that dismisses it, laid out
 * full-screen without a title. Set the message with setText before showing. It is written in
 * onSaveInstanceState and read back in onCreateView when the field is null after recreation.
 * showDialog adds the fragment under a fixed tag and commits with state loss allowed, so it can be
 * called after the activity has saved its state.
 */
package kz.pelnera.android.umag.base.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import kz.pelnera.android.umag.R;

public class ErrorDialog extends DialogFragment {

    public static final String TAG_PROGRESS_DIALOG = "progress_dialog";
    private static final String STATE_TITLE = "error_dialog_title";
    TextView errorMassage;
    String title;



    public ErrorDialog newInstance() {
        return new ErrorDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.error_dialog, container, false);

        errorMassage = v.findViewById(R.id.error_massage);

        // A text set through setText after recreation takes precedence over the saved one. If
        // neither exists, the view shows null text.
        if (title == null && savedInstanceState != null) {
            title = savedInstanceState.getString(STATE_TITLE);
        }

        errorMassage.setText(title);

        Button accept = v.findViewById(R.id.accept);

        accept.setOnClickListener(clickedView -> dismiss());
        setDefaultProp();
        return v;
    }

    public void setText(String text){
        this.title = text;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_TITLE, title);
    }

    private void setDefaultProp() {
        // Called from onCreateView, before the view is returned, so the window already exists and
        // the title feature can still be changed.
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void showDialog(AppCompatActivity activity) {

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(this, TAG_PROGRESS_DIALOG);
        // Does not throw if the activity has already saved its state, but the added dialog may
        // then be lost when the activity is restored.
        ft.commitAllowingStateLoss();
    }



}
