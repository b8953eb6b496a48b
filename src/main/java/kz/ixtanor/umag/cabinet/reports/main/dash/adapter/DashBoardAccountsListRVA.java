/*
 * Binds StoreAccount items to rows of the item_dash_board_account layout, giving each row both the
 * account and the currency held in a shared MutableLiveData. Its diff callback, used by
 * DashBoardModel's accounts list, treats accounts with the same ID as the same item and compares
 * name, store and cash to decide whether a row's contents changed.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.adapter;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemDashBoardAccountBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.StoreAccount;

public class DashBoardAccountsListRVA
extends SingleViewTypeDiffRVA<StoreAccount,ItemDashBoardAccountBinding> {
    /**
     * Read at bind time rather than observed, so rows already bound keep the currency they were
     * bound with until they are bound again; a null value is passed to the binding as is.
     */
    private final MutableLiveData<Currency> currency;

    public DashBoardAccountsListRVA(ObservableDiffArrayList<StoreAccount> diffList, MutableLiveData<Currency> currency) {
        super(diffList);
        this.currency = currency;
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_dash_board_account;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, ItemDashBoardAccountBinding binding, StoreAccount item) {
        binding.setAccount(item);
        binding.setCurrency(currency.getValue());
    }

    public static class AccountDiffCallback extends DiffCallback<StoreAccount> {

        /**
         * Scratch results of the latest areContentsTheSame call, overwritten on each call.
         */
        boolean hasSameNames;
        boolean hasSameStores;
        boolean hasSameCashAmount;

        @Override
        protected boolean areContentsTheSame(StoreAccount oldItem, StoreAccount newItem) {
            hasSameNames = TextUtils.equals(oldItem.getName(), newItem.getName());
            hasSameStores = TextUtils.equals(oldItem.getStore(), newItem.getStore());
            hasSameCashAmount = BigDecimalUtil.equals(oldItem.getCash(), newItem.getCash());
            // All three must match; a change in cash alone makes the row redraw.
            return hasSameNames
                    && hasSameStores
                    && hasSameCashAmount;
        }

        @Override
        protected boolean areItemsTheSame(StoreAccount oldItem, StoreAccount newItem) {
            // Identity is the account ID alone, so a renamed account keeps its row and is redrawn
            // rather than removed and reinserted.
            return ObjectUtils.equals(oldItem.getId(), newItem.getId());
        }

    }

}
