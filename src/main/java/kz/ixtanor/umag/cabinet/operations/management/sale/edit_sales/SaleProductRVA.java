/*
 * Adapter that lists the products of a sale with a running number, the price and an optional
 * discount badge, and supports selecting items through its selectable base class. Binding by
 * position first lets the base adapter bind the item, then writes the row number. A payload bind
 * only refreshes the number when it receives UPDATE_NUMERATION. Barcodes act as item ids, as the
 * diff identity and as the key for updateItemAtPosition.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.BaseSelectableItemsRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemWholesaleProductBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;

public class SaleProductRVA extends BaseSelectableItemsRVA<DiscountedSaleProduct, ViewDataBindingHolder> {

    /**
     * Applied the same way to every item: doesSatisfyCriteria returns this flag whatever the
     * product.
     */
    private final boolean canBeSelected;

    public SaleProductRVA(Context context, LifecycleOwner lifecycleOwner, ObservableDiffArrayList<DiscountedSaleProduct> itemsList, BooleanLiveData multipleSelectionMode, boolean canBeSelected) {
        super(context, lifecycleOwner, itemsList, multipleSelectionMode);
        setInitialBackgroundColor(R.color.white);
        this.canBeSelected = canBeSelected;
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.item_wholesale_product;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder viewDataBindingHolder, DiscountedSaleProduct saleProduct) {
        ItemWholesaleProductBinding binding = (ItemWholesaleProductBinding) viewDataBindingHolder.getBinding();
        // The first bind records the current price as priceBefore; e.g. price 100 sets priceBefore
        // to 100, and if the price later becomes 90 the two differ and the discount is shown.
        if (saleProduct.getPriceBefore() == null) saleProduct.setPriceBefore(saleProduct.getPrice());
        if (!BigDecimalUtil.equals(saleProduct.getPrice(), saleProduct.getPriceBefore())) {
            binding.discount.setVisibility(View.VISIBLE);
            binding.setMDiscount(saleProduct.getDiscount());
        } else binding.discount.setVisibility(View.INVISIBLE);
        binding.setModel(saleProduct);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder viewDataBindingHolder, int position) {
        super.onBindViewHolder(viewDataBindingHolder, position);

        // Numbering is one-based: position 0 shows "1", position 4 shows "5".
        setNumeration(position, (ItemWholesaleProductBinding) viewDataBindingHolder.getBinding());
    }

    private void setNumeration(int position, ItemWholesaleProductBinding binding) {
        binding.tvNumberOfItem.setText(String.valueOf(position + 1));
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads);
        else
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals(UPDATE_NUMERATION)) {
                        setNumeration(position, (ItemWholesaleProductBinding) holder.getBinding());
                    }
                }
            }
    }

    @Override
    protected long getItemId(@NonNull DiscountedSaleProduct saleProduct) {
        // The barcode serves as the stable id, so two products with the same barcode share an id.
        return saleProduct.getBarcode();
    }

    @Override
    protected String getCriteriaMessage() {
        return "";
    }

    @Override
    protected boolean doesSatisfyCriteria(@NonNull DiscountedSaleProduct itemObject) {
        return canBeSelected;
    }

    /**
     * Scans the whole list and replaces every item whose barcode matches; when none matches the
     * list is left unchanged.
     */
    public void updateItemAtPosition(DiscountedSaleProduct newSaleProduct) {
        for (int i = 0; i < observableItemsList.size(); i++) {
            DiscountedSaleProduct oldSaleProduct = observableItemsList.get(i);
            if (ObjectUtils.equals(newSaleProduct.getBarcode(), oldSaleProduct.getBarcode()))
                observableItemsList.set(i, newSaleProduct);
        }
    }

    public static class SaleProductDiffCallback extends DiffCallback<DiscountedSaleProduct> {
        boolean hasSameProductName;
        boolean hasSameProductCode;
        boolean hasSamePrice;
        boolean hasSameQuantity;

        @Override
        protected boolean areItemsTheSame(DiscountedSaleProduct old, DiscountedSaleProduct m) {
            // Identity is the barcode alone, so an item whose price or quantity changes is updated
            // in place rather than removed and reinserted.
            return ObjectUtils.equals(old.getBarcode(), m.getBarcode());
        }

        @Override
        protected boolean areContentsTheSame(DiscountedSaleProduct old, DiscountedSaleProduct m) {
            hasSameProductName = TextUtils.equals(old.getProductName(), m.getProductName());
            // Despite its name, this flag compares the sale ids of the two products.
            hasSameProductCode = ObjectUtils.equals(old.getSaleId(), m.getSaleId());
            hasSamePrice = BigDecimalUtil.equals(old.getPrice(), m.getPrice());
            hasSameQuantity = BigDecimalUtil.equals(old.getQuantity(), m.getQuantity());

            // A row is rebound when any of name, sale id, price or quantity differs.
            return hasSameProductName && hasSameProductCode && hasSamePrice && hasSameQuantity;
        }

    }

    /**
     * Passed as a payload so that a bind only rewrites the row number and leaves the rest of the
     * row as it is.
     */
    public static final String UPDATE_NUMERATION = "update_numeration";
}
