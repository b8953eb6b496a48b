/*
 * Adapter for the supplier product list that also tracks which products are picked. It shares one
 * HashSet with the model's LiveData, changes it in place on each tap or select-all, and sets the
 * same set again so that observers are notified. Checkboxes are updated in two ways: directly on
 * rows that are on screen, and on bind for rows that scroll into view, so each row shows the state
 * held in the set. The parent RecyclerView is captured when view holders are created and is used
 * to reach the rows on screen.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplierProductNewBinding;

public class SupplierProductsRVA extends SingleViewTypeDiffRVA<ProductDetail, ItemSupplierProductNewBinding> {

    /**
     * This is the same instance as the LiveData's value; it is never replaced, only cleared or
     * filled.
     */
    private final HashSet<ProductDetail> selectedProductDetails;
    private final MutableLiveData<HashSet<ProductDetail>> productDetailsLDHolder;
    private RecyclerView mParent;

    SupplierProductsRVA(ObservableDiffArrayList<ProductDetail> observableItemsList,
                        MutableLiveData<HashSet<ProductDetail>> productDetailsLDHolder) {
        super(observableItemsList);
        setOnClickListener(this::clickOnProduct);
        this.productDetailsLDHolder = productDetailsLDHolder;
        this.selectedProductDetails = productDetailsLDHolder.getValue();
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mParent = (RecyclerView)parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemSupplierProductNewBinding binding, ProductDetail item) {
        binding.setModel(item);
        // keeps the checkbox of a rebound view in sync with the current selection
        manageToggleCheckBox(binding, item);

        // The position is read at click time rather than at bind time, so it stays correct after
        // the list is diffed.
        binding.isSelected.setOnClickListener(view -> clickOnProduct(holder.getAdapterPosition(), item));
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_supplier_product_new;
    }


    /**
     * Rows are matched by barcode. Contents count as equal when both the product name and the code
     * match, and TextUtils.equals lets either of them be null.
     */
    public static class SupplierProductDiffCallback extends DiffCallback<ProductDetail> {

        boolean hasSameName;
        boolean hasSameCode;

        @Override
        protected boolean areItemsTheSame(ProductDetail oldItem, ProductDetail newItem) {
            return oldItem.getBarcode().equals(newItem.getBarcode());
        }

        @Override
        protected boolean areContentsTheSame(ProductDetail oldItem, ProductDetail newItem) {
            hasSameName = TextUtils.equals(oldItem.getProduct().getName(), newItem.getProduct().getName());
            hasSameCode = TextUtils.equals(oldItem.getProduct().getCode(), newItem.getProduct().getCode());
            return hasSameName && hasSameCode;
        }
    }

    void toggleSelection(boolean isChecked) {
        if (isChecked) {
            selectAllProducts();
        } else {
            deselectAll();
        }
        toggleCheckBoxes(isChecked);
    }

    private void deselectAll() {
        selectedProductDetails.clear();
        productDetailsLDHolder.setValue(selectedProductDetails);
    }

    /**
     * Adds only the rows in the adapter's current list, so with a search active only the filtered
     * products are picked, while deselectAll empties the whole set, including rows that are
     * hidden.
     */
    private void selectAllProducts() {
        selectedProductDetails.addAll(getList());
        productDetailsLDHolder.setValue(selectedProductDetails);
    }

    private void clickOnProduct(int position, ProductDetail detail) {
        // A tap flips the product's membership in the set, using ProductDetail equality, and
        // updates only that row's checkbox.
        if (selectedProductDetails.contains(detail)) {
            selectedProductDetails.remove(detail);
            toggleCheckBox(false, position);
        } else {
            selectedProductDetails.add(detail);
            toggleCheckBox(true, position);
        }
        productDetailsLDHolder.setValue(selectedProductDetails);
    }

    private void manageToggleCheckBox(ItemSupplierProductNewBinding binding, ProductDetail detail) {
        // Writes to the checkbox only when it disagrees with the set, which covers recycled views
        // that still show the state of an earlier row.
        if (selectedProductDetails.contains(detail) && !binding.isSelected.isChecked()) {
            binding.isSelected.setChecked(true);
            binding.setIsChecked(true);
        } else if (!selectedProductDetails.contains(detail) && binding.isSelected.isChecked()) {
            binding.isSelected.setChecked(false);
            binding.setIsChecked(false);
        }
    }

    private void toggleCheckBox(boolean isChecked, int position) {
        if (position == RecyclerView.NO_POSITION)
            return;

        // findViewHolderForAdapterPosition returns null for rows that are not on screen;
        // updateViewHolder skips those, and they are synced on their next bind.
        updateViewHolder(isChecked, (ViewDataBindingHolder) mParent.findViewHolderForAdapterPosition(position));
    }

    private void toggleCheckBoxes(final boolean isChecked) {
        // mParent stays null until the first view holder is created; the selection set has already
        // been updated by then.
        if (mParent == null)
            return;
        final int childCount = mParent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewDataBindingHolder binding = (ViewDataBindingHolder) mParent.getChildViewHolder(mParent.getChildAt(i));
            updateViewHolder(isChecked, binding);
        }
    }

    private void updateViewHolder(boolean isChecked, ViewDataBindingHolder binding) {
        if (binding != null) {
            ItemSupplierProductNewBinding binder = (ItemSupplierProductNewBinding) binding.getBinding();
            binder.isSelected.setChecked(isChecked);
            binder.setIsChecked(isChecked);
        }
    }
}
