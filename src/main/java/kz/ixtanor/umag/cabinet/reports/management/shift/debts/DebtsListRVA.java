/*
 * Binds each ReportDetails row of the debts list to item_report_debt. Rows come from the list
 * passed to the constructor, which the fragment takes from the model. DebtSaleDiffCallback tells
 * whether an old and a new row are the same entry and whether its shown fields changed.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.debts;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportDebtBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails;

public class DebtsListRVA extends SingleViewTypeDiffRVA<ReportDetails, ItemReportDebtBinding> {

    public DebtsListRVA(ObservableDiffArrayList<ReportDetails> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_report_debt;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, ItemReportDebtBinding viewHolderBinding, ReportDetails item) {
        viewHolderBinding.setReportDetails(item);
    }

    /**
     * Matches entries by id, then checks the five fields the row shows: customer name, customer
     * balance, time, debt type and amount.
     */
    public static class DebtSaleDiffCallback extends DiffCallback<ReportDetails> {

        private boolean hasSameCustName;
        private boolean hasSameCustBalance;
        private boolean hasSameTime;
        private boolean hasSameType;
        private boolean hasSameAmount;

        /**
         * equals is called on the old item's values, so each of these getters must return non-null
         * for the old item. All five must match; for example, two rows that differ only in amount
         * are not the same.
         */
        @Override
        protected boolean areContentsTheSame(ReportDetails oldItem, ReportDetails newItem) {
            hasSameCustName = oldItem.getCustomerName().equals(newItem.getCustomerName());
            hasSameCustBalance = oldItem.getCustomerBalance().equals(newItem.getCustomerBalance());
            hasSameTime = oldItem.getTime().equals(newItem.getTime());
            hasSameType = oldItem.getDebtType().equals(newItem.getDebtType());
            hasSameAmount = oldItem.getAmount().equals(newItem.getAmount());

            return hasSameCustName
                    && hasSameCustBalance
                    && hasSameTime
                    && hasSameType
                    && hasSameAmount;
        }

        /**
         * Identity is the id alone, so an entry keeps its match even when every other field
         * changes.
         */
        @Override
        protected boolean areItemsTheSame(ReportDetails oldItem, ReportDetails newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    }
}
