/*
 * Binds supply products into a selectable list where each row uses a detailed product layout with
 * a one-based row number, and provides a diff callback that decides when two rows are the same
 * item and when their shown content is unchanged. The adapter extends a base selectable-items
 * adapter: the position-based bind calls the base bind and then sets the counter, while the
 * item-based bind puts the product on the row binding. Every product meets the selection criteria.
 * Item ids come from the product id.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.edit.list;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kz.pelnera.android.umag.base.list.adapter.BaseSelectableItemsRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyProductDetailedBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

public class SupplyProductsListRVA<SP extends SupplyProduct> extends BaseSelectableItemsRVA<SP, ViewDataBindingHolder> {

    public SupplyProductsListRVA(Context context,
                                 LifecycleOwner holderLifecycleOwner,
                                 ObservableDiffArrayList<SP> observableDiffArrayList,
                                 BooleanLiveData selectionMode) {
        super(context, holderLifecycleOwner, observableDiffArrayList, selectionMode);
        // Rows start from the white color resource passed to the base adapter.
        setInitialBackgroundColor(R.color.white);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.item_supply_product_detailed;
    }

    @Override
    protected boolean doesSatisfyCriteria(SP itemObject) {
        // Returns true for every product, so this check never excludes an item, and a null
        // criteria message is returned because no item can fail it.
        return true;
    }

    @Override
    protected String getCriteriaMessage() {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int itemPosition) {
        super.onBindViewHolder(holder, itemPosition);
        ItemSupplyProductDetailedBinding binding = (ItemSupplyProductDetailedBinding) holder.getBinding();
        // The counter is the one-based position as text: position 0 shows "1", position 4 shows
        // "5".
        binding.setCounter(String.valueOf(itemPosition + 1));
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, SP supplyProduct) {
        ItemSupplyProductDetailedBinding binding = (ItemSupplyProductDetailedBinding) holder.getBinding();
        binding.setSupplyProduct(supplyProduct);
    }

    @Override
    protected long getItemId(SP item) {
        // A null item and an item with a null id both map to 0, so several such items would share
        // the id 0.
        if (item == null) return 0L;
        if (item.getId() == null) return 0L;
        return item.getId();
    }

    public static class SupplyProductDiffCallback<SP extends SupplyProduct> extends DiffCallback<SP> {

        /**
         * These flags hold the results of the latest areContentsTheSame call and are overwritten
         * on each call.
         */
        boolean hasSameProductName;
        boolean hasSameProductCode;
        boolean hasSameArrivalCost;

        boolean hasSameQuantity;
        boolean hasSameTotalAmount;

        @Override
        protected boolean areContentsTheSame(SP oldItem, SP newItem) {
            // The old item's name, code, arrival cost, quantity and amount have equals called on
            // them, so each must be non-null, together with every object on the getter chain; all
            // five must match for the row to count as unchanged.
            hasSameProductName = oldItem.getProductDetail().getProduct().getName().equals(newItem.getProductDetail().getProduct().getName());
            hasSameProductCode = oldItem.getProductDetail().getProduct().getCode().equals(newItem.getProductDetail().getProduct().getCode());
            hasSameArrivalCost = oldItem.getProductDetail().getArrivalCost().equals(newItem.getProductDetail().getArrivalCost());
            hasSameQuantity = oldItem.getQuantity().equals(newItem.getQuantity());
            hasSameTotalAmount = oldItem.getAmount().equals(newItem.getAmount());

            return hasSameProductName && hasSameProductCode && hasSameArrivalCost && hasSameQuantity && hasSameTotalAmount;
        }

        @Override
        protected boolean areItemsTheSame(SP oldItem, SP newItem) {
            if (oldItem == null || newItem == null) return false;
            // Rows are the same item when their ids match through ObjectUtils.equals; a null item
            // on either side never matches.
            return ObjectUtils.equals(oldItem.getId(), newItem.getId());
        }
    }
}
