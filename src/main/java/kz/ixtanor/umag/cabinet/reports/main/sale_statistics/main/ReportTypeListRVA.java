/*
 * Adapter for the list of report types that tracks which one is selected and highlights it through
 * the row root's selected state. A row click records the item as selected and reports it, with its
 * adapter position, to the listener. The fragment then sends ITEM_SELECTED and ITEM_UNSELECTED
 * payloads, which the payload path applies by toggling only the selected flag instead of rebinding
 * the row.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.main;

import androidx.annotation.NonNull;

import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportTypeListBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ItemPayloadState;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;

public class ReportTypeListRVA extends SingleViewTypeDiffRVA<ReportType, ItemReportTypeListBinding> {

   public interface OnClickedListener {
        void onClicked(ReportType item, int position);
    }

    /**
     * Starts as PRODUCT and is compared by reference in full binds; the fragment also sets it
     * directly when restoring a saved selection.
     */
    ReportType selectedItem = ReportType.PRODUCT;
    public final OnClickedListener listener;

    public ReportTypeListRVA(ObservableDiffArrayList<ReportType> items, OnClickedListener listener) {
        super(items);
        this.listener = listener;
    }


   @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder,@NonNull ItemReportTypeListBinding binding, ReportType item) {
        binding.setModel(item);
        binding.icon.setImageResource(item.iconResId);
        binding.root.setSelected(item == selectedItem);
        binding.root.setOnClickListener(v -> {
            selectedItem = item;
            // getAdapterPosition is read at click time, so the position reflects the row's current
            // place, not the one it was bound at.
            listener.onClicked(item, holder.getAdapterPosition());
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; any payload takes the partial path, which
        // reacts only to the two selection states.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            bindPayLoad(holder, payloads);
        }
    }

    private void bindPayLoad(ViewDataBindingHolder holder, List<Object> payloads) {
        if(payloads.contains(ItemPayloadState.ITEM_SELECTED)) {
            ItemReportTypeListBinding binding =  (ItemReportTypeListBinding) holder.getBinding();
            binding.getRoot().setSelected(true);
        }

        // Checked after ITEM_SELECTED, so if both payloads were merged for one row, the row ends
        // up unselected.
        if(payloads.contains(ItemPayloadState.ITEM_UNSELECTED)) {
            ItemReportTypeListBinding binding =  (ItemReportTypeListBinding) holder.getBinding();
            binding.getRoot().setSelected(false);
        }
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_report_type_list;
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return super.getItemLayoutResId(viewType);
    }

    public static class ReportTypeDiffCallback extends DiffCallback<ReportType>{

        @Override
        protected boolean areItemsTheSame(@NonNull ReportType oldItem, @NonNull ReportType newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        protected boolean areContentsTheSame(@NonNull ReportType oldItem, @NonNull ReportType newItem) {
            // Resource ids are compared by value, and fragment by reference.
            return oldItem.nameResId == newItem.nameResId
                    && oldItem.iconResId == newItem.iconResId
                    && oldItem.menuResId == newItem.menuResId
                    && oldItem.fragment == newItem.fragment;
        }
    }
}
