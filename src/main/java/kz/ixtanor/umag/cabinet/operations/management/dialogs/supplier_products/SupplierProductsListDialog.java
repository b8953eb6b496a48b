/*
 * Shows a supplier's products in a dialog and hands the picked ones to the host. newInstance
 * stores the supplier id in the arguments, and onCreate passes those arguments to the view model
 * factory. The view binds the shared model to the layout and to the list adapter. Query changes go
 * to the view model's search, the select-all switch drives the adapter, and the add button returns
 * the selection and closes the dialog.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogSupplierProductListBinding;

public class SupplierProductsListDialog extends BaseDialogNoFrameFragment {

    private DialogSupplierProductListBinding binding;
    private SupplierProductsRVA adapter;
    private SupplierProductListModel model;
    private SupplierProductListViewModel viewModel;


    private OnAddSupplyProductsListener onAddSupplyProductsListener;

    /**
     * The key "supplierId" must match the one the view model reads; without it the view model
     * reports an error and sets its close flag.
     */
    public static SupplierProductsListDialog newInstance(Long supplierId) {
        SupplierProductsListDialog dialog = new SupplierProductsListDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("supplierId", supplierId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    private void initViewModel() {
        // ViewModelProvider keeps the same view model across configuration changes, so the loaded
        // list and the selection survive recreation of the fragment.
        BundledViewModelFactory factory = new BundledViewModelFactory(getActivity().getApplication(), getArguments());
        viewModel = new ViewModelProvider(this, factory).get(SupplierProductListViewModel.class);
        model = viewModel.model;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the attached context implements the interface.
        if (context instanceof OnAddSupplyProductsListener) {
            onAddSupplyProductsListener = (OnAddSupplyProductsListener) context;
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_supplier_product_list, container, false);
        binding.setModel(model);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initRecyclerView();
        setListeners();

        return binding.getRoot();
    }

    private void initRecyclerView() {
        adapter = new SupplierProductsRVA(model.productList, model.selectedProductDetails);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(true);
    }

    private void setListeners() {
        model.query.observe(this, viewModel::searchByNameOrCode);
        // The first value delivered after observing is skipped, so only later changes of the
        // switch select or clear all rows.
        model.areAllProductDetailsSelected.observe(this, new BooleanLiveData.BoolObserver() {
            boolean isFirstStart = true;

            @Override
            public void onChanged(Boolean aBoolean) {
                if (isFirstStart) {
                    isFirstStart = false;
                } else {
                    adapter.toggleSelection(aBoolean);
                }
            }
        });
        binding.cancel.setOnClickListener(view -> dismiss());
        binding.add.setOnClickListener(view -> {
            // The selection is copied into a new list, in the set's iteration order, before the
            // dialog closes.
            onAddSupplyProductsListener.onProductAdded(model.getSelectedProductDetails());
            dismiss();
        });
    }

    public interface OnAddSupplyProductsListener {
        void onProductAdded(List<ProductDetail> productDetails);
    }
}
