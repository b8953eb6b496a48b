package kz.ixtanor.umag.cabinet.finances.main.billing.billing_info;

import android.content.Context;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.ItemBillingAccountBinding;
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingAccount;
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingAccountType;

/**
 * Adapter with a single row layout. Rows come from the observable list passed in, and changes to
 * it are diffed with BillingAccountDiffCallback.
 */
public class BillingAccountRVA extends SingleViewTypeDiffRVA<BillingAccount, ItemBillingAccountBinding> {

    public BillingAccountRVA(ObservableDiffArrayList<BillingAccount> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemBillingAccountBinding binding, BillingAccount billingAccount) {
        // The account type must not be null, because both this equals call and the switch in
        // getAccountName dereference it.
        binding.setIsMainAccount(billingAccount.getType().equals(BillingAccountType.MAIN));
        binding.setAccountName(getAccountName(billingAccount.getType(), binding.getRoot().getContext()));
        binding.setModel(billingAccount);
    }

    /**
     * @return resource id for binding single type items
     */
    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_billing_account;
    }


    /**
     * MAIN and BONUS get localized labels. Any other type shows its enum constant name as written.
     */
    private String getAccountName(BillingAccountType accountType, Context context) {
        switch (accountType) {
            case MAIN:
                return context.getString(R.string.billing_main_account_type_name);
            case BONUS:
                return context.getString(R.string.billing_bonus_account_type_name);
            default:
                return accountType.name();
        }
    }

    /**
     * Compares billing accounts for ObservableDiffArrayList
     */
    public static class BillingAccountDiffCallback extends DiffCallback<BillingAccount> {

        boolean hasSameType;
        boolean hasSameAmount;
        boolean hasSameName;
        /**
         * Called by the DiffUtil when it wants to check whether two items have the same data.
         * DiffUtil uses this information to detect if the contents of an item has changed.
         * <p>
         * This method to check equality instead of {@link Object#equals(Object)} so that you can
         * change its behavior depending on your UI.
         * For example, if you are using DiffUtil with a
         * {@link androidx.recyclerview.widget.RecyclerView.Adapter RecyclerView.Adapter}, you
         * should return whether the items' visual representations are the same.
         * <p>
         * This method is called only if {@link #areItemsTheSame(BillingAccount, BillingAccount)} returns
         * {@literal true} for these items.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the contents of the items are the same or false if they are different.
         */
        @Override
        protected boolean areContentsTheSame(BillingAccount oldItem, BillingAccount newItem) {
            hasSameType = oldItem.getType().equals(newItem.getType());
            hasSameAmount = oldItem.getAmount().equals(newItem.getAmount());
            hasSameName = oldItem.getName().equals(newItem.getName());
            // A row is redrawn only when name, amount or type differ. Changes to any other field
            // leave the old row on screen.
            return hasSameName && hasSameAmount && hasSameType;
        }

        /**
         * Called by the DiffUtil to decide whether two object represent the same Item.
         * <p>
         * For example, if your items have unique ids, this method should check their equality.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the two items represent the same object or false if they are different.
         */

        @Override
        protected boolean areItemsTheSame(BillingAccount oldItem, BillingAccount newItem) {
            // Identity is the id alone, so an account whose name or type changes keeps its row and
            // is rebound rather than moved.
            return oldItem.getId() == newItem.getId();
        }
    }
}
