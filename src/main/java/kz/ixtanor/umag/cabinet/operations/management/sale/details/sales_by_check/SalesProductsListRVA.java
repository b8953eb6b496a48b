/*
 * Shows the products of a receipt as a list, binding each SaleProduct to the item_sale_product row
 * through data binding. The nested diff callback identifies a product by barcode together with
 * store id, and treats two versions as equal when name, quantity and price match.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check;

import android.text.TextUtils;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSaleProductBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;

public class SalesProductsListRVA extends SingleViewTypeDiffRVA<SaleProduct, ItemSaleProductBinding> {

    /**
     * The list given here is observed by the adapter; the details activity passes its model's
     * product list.
     */
    public SalesProductsListRVA(ObservableDiffArrayList<SaleProduct> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemSaleProductBinding binding, SaleProduct model) {
        binding.setModel(model);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_sale_product;
    }


    public static class SaleProductsDiffCallback extends DiffCallback<SaleProduct> {

        /**
         * These flags keep only the outcome of the last areContentsTheSame call and are
         * overwritten each time.
         */
        boolean hasSameName, hasSamePrice, hasSameQuantity;

        @Override
        protected boolean areItemsTheSame(SaleProduct oldItem, SaleProduct newItem) {
            // Both barcode and store id must match, so one barcode in two stores counts as two
            // products; the old item's barcode and store id must be non-null.
            return oldItem.getBarcode().equals(newItem.getBarcode()) && oldItem.getStoreId().equals(newItem.getStoreId());
        }

        @Override
        protected boolean areContentsTheSame(SaleProduct oldItem, SaleProduct newItem) {
            // Unlike the model's callback, barcode and price before are not compared, so a change
            // only in price before counts as unchanged content.
            hasSameName = TextUtils.equals(oldItem.getProductName(), newItem.getProductName());
            hasSameQuantity = BigDecimalUtil.equals(oldItem.getQuantity(), newItem.getQuantity());
            hasSamePrice = BigDecimalUtil.equals(oldItem.getPrice(), newItem.getPrice());
            return hasSameName && hasSameQuantity && hasSamePrice;
        }
    }
}
