/*
 * Binds BankAmount entries as flat report rows that show a name and an amount, never as a root or
 * as a row with children. It serves the decommission, expense and cashless amount lists, each
 * backed by an ObservableDiffArrayList that uses ProfitAndLossesDiffArrayList.
 */
package kz.ixtanor.umag.cabinet.reports.main.profit_and_loss;

import androidx.annotation.NonNull;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.BankAmount;

public class ProfitAndLossesRVA
        extends SingleViewTypeDiffRVA<BankAmount, ItemProfitAndLossBinding> {

    public ProfitAndLossesRVA(ObservableDiffArrayList<BankAmount> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewDataBindingHolder holder, ItemProfitAndLossBinding binding, BankAmount item) {
        // Every bind sets all four variables, so a recycled row keeps nothing from its previous
        // item.
        binding.setAmount(item.getAmount());
        binding.setHasChild(false);
        binding.setIsRoot(false);
        binding.setItemName(item.getName());
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_profit_and_loss;
    }

    public static class ProfitAndLossesDiffArrayList extends DiffCallback<BankAmount>{
        boolean hasSameName;
        boolean hasSameAmount;

        @Override
        protected boolean areItemsTheSame(BankAmount oldItem, BankAmount newItem) {
            // Whether two rows are the same item depends on BankAmount.equals.
            return oldItem.equals(newItem);
        }

        @Override
        protected boolean areContentsTheSame(BankAmount oldItem, BankAmount newItem) {
            return hasSameName && hasSameAmount;
        }
    }
}
