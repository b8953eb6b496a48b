/*
 * Edits one return-supply line in a dialog. In onAttach it picks up its submit callback from the
 * host context and builds its view model through a factory that is given the arguments, so the
 * view model loads the product when it is constructed. Save validates the model, then either
 * passes the assembled line to the callback and closes, or marks the invalid fields.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogReturnSupplyProductBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class ReturnSupplyProductDialog extends BaseDialogNoFrameFragment {

    private ReturnSupplyProductModel model;
    private ReturnSupplyProductViewModel viewModel;
    private DialogReturnSupplyProductBinding binding;

    protected OnSubmitReturnSupplyProductCallback callback;

    public static ReturnSupplyProductDialog newInstance(SupplyProductWithDetails supplyProductWithDetails) {
        ReturnSupplyProductDialog dialog = new ReturnSupplyProductDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable("supplyProductDetails", supplyProductWithDetails);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both the callback and the model are set in onAttach, so they exist before inflateView
        // binds the model.
        catchCallback(context);
        initViewModel();
    }

    private void catchCallback(Context context) {
        // Only a host that implements the interface receives submits; otherwise callback stays
        // null and Save just closes the dialog.
        if (context instanceof OnSubmitReturnSupplyProductCallback)
            callback = (OnSubmitReturnSupplyProductCallback) context;
    }

    protected void initViewModel() {
        // The factory passes the arguments to the view model's constructor, so the dialog must be
        // created through newInstance for them to hold the product.
        BundledViewModelFactory factory = new BundledViewModelFactory(requireActivity().getApplication(), getArguments());
        viewModel = new ViewModelProvider(this, factory).get(ReturnSupplyProductViewModel.class);
        model = viewModel.model;
    }

    @Override
    public View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_return_supply_product, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.quantityInput.requestFocus();

        binding.save.setOnClickListener(v -> tryToSubmit());

        binding.cancel.setOnClickListener(
                v -> dismiss()
        );
    }

    /**
     * There is no superclass step here; the decision rests on the model's validation alone.
     */
    protected void tryToSubmit() {
        if (model.areFieldsValid()) {
            submit();
        } else {
            showWarnings();
        }
    }

    private void submit() {
        // The edits are written into the product that was loaded, and that product is what the
        // callback receives.
        ReturnSupplyProduct refundProduct = model.assembledRefundProduct();

        if (callback != null)
            callback.onSubmit(refundProduct, model.productAndDetails);

        dismiss();
    }

    /**
     * Name and quantity are checked in that order, and each later failure takes the focus. If both
     * are invalid, both fields show errors and focus lands on the quantity field.
     */
    private void showWarnings() {
        View focusChanged = null;

        if (!model.isProductNameValid()) {
            binding.productNameLayout.setError(getString(R.string.supply_product_dialog_error));
            focusChanged = binding.productNameLayout;
        } else {
            binding.productNameLayout.setError(null);
        }

        if (!model.isQuantityValid()) {
            binding.inputQuantityLayout.setError(getString(R.string.return_supply_dialog_quantity_error));
            focusChanged = binding.inputQuantityLayout;
        } else {
            binding.inputQuantityLayout.setError(null);
        }

        if (focusChanged != null)
            focusChanged.requestFocus();
    }
}
