/*
 * Adapter listing StatisticPaymentData entries, one row each in the sales-type layout, bound
 * through its model variable; the nested SalesTypesDiffCallback lets ObservableDiffArrayList work
 * out the changes between two payment lists.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.details;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSalesTypeBinding;

public class SalesTypeListRVA extends SingleViewTypeDiffRVA<StatisticPaymentData, ViewDataBinding> {
    public SalesTypeListRVA(ObservableDiffArrayList<StatisticPaymentData> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        // Every row uses this one layout, whatever the viewType.
        return R.layout.item_sales_type;
    }

    @Override
    protected int getItemLayoutResId() {
        return -1;
    }

    @NonNull
    @Override
    public ViewDataBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, @NonNull ViewDataBinding binding, StatisticPaymentData item) {
        ItemSalesTypeBinding objBinding = ((ItemSalesTypeBinding) binding);
        objBinding.setModel(item);
    }

    public static class SalesTypesDiffCallback extends DiffCallback<StatisticPaymentData> {
        @Override
        protected boolean areItemsTheSame(StatisticPaymentData oldItem, StatisticPaymentData newItem) {
            // Identity rests on StatisticPaymentData.equals.
            return oldItem.equals(newItem);
        }

        @Override
        protected boolean areContentsTheSame(StatisticPaymentData oldItem, StatisticPaymentData newItem) {
            // Contents match when name, amount and type agree, with type compared by enum ordinal;
            // getAmount on the old item and getType on both items must be non-null or this throws.
            return TextUtils.equals(oldItem.getName(), newItem.getName()) &&
                    oldItem.getAmount().equals(newItem.getAmount()) &&
                    oldItem.getType().ordinal() == newItem.getType().ordinal();
        }
    }

}
