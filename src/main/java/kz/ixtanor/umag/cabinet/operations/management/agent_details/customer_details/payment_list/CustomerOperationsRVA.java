/*
 * Binds each customer operation to one item_customer_operation row by handing the whole Operation
 * to the row's data binding. The nested diff callback decides how list updates are applied: rows
 * are matched by type plus id, and a row is redrawn only when one of its three amounts changes.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details.customer_details.payment_list;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemCustomerOperationBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.Operation;

/**
 * The sales, refunds and debt payments of one customer, one row each.
 */
public class CustomerOperationsRVA extends SingleViewTypeDiffRVA<Operation, ItemCustomerOperationBinding> {

    public CustomerOperationsRVA(ObservableDiffArrayList<Operation> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemCustomerOperationBinding binding, Operation operation) {
        binding.setModel(operation);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_customer_operation;
    }

    /**
     * Rows are the same operation when type and id match; a row is redrawn when its amounts change.
     */
    public static class CustomerOperationDiffUtil extends DiffCallback<Operation> {

        @Override
        protected boolean areItemsTheSame(Operation oldItem, Operation newItem) {
            // Both type and id must match. Example: a sale with id 5 and a refund with id 5 differ
            // in type, so they stay two separate rows.
            return oldItem.getType() == newItem.getType() && ObjectUtils.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(Operation oldItem, Operation newItem) {
            // No other fields are compared. If only a date or a label changes, the row is treated
            // as unchanged and keeps its old drawing until it is bound again for another reason.
            return BigDecimalUtil.equals(oldItem.getTotalAmount(), newItem.getTotalAmount())
                    && BigDecimalUtil.equals(oldItem.getPaidAmount(), newItem.getPaidAmount())
                    && BigDecimalUtil.equals(oldItem.getNotPaidAmount(), newItem.getNotPaidAmount());
        }
    }
}
