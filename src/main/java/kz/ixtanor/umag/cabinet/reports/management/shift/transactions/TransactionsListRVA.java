/*
 * Adapts a diff-aware list of cash streams to a RecyclerView that uses a single row layout,
 * binding each stream to its row's binding variable. The nested diff callback decides when two
 * streams are the same entry, by date and amount. It also decides when that entry needs redrawing,
 * by type and by account, user and agent names.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.transactions;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportCashTransactionBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.CashStream;

public class TransactionsListRVA extends SingleViewTypeDiffRVA<CashStream, ItemReportCashTransactionBinding> {

    public TransactionsListRVA(ObservableDiffArrayList<CashStream> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_report_cash_transaction;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, ItemReportCashTransactionBinding binding, CashStream cashStream) {
        binding.setCashStream(cashStream);
    }

    public static class TransactionDiffCallback extends DiffCallback<CashStream> {
        /**
         * Each call overwrites these flags with the outcome of its latest comparison.
         */
        private boolean hasSameType, hasSameAccount, hasSameUser, hasSameAgent, hasSameDate, hasSameAmount;

        @Override
        protected boolean areContentsTheSame(CashStream oldCashStream, CashStream newCashStream) {
            // A null from one of these getters on the old stream throws. A null only on the new
            // stream makes that check false.
            hasSameType = oldCashStream.getType().equals(newCashStream.getType());
            hasSameAccount = oldCashStream.getAccountName().equals(newCashStream.getAccountName());
            hasSameUser = oldCashStream.getUserName().equals(newCashStream.getUserName());
            hasSameAgent = oldCashStream.getAgentName().equals(newCashStream.getAgentName());
            return hasSameType && hasSameAccount && hasSameUser && hasSameAgent;
        }

        @Override
        protected boolean areItemsTheSame(CashStream oldCashStream, CashStream newCashStream) {
            // A null date on either side means two streams are never the same entry, so such rows
            // are handled as removed and re-added rather than changed in place.
            hasSameDate = oldCashStream.getDate() != null && newCashStream.getDate() != null &&  oldCashStream.getDate().equals(newCashStream.getDate());
            // BigDecimal.equals also compares scale: amounts 100 and 100.00 on the same date count
            // as different entries.
            hasSameAmount = oldCashStream.getAmount().equals(newCashStream.getAmount());
            return hasSameAmount && hasSameDate;
        }
    }
}
