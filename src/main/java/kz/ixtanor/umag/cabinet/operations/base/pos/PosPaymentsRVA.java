/*
 * Shows a sale or refund's payments through data binding, on top of a selectable base adapter. The
 * base adapter handles selection itself; this class only answers whether a payment may be
 * selected, using one flag fixed at construction, and gives no message when it may not. The nested
 * diff callback lets an ObservableDiffArrayList decide which rows changed: rows are matched by id
 * and redrawn only when the fields it compares differ.
 */
package kz.ixtanor.umag.cabinet.operations.base.pos;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import kz.pelnera.android.umag.base.list.adapter.BaseSelectableItemsRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemPosPaymentBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;

/**
 * Selectable list of the payments of a sale or refund, the second tab of their editors. Rows are
 * numbered from one and identified by payment id.
 */
public class PosPaymentsRVA extends BaseSelectableItemsRVA<PosPayment, ViewDataBindingHolder> {

    /**
     * Same answer for every payment: false means no row passes the selection criteria, true means
     * every row does.
     */
    private final boolean canBeSelected;

    public PosPaymentsRVA(Context context, LifecycleOwner lifecycleOwner, ObservableDiffArrayList<PosPayment> itemsList, BooleanLiveData multipleSelectionMode, boolean canBeSelected) {
        super(context, lifecycleOwner, itemsList, multipleSelectionMode);
        // Sets the background the base adapter starts each row from.
        setInitialBackgroundColor(R.color.white);
        this.canBeSelected = canBeSelected;
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        // Every view type uses the same row layout, so viewType is ignored.
        return R.layout.item_pos_payment;
    }

    /**
     * Hands the whole payment to the row binding; the layout fills the row's views from the
     * posPayment variable.
     */
    @Override
    public void onBindViewHolder(ViewDataBindingHolder viewDataBindingHolder, PosPayment posPayment) {
        ((ItemPosPaymentBinding) viewDataBindingHolder.getBinding()).setPosPayment(posPayment);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder viewDataBindingHolder, int position) {
        // The base binding runs first, then the number label is written. Position is zero-based,
        // so position 0 shows "1".
        super.onBindViewHolder(viewDataBindingHolder, position);
        ((ItemPosPaymentBinding) viewDataBindingHolder.getBinding()).tvNumberOfItem.setText(String.valueOf(position + 1));
    }

    @Override
    protected long getItemId(@NonNull PosPayment posPayment) {
        // A payment with a null id gets id 0, so two such payments report the same id.
        return posPayment.getId() == null ? 0 : posPayment.getId();
    }

    @Override
    protected String getCriteriaMessage() {
        // An empty text, so the base adapter has no message to show when an item fails the
        // criteria.
        return "";
    }

    @Override
    protected boolean doesSatisfyCriteria(@NonNull PosPayment itemObject) {
        // The payment itself is not examined; only the constructor flag decides.
        return canBeSelected;
    }

    /**
     * Payments are the same row when their ids match, and their contents are the same when amount,
     * payee account and time all match.
     */
    public static class PosPaymentsDiffCallback extends DiffCallback<PosPayment> {

        @Override
        protected boolean areItemsTheSame(PosPayment oldItem, PosPayment newItem) {
            return ObjectUtils.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(PosPayment oldItem, PosPayment newItem) {
            // Fields outside these three are not compared, so a change only to them leaves the old
            // row content on screen.
            return BigDecimalUtil.equals(oldItem.getAmount(), newItem.getAmount())
                    && ObjectUtils.equals(oldItem.getPayeeAccountId(), newItem.getPayeeAccountId())
                    && ObjectUtils.equals(oldItem.getTime(), newItem.getTime());
        }
    }
}
