/*
 * Two-button confirmation dialog. Cancel only dismisses it, while OK notifies the host through
 * OnCloseDialogCallback and then dismisses. The callback is taken from the context in onAttach, so
 * it is set before any button can be clicked.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.databinding.DialogCloseWithoutSaveBinding;

public class CloseWithoutSaveDialog extends BaseDialogNoFrameFragment {

    private DialogCloseWithoutSaveBinding binding;
    private OnCloseDialogCallback callback;

    public static CloseWithoutSaveDialog newInstance() {
        return new CloseWithoutSaveDialog();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement OnCloseDialogCallback; otherwise this cast throws
        // ClassCastException when the dialog attaches.
        callback = (OnCloseDialogCallback) context;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_close_without_save, container, false);
        setListeners();
        return binding.getRoot();
    }

    private void setListeners() {
        binding.cancel.setOnClickListener(v -> dismiss());

        binding.ok.setOnClickListener(v -> {
            callback.onCloseListener();
            dismiss();
        });
    }

    public interface OnCloseDialogCallback {
        void onCloseListener();
    }
}
