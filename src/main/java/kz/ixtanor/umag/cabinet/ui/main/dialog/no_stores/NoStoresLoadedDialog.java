/*
 * Shows a dialog that cannot be cancelled when no stores were loaded. Its button asks the host
 * activity to reload stores and then closes the dialog. The host is picked up in onAttach, and the
 * button is the only way to close the dialog.
 */
package kz.ixtanor.umag.cabinet.ui.main.dialog.no_stores;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import ixtanor.umag.cabinet.base.databinding.DialogNoStoreLoadedBinding;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.umag.android.R;

public class NoStoresLoadedDialog extends BaseDialogNoFrameFragment {

    private DialogNoStoreLoadedBinding binding;

    public interface NoStoreLoadedCallback {
        void forceLoadStores();
    }

    private NoStoreLoadedCallback callback;

    public static NoStoresLoadedDialog newInstance() {
        return new NoStoresLoadedDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // An empty back-press handler keeps back from closing the dialog.
        return setDialogProperties(new AppCompatDialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                /// Этот диалог нельзя назакрывать!
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is set only when the host activity implements the interface. The button
        // handler uses it without a check, so the host is expected to implement it.
        if (context instanceof NoStoreLoadedCallback) {
            callback = (NoStoreLoadedCallback) context;
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These flags apply to the dialog from onCreateDialog. They stop closing by cancel or by
        // touching outside.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_no_store_loaded, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        setListeners();

        return binding.getRoot();
    }

    private void setListeners() {
        binding.update.setOnClickListener(v -> {
            // The reload request goes out before dismissing. This way the host starts loading
            // while the dialog is still attached.
            callback.forceLoadStores();
            dismiss();
        });
    }
}
