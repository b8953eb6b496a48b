/*
 * Lists BankAmount entries as item_report_sale_card rows, binding each item's amount and name,
 * with a diff callback whose answers do not depend on the items.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.review;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportSaleCardBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.BankAmount;

public class ShiftCashMoveRVA extends SingleViewTypeDiffRVA<BankAmount, ItemReportSaleCardBinding> {

    public ShiftCashMoveRVA(ObservableDiffArrayList<BankAmount> array) {
        super(array);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_report_sale_card;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemReportSaleCardBinding dataBinding, BankAmount item) {
        dataBinding.setAmount(item.getAmount());
        dataBinding.setName(item.getName());
    }

    /**
     * Every old/new pair counts as the same item with changed contents, because neither method
     * reads its arguments; for example, an unchanged list [A, B] still has both positions reported
     * as changed.
     */
    public static class ShiftCashMoveDiffCallback extends DiffCallback<BankAmount> {

        @Override
        protected boolean areItemsTheSame(BankAmount oldItem, BankAmount newItem) {
            return true;
        }

        @Override
        protected boolean areContentsTheSame(BankAmount oldItem, BankAmount newItem) {
            return false;
        }
    }
}
