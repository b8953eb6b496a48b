/*
 * Adapter that shows SalesCommon rows in one of two layouts fixed at construction: viewType 0 uses
 * the plain common row, and any other value uses the receipt row, which also fills the payment
 * name and a fiscalization status badge by hand. The nested SalesDiffCallback is also used by the
 * detail screen and the statistics model to diff SalesCommon lists.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSaleCommonBinding;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSaleReceiptBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class SalesCommonListRVA extends SingleViewTypeDiffRVA<SalesCommon, ViewDataBinding> {
    /**
     * Chosen once per adapter, not per item, so every row in one adapter shares a layout;
     * getItemLayoutResId and onBindViewHolder both test it, which keeps the binding casts matching
     * the inflated layout.
     */
    private final int viewType;

    public SalesCommonListRVA(ObservableDiffArrayList<SalesCommon> observableItemsList, int viewType) {
        super(observableItemsList);
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public ViewDataBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected int getItemLayoutResId() {
        return viewType==0 ? R.layout.item_sale_common : R.layout.item_sale_receipt;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, @NonNull ViewDataBinding binding, SalesCommon item) {
        if(viewType==0){
            ItemSaleCommonBinding objBinding = ((ItemSaleCommonBinding) binding);
            objBinding.setModel(item);
        } else {
            ItemSaleReceiptBinding objBinding = ((ItemSaleReceiptBinding) binding);
            objBinding.setModel(item);
            objBinding.paymentName.setText(item.getSalePaymentTypeName());
            // The status badge takes its text, text colour and background from the item's
            // fiscalization state, so getFiscalizationState must not return null for receipt rows.
            objBinding.statusView.setText(item.getFiscalizationState().getTextResId());
            objBinding.statusView.setTextColor(item.getFiscalizationState().getTextColorResId());
            objBinding.statusView.setStateBackgroundColor(item.getFiscalizationState().getBgResId());
        }
    }


    public static class SalesDiffCallback extends DiffCallback<SalesCommon> {
        @Override
        protected boolean areItemsTheSame(SalesCommon oldItem, SalesCommon newItem) {
            // Identity rests on SalesCommon.equals; contents are then compared only by title, sum,
            // quantity and cost, and sum, quantity and cost must be non-null on the old item or
            // the comparison throws.
            return oldItem.equals(newItem);
        }

        @Override
        protected boolean areContentsTheSame(SalesCommon oldItem, SalesCommon newItem) {
            return TextUtils.equals(oldItem.getTitle(), newItem.getTitle()) &&
                    oldItem.getSum().equals(newItem.getSum()) &&
                    oldItem.getQuantity().equals(newItem.getQuantity()) &&
                    oldItem.getCost().equals(newItem.getCost());
        }
    }

}
