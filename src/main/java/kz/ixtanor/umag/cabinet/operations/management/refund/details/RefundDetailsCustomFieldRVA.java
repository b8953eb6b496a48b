/*
 * Recycler adapter that shows each RefundCustomField row by binding it to the
 * item_refund_details_custom_field layout. Rows follow the ObservableDiffArrayList passed to the
 * constructor, and the nested callback decides when two entries are the same row and when a row
 * must be rebound.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.details;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemRefundDetailsCustomFieldBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField;

public class RefundDetailsCustomFieldRVA extends SingleViewTypeDiffRVA<RefundCustomField, ItemRefundDetailsCustomFieldBinding> {

    public RefundDetailsCustomFieldRVA(ObservableDiffArrayList<RefundCustomField> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemRefundDetailsCustomFieldBinding binding, RefundCustomField model) {
        binding.setModel(model);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_refund_details_custom_field;
    }

    /**
     * Compares the old and new lists when they change, so only rows that differ are redrawn.
     */
    public static class RefundDetailsCustomFieldDiffCallback extends DiffCallback<RefundCustomField> {

        /**
         * Hold only the result of the last areContentsTheSame call; they are overwritten on each
         * comparison.
         */
        boolean hasSameName;
        boolean hasSaleItemName;

        @Override
        protected boolean areItemsTheSame(RefundCustomField oldSaleCustomField, RefundCustomField newSaleCustomField) {
            // Two entries are the same row when their child ids are equal, so a selected item
            // keeps its row across reloads.
            return oldSaleCustomField.getChildId() == newSaleCustomField.getChildId();
        }

        @Override
        protected boolean areContentsTheSame(RefundCustomField oldSaleCustomField, RefundCustomField newSaleCustomField) {
            // Names are compared after trimming and lowercasing, so " Cash " and "cash" count as
            // equal and cause no rebind.
            hasSameName = oldSaleCustomField.getChildName()
                    .trim()
                    .toLowerCase()
                    .equals(
                            newSaleCustomField.getChildName()
                                    .trim()
                                    .toLowerCase()
                    );
            hasSaleItemName = oldSaleCustomField.getParentName()
                    .trim()
                    .toLowerCase()
                    .equals(
                            newSaleCustomField.getParentName()
                                    .trim()
                                    .toLowerCase()
                    );
            // The row is rebound only if the child name or the parent name differs.
            return hasSameName && hasSaleItemName;
        }
    }
}
