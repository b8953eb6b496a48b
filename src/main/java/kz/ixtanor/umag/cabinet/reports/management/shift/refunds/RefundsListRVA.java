/*
 * Binds each RefundByCheck to one item_report_returns row and, through RefundDiffCallback, decides
 * when two rows are the same refund and when they need rebinding. The refund goes into the
 * binding's shiftReport variable, while the cashier and customer names are written to their views
 * directly.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.refunds;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportReturnsBinding;

public class RefundsListRVA extends SingleViewTypeDiffRVA<RefundByCheck, ItemReportReturnsBinding> {

    RefundsListRVA(ObservableDiffArrayList<RefundByCheck> array) {
        super(array);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_report_returns;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, ItemReportReturnsBinding dataBinding, RefundByCheck refundByCheck) {
        // Rows are recycled, so both text views are set on every bind; without the empty-string
        // branches a row would keep the previous refund's names.
        dataBinding.setShiftReport(refundByCheck);

        // Cashier and customer text are set when those objects are present, and cleared otherwise.
        if (refundByCheck.getCashier() != null && refundByCheck.getCashier().getUser() != null) {
            dataBinding.cashier.setText(refundByCheck.getCashier().getUser().getName());
        } else {
            dataBinding.cashier.setText("");
        }

        if (refundByCheck.getCustomer() != null) {
            dataBinding.customer.setText(refundByCheck.getCustomer().getName());
        } else {
            dataBinding.customer.setText("");
        }
    }

    public static class RefundDiffCallback extends DiffCallback<RefundByCheck> {

        @Override
        protected boolean areItemsTheSame(RefundByCheck oldItem, RefundByCheck newItem) {
            // Identity is the refund id; getId() on the old item must not be null, because equals
            // is called on it.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(RefundByCheck oldItem, RefundByCheck newItem) {
            // ObjectUtils.equals compares each field null-safely. Only these six fields count as
            // content, so a change that touches only the customer, the account name or the sale
            // products is not reported as a change.
            boolean hasSameReceiptNo = ObjectUtils.equals(oldItem.getReceiptNo(), newItem.getReceiptNo());
            boolean hasSameAmount = ObjectUtils.equals(oldItem.getAmount(), newItem.getAmount());
            boolean hasSameTime = ObjectUtils.equals(oldItem.getTime(), newItem.getTime());
            boolean hasSameUserId = ObjectUtils.equals(oldItem.getUserId(), newItem.getUserId());
            boolean hasSameCashierId = ObjectUtils.equals(oldItem.getCashierId(), newItem.getCashierId());
            boolean hasSameType = ObjectUtils.equals(oldItem.getType(), newItem.getType());

            return hasSameReceiptNo && hasSameAmount && hasSameTime && hasSameUserId && hasSameCashierId
                    && hasSameType;
        }
    }
}
