/*
 * Binds each Transfer to the item_transfer layout, reading from the observable diff list that it
 * shares with the model. TransferDiffCallback matches rows by id and compares their content by
 * accounts, amount and time.
 */
package kz.ixtanor.umag.cabinet.finances.main.transfers;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.ItemTransferBinding;
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer;

public class TransfersListRVA
        extends SingleViewTypeDiffRVA<Transfer, ItemTransferBinding> {

    TransfersListRVA(ObservableDiffArrayList<Transfer> observableDiffArrayList) {
        super(observableDiffArrayList);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_transfer;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, ItemTransferBinding binding, Transfer transfer) {
        binding.setTransfer(transfer);
        // Selection is set again on every bind because holders are recycled. A TextView with
        // marquee ellipsizing only scrolls while it is selected.
        binding.toAccountText.setSelected(true);
        binding.fromAccountText.setSelected(true);
    }

    public static class TransferDiffCallback extends DiffCallback<Transfer> {

        /**
         * These hold the per-field results of the most recent areContentsTheSame call, and each
         * call overwrites them.
         */
        boolean hasSameFromAccount,
                hasSameToAccount,
                hasSameAmount,
                hasSameTime;

        @Override
        protected boolean areItemsTheSame(Transfer oldItem, Transfer newItem) {
            // Two transfers with the same id count as one row, so their contents are then compared
            // to decide whether to rebind.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(Transfer oldItem, Transfer newItem) {
            // Only these four fields count. For example, the same id with amount 100 versus 150
            // returns false and the row is rebound, while a change only to user or names does not
            // rebind it.
            hasSameFromAccount = oldItem.getFromAccountId().equals(newItem.getFromAccountId());
            hasSameToAccount = oldItem.getToAccountId().equals(newItem.getToAccountId());
            hasSameAmount = oldItem.getTransferAmount().equals(newItem.getTransferAmount());
            hasSameTime = oldItem.getTime().equals(newItem.getTime());

            return  hasSameFromAccount && hasSameToAccount && hasSameAmount && hasSameTime;
        }
    }
}
