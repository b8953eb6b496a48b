/*
 * Adapter for the cancelled products list: each row's binding receives its CancelledProduct as its
 * view model. The nested diff callback decides two things for the model's list. It matches items
 * by id, and it redraws a matched row when its edit time, selling price, quantity or product name
 * differs.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.cancelled;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportCanceledProductsBinding;

public class CancelledProductsListRVA
        extends SingleViewTypeDiffRVA<CancelledProduct, ItemReportCanceledProductsBinding> {

    public CancelledProductsListRVA(ObservableDiffArrayList<CancelledProduct> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_report_canceled_products;
    }

    /**
     * The row layout reads all its values from the product set here.
     */
    @Override
    public void onBindViewHolder(ViewDataBindingHolder viewDataBindingHolder, ItemReportCanceledProductsBinding binding, CancelledProduct cancelledProduct) {
        binding.setViewModel(cancelledProduct);
    }


    public static class CancelledProductDiffCallback extends DiffCallback<CancelledProduct> {
        private boolean hasSameEditTime;
        private boolean hasSameSellingPrice;
        private boolean hasSameQuantity;
        private boolean hasSameCashierName = true;
        private boolean hasSameName;

        @Override
        protected boolean areContentsTheSame(CancelledProduct oldItem, CancelledProduct newItem) {
            // The old item's edit time, product detail, selling price, quantity and product name
            // must be non-null, or the equals calls throw.
            hasSameEditTime = oldItem.getEditTime().equals(newItem.getEditTime());
            hasSameSellingPrice = oldItem.getProductDetail().getSellingPrice().equals(newItem.getProductDetail().getSellingPrice());
            hasSameQuantity = oldItem.getQuantity().equals(newItem.getQuantity());
            hasSameName = oldItem.getProductDetail().getProduct().getName().equals(newItem.getProductDetail().getProduct().getName());

            return hasSameEditTime
                    && hasSameQuantity
                    && hasSameSellingPrice
                    && hasSameCashierName
                    && hasSameName;
        }

        @Override
        protected boolean areItemsTheSame(CancelledProduct oldItem, CancelledProduct newItem) {
            // Matching by id lets a product whose values changed be updated in place instead of
            // removed and re-inserted. It requires the old item's id to be non-null.
            return oldItem.getId().equals(newItem.getId());
        }
    }
}
