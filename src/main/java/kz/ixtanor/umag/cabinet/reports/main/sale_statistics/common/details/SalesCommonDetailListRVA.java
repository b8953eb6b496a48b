/*
 * Adapter for the child rows of a sales detail screen that, unlike its single-layout base, picks a
 * layout for each row from the item's own view type: rows whose type equals RECEIPT_VIEW_LIST use
 * the receipt-detail layout, and all others use the common-detail layout.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.details;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSaleDetailCommonBinding;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSalesDetailBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReceiptViewType;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class SalesCommonDetailListRVA extends SingleViewTypeDiffRVA<SalesCommon, ViewDataBinding> {
    public SalesCommonDetailListRVA(ObservableDiffArrayList<SalesCommon> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, and getItemLayoutResId(int) and
        // onBindViewHolder test the same value, so the inflated binding always matches the cast
        // made when binding.
        return observableItemsList.get(position).getViewType();
    }

    @Override
    protected int getItemLayoutResId() {
        return -1;
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return viewType == ReceiptViewType.RECEIPT_VIEW_LIST.getType() ? R.layout.item_sales_detail : R.layout.item_sale_detail_common;
    }

    @NonNull
    @Override
    public ViewDataBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, @NonNull ViewDataBinding binding, SalesCommon item) {
        if (item.getViewType() == ReceiptViewType.RECEIPT_VIEW_LIST.getType()) {
            ItemSalesDetailBinding objBinding = ((ItemSalesDetailBinding) binding);
            objBinding.setModel(item);
        } else {
            // Before binding, the item itself is changed to carry the subcategory string as its
            // toolbar resource, so this change stays on the item in the list after the row is
            // shown.
            item.setToolbarResId(R.string.subcategory);
            ItemSaleDetailCommonBinding objBinding = ((ItemSaleDetailCommonBinding) binding);
            objBinding.cardLabel.setBackgroundColor(ContextCompat.getColor(objBinding.getRoot().getContext(),
                    kz.pelnera.android.umag.R.color.backgroundGrey150));
            objBinding.setModel(item);
        }

    }
}
