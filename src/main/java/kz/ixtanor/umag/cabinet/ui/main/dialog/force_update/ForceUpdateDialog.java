/*
 * Shows a blocking dialog that the user cannot close by back press, touch outside or cancel. Its
 * only button sends the user to the store page of one fixed package. It first tries the market
 * scheme and falls back to the web address.
 */
package kz.ixtanor.umag.cabinet.ui.main.dialog.force_update;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import ixtanor.umag.cabinet.base.databinding.DialogUpdateAppForceBinding;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.umag.android.R;

public class ForceUpdateDialog extends BaseDialogNoFrameFragment {

    private DialogUpdateAppForceBinding binding;

    public static ForceUpdateDialog newInstance() {
        return new ForceUpdateDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Overriding back press with an empty body makes back do nothing. Without it, back would
        // close the dialog even though it is not cancelable.
        return setDialogProperties(new AppCompatDialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                /// Этот диалог нельзя назакрывать!
            }
        });
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both flags are set on the dialog built in onCreateDialog, so they must be set here after
        // it exists. Together with the back-press override they leave the update button as the
        // only way forward.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_app_force, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        setListeners();

        return binding.getRoot();
    }

    private void setListeners() {
        // The same intent is reused. Only its data changes between the attempts.
        binding.update.setOnClickListener(v -> {
            final String appPackageName = "kz.umag.android";
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            try {
                // The market scheme opens an installed store app. If no activity handles it,
                // startActivity throws ActivityNotFoundException and the catch retries with the
                // https page.
                intent.setData(Uri.parse("market://details?id=" + appPackageName));
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                startActivity(intent);
            }
        });
    }
}
