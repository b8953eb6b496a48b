/*
 * Binds CashBoxSync items to rows of the item_cash_box_sync layout through data binding, reading
 * them from an ObservableDiffArrayList. Its nested diff callback is the one DashBoardModel passes
 * to its cashBoxes list, which compares old and new items with it when the list is updated.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.adapter;

import android.text.TextUtils;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemCashBoxSyncBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.CashBoxSync;

public class CashBoxSyncsListRVA
        extends SingleViewTypeDiffRVA<CashBoxSync, ItemCashBoxSyncBinding> {

    public CashBoxSyncsListRVA(ObservableDiffArrayList<CashBoxSync> diffList) {
        super(diffList);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_cash_box_sync;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder,
                                 ItemCashBoxSyncBinding binding,
                                 CashBoxSync cashBoxSync) {
        // The whole CashBoxSync is handed to the layout; which of its fields appear is decided by
        // the layout's binding expressions.
        binding.setSyncData(cashBoxSync);
    }

    /**
     * The flag fields are overwritten on every areItemsTheSame call and hold only the most recent
     * comparison.
     */
    public static class SyncsDiffCallback extends DiffCallback<CashBoxSync> {

        private boolean hasSameName;
        private boolean hasSameStoreName;
        private boolean hasSameStatus;
        private boolean hasSameTime;

        @Override
        protected boolean areContentsTheSame(CashBoxSync oldItem, CashBoxSync newItem) {
            // Only the name is compared here, while areItemsTheSame below checks name, store name,
            // status and last sync time.
            return TextUtils.equals(oldItem.getName(), newItem.getName());
        }

        @Override
        protected boolean areItemsTheSame(CashBoxSync oldItem, CashBoxSync newItem) {
            // An item counts as the same only when all four fields match, so a changed status or
            // sync time makes the row count as a different item.
            hasSameName = TextUtils.equals(oldItem.getName(), newItem.getName());
            hasSameStoreName = TextUtils.equals(oldItem.getStoreName(), newItem.getStoreName());
            hasSameStatus = oldItem.getStatus() == newItem.getStatus();
            hasSameTime = ObjectUtils.equals(oldItem.getLastSyncTime(), newItem.getLastSyncTime());

            return hasSameName
                    && hasSameStoreName
                    && hasSameStatus
                    && hasSameTime;
        }

    }

}
