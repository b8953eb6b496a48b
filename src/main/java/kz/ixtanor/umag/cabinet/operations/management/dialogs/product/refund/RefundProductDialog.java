/*
 * Edits one refund line in a dialog. The model comes from a view model scoped to this dialog and
 * is bound to the layout. Save validates the model, then either passes the assembled refund to the
 * callback and closes, or marks the product name field. Unlike the purchase dialog, it keeps no
 * view model reference and sends no analytics.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.refund;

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
import kz.ixtanor.umag.cabinet.operations.databinding.DialogRefundProductBinding;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductDialog;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.RefundProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class RefundProductDialog extends SupplyProductDialog {

    private RefundProductModel model;
    private DialogRefundProductBinding binding;

    public static RefundProductDialog newInstance(SupplyProductWithDetails supplyProductWithDetails) {
        RefundProductDialog dialog = new RefundProductDialog();

        Bundle bundle = new Bundle();
        // The model is loaded from this key, so the dialog must be created through newInstance.
        bundle.putSerializable("supplyProductDetails", supplyProductWithDetails);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    protected void initViewModel() {
        // Only the model is kept; inflateView binds it, so this must run before inflation.
        model = new ViewModelProvider(this).get(RefundProductViewModel.class).getModel();
    }

    @Override
    public View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_refund_product, container, false);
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

    @Override
    protected void tryToSubmit() {
        // The superclass step runs first, then the model's validation picks submit or warnings.
        super.tryToSubmit();

        if (model.areFieldsValid()) {
            submit();
        } else {
            showWarnings();
        }
    }

    /**
     * The refund is assembled from the model's current fields and handed over with the original
     * product details; with no callback it is dropped, but the dialog still closes.
     */
    private void submit() {
        RefundProduct refundProduct = model.assembledRefundProduct();

        // a refund never reports a price change
        if (callback != null)
            callback.onSubmit(refundProduct, model.productAndDetails, false);

        dismiss();
    }

    /**
     * Only the product name is validated; a valid name clears an earlier error, and an invalid one
     * moves focus to that field.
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
