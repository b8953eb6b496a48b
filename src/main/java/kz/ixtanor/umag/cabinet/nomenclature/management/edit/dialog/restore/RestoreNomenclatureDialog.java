/*
 * Shows a confirmation prompt for restoring a product identified by its barcode, and reports the
 * user's answer to whoever hosted the dialog. On attach it finds the host callback, first from the
 * parent fragment and then from the activity, and builds the view model from the fragment
 * arguments. Inflating the view then binds the layout and wires both buttons. Either button
 * reports to the callback and closes the dialog, and the dialog also closes itself when the
 * observed barcode is -1.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogRestoreNomenclatureBinding;

public class RestoreNomenclatureDialog extends BaseDialogNoFrameFragment{
    private DialogRestoreNomenclatureBinding binding;
    private RestoreNomenclatureViewModel viewModel;
    private OnRestoreNomenclatureCallback callback;

    /**
     * The barcode is unboxed into the arguments bundle, so passing null throws a
     * NullPointerException here rather than later.
     */
    public static RestoreNomenclatureDialog newInstance(Long productBarcode){
        RestoreNomenclatureDialog instance = new RestoreNomenclatureDialog();
        Bundle arguments = new Bundle();
        arguments.putLong("productBarcode", productBarcode);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        /**
         * Catching callback
         */
        callback = (OnRestoreNomenclatureCallback) this.getParentFragment();
        if (callback == null) callback = (OnRestoreNomenclatureCallback) this.getActivity();
        // The view model is created in onAttach so that it already exists when inflateView calls
        // setListeners, which observes it.
        initViewModel();
    }

    private void initViewModel(){
        // The factory passes the arguments bundle to the view model constructor, which reads the
        // barcode from it.
        BundledViewModelFactory modelFactory = new BundledViewModelFactory(getActivity().getApplication(), getArguments());
        viewModel = new ViewModelProvider(this, modelFactory).get(RestoreNomenclatureViewModel.class);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_restore_nomenclature, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setListeners();
        return binding.getRoot();
    }

    private void setListeners(){
        viewModel.barcode.observe(getViewLifecycleOwner(), barcode -> {
            // -1 is the view model's fallback when the "productBarcode" argument is missing, so a
            // dialog created without a barcode closes as soon as it is shown.
            if (barcode == -1L) dismiss();
        });

        binding.cancel.setOnClickListener(view -> {
            callback.onCancelRestoreNomenclature();
            dismiss();
        });
        binding.ok.setOnClickListener(view -> {
            // Sends whatever value the view model currently holds, which is the barcode given to
            // newInstance.
            callback.onRestoreNomenclature(viewModel.barcode.getValue());
            dismiss();
        });
    }


    public interface OnRestoreNomenclatureCallback {

        /**
         * The default body is a no-op, so implementers only have to handle the restore case.
         */
        default void onCancelRestoreNomenclature() {}
        void onRestoreNomenclature(Long productBarcode);
    }
}
