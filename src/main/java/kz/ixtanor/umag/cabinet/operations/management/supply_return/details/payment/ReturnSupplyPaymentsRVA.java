/*
 * Binds each ReturnPayment into the payment item layout, and supplies the diff callback that the
 * payments model builds its observable list with. The list decides which rows to rebind by
 * comparing old and new items through ReturnPaymentsDiffCallback.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.details.payment;

import android.text.TextUtils;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemReturnPaymentBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment;

public class ReturnSupplyPaymentsRVA extends SingleViewTypeDiffRVA<ReturnPayment, ItemReturnPaymentBinding> {

    public ReturnSupplyPaymentsRVA(ObservableDiffArrayList<ReturnPayment> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemReturnPaymentBinding binding, ReturnPayment returnSupplyProduct) {
        binding.setReturnProduct(returnSupplyProduct);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_return_payment;
    }

    public static class ReturnPaymentsDiffCallback extends DiffCallback<ReturnPayment> {

        /**
         * Returns true for every pair, so the diff never treats an item as moved, inserted or
         * removed by identity. Only areContentsTheSame decides whether a row is rebound.
         */
        @Override
        protected boolean areItemsTheSame(ReturnPayment oldItem, ReturnPayment newItem) {
            return true;
        }

        @Override
        protected boolean areContentsTheSame(ReturnPayment oldItem, ReturnPayment newItem) {
            boolean isAmountSame = BigDecimalUtil.equals(oldItem.getAmount(), newItem.getAmount());
            boolean isDateSame = ObjectUtils.equals(oldItem.getDate(), newItem.getDate());
            boolean isAccountNameSame = TextUtils.equals(oldItem.getAccountName(), newItem.getAccountName());
            // All three fields must match. For example, the same amount and date with a different
            // account name counts as changed content.
            return isAmountSame && isDateSame && isAccountNameSame;
        }

    }

}
