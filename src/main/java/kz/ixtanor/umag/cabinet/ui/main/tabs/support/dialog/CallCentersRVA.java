/*
 * Binds each call-center contact to one item layout through data binding. A nested callback tells
 * the diffing list which items are the same and when to rebind. Identity comes from the city and
 * content from the phone number.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs.support.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ixtanor.umag.cabinet.base.databinding.ItemCallCenterItemBinding;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.pojo.support.CallCenterContact;
import kz.umag.android.R;

public class CallCentersRVA extends SingleViewTypeDiffRVA<CallCenterContact, ItemCallCenterItemBinding> {


    public CallCentersRVA(ObservableDiffArrayList<CallCenterContact> dataModelList) {
        super(dataModelList);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemCallCenterItemBinding binding, CallCenterContact contact) {
        // The layout reads every displayed field from the bound model. Nothing else is set here.
        binding.setModel(contact);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_call_center_item;
    }

    /**
     * Items are matched by city, and contents are compared by phone. Both use TextUtils.equals, so
     * two nulls count as equal. For example, Almaty with a new number counts as the same item with
     * changed content, so it is rebound rather than removed and inserted.
     */
    public static class CallCentersDiffCallback extends DiffCallback<CallCenterContact> {

        @Override
        protected boolean areItemsTheSame(@NonNull CallCenterContact oldItem, @NonNull CallCenterContact newItem) {
            return TextUtils.equals(oldItem.getCity(), newItem.getCity());
        }

        @Override
        protected boolean areContentsTheSame(@NonNull CallCenterContact oldItem, @NonNull CallCenterContact newItem) {
            return TextUtils.equals(oldItem.getPhoneNumber(), newItem.getPhoneNumber());
        }
    }
}
