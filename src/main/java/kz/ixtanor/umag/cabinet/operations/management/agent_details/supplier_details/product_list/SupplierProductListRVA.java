/*
 * Adapter that shows ProductDetail rows with a single item layout, binding each product into the
 * row's model variable. Its data is the ObservableDiffArrayList passed in; the fragment passes the
 * shared model's supplierProducts. The nested DiffCallback treats two entries as the same item
 * when their barcodes match, and as having equal contents when the name, code, quantity, selling
 * price and arrival cost all match.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details.product_list;

import android.text.TextUtils;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplierProductDetailedBinding;

public class SupplierProductListRVA extends SingleViewTypeDiffRVA<ProductDetail, ItemSupplierProductDetailedBinding> {

    public SupplierProductListRVA(ObservableDiffArrayList<ProductDetail> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemSupplierProductDetailedBinding dataBinding, ProductDetail product) {
        dataBinding.setModel(product);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_supplier_product_detailed;
    }

    public static class SupplierProductListDiffUtil extends DiffCallback<ProductDetail> {

        /**
         * These fields hold the results of the latest areContentsTheSame call and are overwritten
         * on each call.
         */
        boolean hasSameName;
        boolean hasSameCode;
        boolean hasSameQuantity;
        boolean hasSameSellingPrice;
        boolean hasSameArrivalPrice;

        @Override
        public boolean areItemsTheSame(ProductDetail oldItem, ProductDetail newItem) {
            // Identity is the barcode alone. For example, an entry whose barcode is unchanged but
            // whose selling price went from 100 to 120 counts as the same item with changed
            // contents.
            return oldItem.getBarcode().equals(newItem.getBarcode());
        }

        @Override
        public boolean areContentsTheSame(ProductDetail oldItem, ProductDetail newItem) {
            // TextUtils.equals treats two nulls as equal and a null against a non-null as
            // different, so a product name that stays missing does not count as a change.
            hasSameName = TextUtils.equals(oldItem.getProduct().getName(), newItem.getProduct().getName());
            hasSameCode = TextUtils.equals(oldItem.getProduct().getCode(), newItem.getProduct().getCode());

            // Quantity and the two prices are compared through BigDecimalUtil rather than
            // BigDecimal.equals directly.
            hasSameQuantity = BigDecimalUtil.equals(oldItem.getQuantity(), newItem.getQuantity());

            hasSameSellingPrice = BigDecimalUtil.equals(oldItem.getSellingPrice(), newItem.getSellingPrice());
            hasSameArrivalPrice = BigDecimalUtil.equals(oldItem.getArrivalCost(), newItem.getArrivalCost());

            return   hasSameName
                    && hasSameCode
                    && hasSameQuantity
                    && hasSameSellingPrice
                    && hasSameArrivalPrice;
        }

    }
}
