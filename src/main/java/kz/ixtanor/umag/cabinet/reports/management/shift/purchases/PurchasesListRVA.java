/*
 * Binds each CashStream to item_report_purchase by handing the item to the layout as its viewModel
 * variable. PurchaseDiffCallback splits the comparison in two. Amount and date decide whether two
 * entries are the same. Type, account, user and agent decide whether the shown content matches.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.purchases;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportPurchaseBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.CashStream;

public class PurchasesListRVA extends SingleViewTypeDiffRVA<CashStream, ItemReportPurchaseBinding> {

    public PurchasesListRVA(ObservableDiffArrayList<CashStream> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_report_purchase;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, ItemReportPurchaseBinding viewHolderBinding, CashStream item) {
        viewHolderBinding.setViewModel(item);
    }

    public static class PurchaseDiffCallback extends DiffCallback<CashStream> {

        private boolean hasSameAmount;
        private boolean hasSameDate;
        private boolean hasSameType;
        private boolean hasSameAccount;
        private boolean hasSameUser;
        private boolean hasSameAgent;

        /**
         * Type, account and user are compared with equals on the old item's values, so they must
         * be non-null there. If either agent name is null, the contents count as different. For
         * example, two entries with no agent on either side never match.
         */
        @Override
        protected boolean areContentsTheSame(CashStream oldItem, CashStream newItem) {
            hasSameType = oldItem.getType().equals(newItem.getType());
            hasSameAccount = oldItem.getAccountName().equals(newItem.getAccountName());
            hasSameUser = oldItem.getUserName().equals(newItem.getUserName());
            hasSameAgent = oldItem.getAgentName() != null && newItem.getAgentName() != null
                    ? oldItem.getAgentName().equals(newItem.getAgentName()) : false;

            return hasSameType && hasSameAccount && hasSameUser && hasSameAgent;
        }

        /**
         * Identity comes from amount plus date. A null date on either side means the entries are
         * not the same. getAmount must be non-null on the old item.
         */
        @Override
        protected boolean areItemsTheSame(CashStream oldItem, CashStream newItem) {
            hasSameDate = oldItem.getDate() != null && newItem.getDate() != null
                    ? oldItem.getDate().equals(newItem.getDate()) : false;
            hasSameAmount = oldItem.getAmount().equals(newItem.getAmount());

            return hasSameAmount && hasSameDate;
        }
    }
}
