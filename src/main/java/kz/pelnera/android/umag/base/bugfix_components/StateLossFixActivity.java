package kz.pelnera.android.umag.base.bugfix_components;

import androidx.fragment.app.DialogFragment;

import kz.pelnera.android.umag.base.view.activity.BaseActivity;

/*
* Use this activity to avoid IllegalStateException when calling commit on fragmentmanager after activity's onSaveInstanceState().
*
* Instead of calling show on dialogFragment, pass it to showDialog and that's it.
* */
public class StateLossFixActivity extends BaseActivity {

    DialogFragment dialogToShow;
    String dialogTag;

    public void showDialog(DialogFragment dialogFragment, String tag) {
        try {
            dialogFragment.show(getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            dialogToShow = dialogFragment;
            dialogTag = tag;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The deferred dialog is shown once the activity has resumed. It is then cleared so it is
        // shown only once.
        if (dialogToShow != null) {
            dialogToShow.show(getSupportFragmentManager(), dialogTag);
            dialogToShow = null;
            dialogTag = null;
        }
    }

}
