/*
 * Shows a sale's custom fields as a list, binding each SaleCustomField to one row of
 * item_sale_details_custom_field through data binding. The nested diff callback matches rows by
 * custom field id and treats two versions as equal when their field name and item name agree after
 * trimming and lowercasing.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.details.sales;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSaleDetailsCustomFieldBinding;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField;

public class SaleDetailsCustomFieldRVA extends SingleViewTypeDiffRVA<SaleCustomField, ItemSaleDetailsCustomFieldBinding> {

    public SaleDetailsCustomFieldRVA(ObservableDiffArrayList<SaleCustomField> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemSaleDetailsCustomFieldBinding binding, SaleCustomField model) {
        binding.setModel(model);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_sale_details_custom_field;
    }

    public static class SaleDetailsCustomFieldDiffCallback extends DiffCallback<SaleCustomField> {

        /**
         * Both flags hold only the result of the most recent areContentsTheSame call and are
         * overwritten on every comparison.
         */
        boolean hasSameName, hasSaleItemName;

        @Override
        protected boolean areItemsTheSame(SaleCustomField oldItem, SaleCustomField newItem) {
            // Identity is the custom field id alone, and the old item's id must be non-null
            // because equals is called on it.
            return oldItem.getCustomFieldId().equals(newItem.getCustomFieldId());
        }

        @Override
        protected boolean areContentsTheSame(SaleCustomField oldItem, SaleCustomField newItem) {
            // Trimming and lowercasing make " Color" and "color" compare equal, so a change only
            // in case or outer spaces is not treated as a content change.
            hasSameName = oldItem.getCustomFieldName().trim().toLowerCase()
                    .equals(newItem.getCustomFieldName().trim().toLowerCase());

            hasSaleItemName = oldItem.getCustomFieldItemName().trim().toLowerCase()
                    .equals(newItem.getCustomFieldItemName().trim().toLowerCase());

            return hasSameName && hasSaleItemName;
        }
    }
}
