/*
 * Dialog for editing a bonus supply product line. The base class obtains the view model in
 * onCreate, so the model is ready when the layout is inflated and bound to it. Save runs
 * tryToSubmit. That call either hands the assembled product and the price-change flag to the host
 * callback and closes, or marks the invalid field.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.bonus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogBonusProductBinding;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductDialog;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.BonusProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class BonusProductDialog extends SupplyProductDialog {
    private BonusProductViewModel viewModel;
    private BonusProductModel model;
    private DialogBonusProductBinding binding;

    /**
     * Packs the product record into the fragment arguments under the key "supplyProductDetails".
     */
    public static BonusProductDialog newInstance(
            SupplyProductWithDetails supplyProductWithDetails
    ) {
        Bundle args = new Bundle();
        args.putSerializable("supplyProductDetails", supplyProductWithDetails);

        BonusProductDialog fragment = new BonusProductDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        viewModel = new ViewModelProvider(this).get(BonusProductViewModel.class);
        // The cast relies on BonusProductViewModel creating a BonusProductModel.
        model = (BonusProductModel) viewModel.model;
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.dialog_bonus_product, container, false
        );

        // With the view lifecycle as owner, the LiveData fields update the layout only while the
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.quantityInput.requestFocus();

        // Save goes through OnOnlySingleClickListener, while cancel closes without reporting
        // anything to the host.
        binding.save.setOnClickListener(new OnOnlySingleClickListener(v -> tryToSubmit()));
        binding.cancel.setOnClickListener(v -> dismiss());
    }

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
        // Compared against the original product before it is overwritten by assembling
        Boolean productPriceChanged = viewModel.model.productPriceChanged();

        BonusProduct modifiedProduct = model.assembledBonusProduct();

        // Without a host callback the edits are dropped, but the dialog still closes.
        if (callback != null) {
            callback.onSubmit(modifiedProduct, model.productAndDetails, productPriceChanged);
        }

        dismiss();
    }

    /**
     * Only the product name gets an inline error, and a valid name clears any earlier one. Focus
     * moves to the field that was flagged.
     */
    private void showWarnings() {
        View focusableView = null;

        if (!model.isProductNameValid()) {
            binding.productNameLayout.setError(getResources().getString(R.string.supply_product_dialog_error));
            focusableView = binding.productNameLayout;
        } else {
            binding.productNameLayout.setError(null);
        }

        if (focusableView != null) {
            focusableView.requestFocus();
        }
    }
}
