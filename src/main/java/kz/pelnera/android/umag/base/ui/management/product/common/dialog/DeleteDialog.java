/*
 * Two-button delete confirmation dialog. Cancel only dismisses it, while Delete calls onDeleteItem
 * on the callback and then dismisses. The callback is resolved in onAttach, so it is set before
 * any click reaches the listeners.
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
import kz.pelnera.android.umag.databinding.DialogDeleteBinding;

public class DeleteDialog extends BaseDialogNoFrameFragment {

    private DialogDeleteBinding binding;
    private OnDeleteDialogCallback callback;

    public static DeleteDialog newInstance() {
        return new DeleteDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When a target fragment is set, it takes priority over the host context, so a dialog
        // opened from a fragment reports to that fragment. Whichever one is used must implement
        // OnDeleteDialogCallback, or the cast throws ClassCastException.
        if (getTargetFragment() != null) {
            callback = (OnDeleteDialogCallback) getTargetFragment();
        } else {
            callback = (OnDeleteDialogCallback) context;
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, container, false);

        setListeners();

        return binding.getRoot();
    }

    private void setListeners() {
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.delete.setOnClickListener(v -> {
            callback.onDeleteItem();
            dismiss();
        });
    }

    public interface OnDeleteDialogCallback {
        void onDeleteItem();
    }

}
