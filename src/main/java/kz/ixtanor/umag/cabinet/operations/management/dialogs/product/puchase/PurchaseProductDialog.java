/*
 * Edits one purchase line in a dialog. initViewModel takes the model from a view model scoped to
 * this dialog, inflateView binds the layout to that model, and Save runs tryToSubmit. tryToSubmit
 * either sends the assembled product to the callback and closes, or marks the product name field.
 * inflateView relies on initViewModel having already set model, because the binding takes whatever
 * model holds at that moment.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPurchaseProductBinding;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductDialog;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.PurchaseProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class PurchaseProductDialog extends SupplyProductDialog {

    private PurchaseProductModel model;
    private PurchaseProductViewModel viewModel;
    private DialogPurchaseProductBinding binding;

    public static PurchaseProductDialog newInstance(SupplyProductWithDetails supplyProductWithDetails) {
        Bundle args = new Bundle();
        // The model is loaded from this key, so the product must be passed through newInstance.
        args.putSerializable("supplyProductDetails", supplyProductWithDetails);
        PurchaseProductDialog dialog = new PurchaseProductDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void initViewModel() {
        // ViewModelProvider(this) keeps the view model for as long as this dialog is alive, so
        // edited values outlast view re-creation.
        this.viewModel = new ViewModelProvider(this).get(PurchaseProductViewModel.class);
        this.model = viewModel.model;
    }

    @Override
    public View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_purchase_product, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.quantityInput.requestFocus();

        binding.save.setOnClickListener(
                new OnOnlySingleClickListener(v -> tryToSubmit())
        );

        binding.cancel.setOnClickListener(
                v -> dismiss()
        );
    }

    /**
     * The superclass step runs first, then the model's own validation decides between submitting
     * and showing warnings.
     */
    @Override
    protected void tryToSubmit() {
        super.tryToSubmit();

        if (model.areFieldsValid()) {
            submit();
        } else {
            showWarnings();
        }
    }

    private void submit() {
        viewModel.pushToAnalyticsIfChanged();

        // Read before assembledPurchaseProduct, because assembling writes the edited arrival cost
        // and selling price into the same product that productPriceChanged compares against, so
        // after it the check would report no change.
        Boolean isNeedPriceNotification = viewModel.model.productPriceChanged();

        PurchaseProduct product = model.assembledPurchaseProduct();

        // With no callback the edit is dropped, but the dialog still closes.
        if (callback != null)
            callback.onSubmit(product, model.productAndDetails, isNeedPriceNotification);

        dismiss();
    }

    /**
     * Only the product name is checked here; a valid name clears an earlier error, and an invalid
     * one moves focus to that field.
     */
    private void showWarnings() {
        View focusChanged = null;

        if (!model.isProductNameValid()) {
            binding.productNameLayout.setError(getResources().getString(R.string.supply_product_dialog_error));

            focusChanged = binding.productNameLayout;
        } else {
            binding.productNameLayout.setError(null);
        }

        if (focusChanged != null)
            focusChanged.requestFocus();
    }
}
