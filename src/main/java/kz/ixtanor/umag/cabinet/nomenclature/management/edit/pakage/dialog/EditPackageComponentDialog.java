/*
 * Shows a dialog for changing the quantity of one package component. newInstance packs the
 * component and a serializable submit listener into the fragment arguments. onCreate builds the
 * view model from those arguments, and onCreateView binds the layout to it. Submitting makes the
 * view model write the edited quantity back and call the listener, then dismisses the dialog;
 * cancelling only dismisses it.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.pelnera.android.umag.utils.DecimalDigitsInputFilter;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogPackageComponentQuantityBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;

/**
 * Dialog to edit a package component
 *
 */
public class EditPackageComponentDialog extends BaseDialogFragment {

    /**
     * Created in onCreate, so it already exists when onCreateView binds it to the layout.
     */
    private EditPackageComponentViewModel viewModel;
    private DialogPackageComponentQuantityBinding binding;

    public static EditPackageComponentDialog newInstance(NomenclaturePackageItem packageItem, OnSubmitPackageComponentListener onSubmitListener) {
        EditPackageComponentDialog dialog = new EditPackageComponentDialog();
        Bundle args = new Bundle();
        // Both argument keys must match the keys that EditPackageComponentViewModel.processBundle
        // reads.
        args.putSerializable("packageComponent", packageItem);
        // The listener can be stored in a Bundle only because OnSubmitPackageComponentListener
        // extends Serializable.
        args.putSerializable("onSubmitListener", onSubmitListener);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel();
    }

    private EditPackageComponentViewModel getViewModel() {
        // The factory receives this fragment's arguments, which lets the view model's constructor
        // read the component and the listener.
        ViewModelProvider.Factory factory = new BundledViewModelFactory(requireActivity().getApplication(), getArguments());
        return new ViewModelProvider(this, factory).get(EditPackageComponentViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_package_component_quantity, container, false);
        // Gives the binding a lifecycle owner so LiveData used in the layout expressions can
        // refresh the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        setListeners();
        setEditTextProperties();
        return binding.getRoot();
    }

    private void setListeners() {
        binding.submitButton.setOnClickListener(view -> {
            // The listener is called before the dialog is dismissed, so the caller receives the
            // updated component first.
            viewModel.submitComponent();
            dismiss();
        });

        binding.cancelButton.setOnClickListener(view -> dismiss());
    }

    private void setEditTextProperties() {
        InputFilter[] filters = new InputFilter[1];
        // This array replaces any filters already on the field, leaving DecimalDigitsInputFilter
        // as the only one.
        filters[0] = new DecimalDigitsInputFilter();
        binding.quantity.setFilters(filters);
        // Selects the prefilled quantity so that typing replaces it.
        binding.quantity.selectAll();
    }

    /**
     * Extends Serializable so an implementation can travel inside the fragment arguments Bundle.
     */
    public interface OnSubmitPackageComponentListener extends Serializable {
        void onSubmit(NomenclaturePackageItem assembledPackageComponent);
    }
}
