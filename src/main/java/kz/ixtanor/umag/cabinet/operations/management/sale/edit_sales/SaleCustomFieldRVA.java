/*
 * Adapter that shows one row per custom field with auto-complete in the sale edit screen, using
 * item_sale_custom_field. Each bind sets the row model, enables or disables the field, and shows
 * the create button only when canCreate is set. The add-item click and each non-null auto-complete
 * selection are forwarded to one OnCreateButtonPressedListener. SaleCustomFieldDiffCallback tells
 * the list which rows are the same item and which need rebinding.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSaleCustomFieldBinding;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldWithAutoComplete;

public class SaleCustomFieldRVA extends SingleViewTypeDiffRVA<CustomFieldWithAutoComplete, ItemSaleCustomFieldBinding> {


    public final OnCreateButtonPressedListener listener;
    /**
     * Both flags are read on every bind, so changing them only affects rows that are bound again
     * afterwards.
     */
    public boolean isEnabled, canCreate;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Keys come from a WeakHashMap and are held weakly, so an entry goes away once its selection
     * LiveData is no longer referenced elsewhere; lookups use equals and hashCode.
     */
    private final Set<Object> observedSelections = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * The Boolean arguments are unboxed into primitive fields, so passing null throws a
     * NullPointerException here.
     */
    public SaleCustomFieldRVA(ObservableDiffArrayList<CustomFieldWithAutoComplete> observableItemsList, Boolean isEnabled, Boolean canCreate, LifecycleOwner lifecycleOwner, OnCreateButtonPressedListener listener) {
        super(observableItemsList);
        this.listener = listener;
        this.isEnabled = isEnabled;
        this.canCreate = canCreate;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_sale_custom_field;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemSaleCustomFieldBinding binding, CustomFieldWithAutoComplete customFieldWithAutoComplete) {
        binding.setModel(customFieldWithAutoComplete);
        binding.customLayout.setEnabled(isEnabled);
        if (canCreate)
            binding.create.setVisibility(View.VISIBLE);
        else binding.create.setVisibility(View.GONE);

        // The click handler is set again on each bind so that it captures the item now shown in
        // this row and not the one a recycled view held before.
        binding.addItem.setOnClickListener(view -> listener.onCreateButtonPressed(customFieldWithAutoComplete));

        // The observer is tied to lifecycleOwner, so LiveData stops delivering once that owner is
        // destroyed. A null selection is skipped, so the listener only sees non-null item ids.
        // Each selection is observed only once, however often its row is bound again.
        if (observedSelections.add(customFieldWithAutoComplete.getCustomAutoCompleteModel().getSelection()))
        customFieldWithAutoComplete.getCustomAutoCompleteModel().getSelection().observe(lifecycleOwner, customFieldWithAutoCompleteItem -> {
            if (customFieldWithAutoCompleteItem == null) return;
            // Reports the pair (custom field id, chosen item id), so the receiver can tell which
            // field the new value belongs to.
            listener.onValueChanged(customFieldWithAutoComplete.getCustomField().getId(), customFieldWithAutoCompleteItem.getId());
        });
    }

    public static class SaleCustomFieldDiffCallback extends DiffCallback<CustomFieldWithAutoComplete> {

        boolean hasSameName;
        boolean hasSameCustomFieldItemList;
        boolean hasSameCustomFieldItemContent;


        @Override
        protected boolean areItemsTheSame(CustomFieldWithAutoComplete oldItem, CustomFieldWithAutoComplete newItem) {
            // Two entries are the same row only if both the field id and the auto-complete model
            // are equal, so swapping in an unequal model replaces the row rather than updating it.
            return oldItem.getCustomField().getId().equals(newItem.getCustomField().getId())
                    && oldItem.getCustomAutoCompleteModel().equals(newItem.getCustomAutoCompleteModel());
        }

        @Override
        protected boolean areContentsTheSame(CustomFieldWithAutoComplete oldModel, CustomFieldWithAutoComplete newModel) {
            // These fields hold only the last comparison's results and are overwritten on each
            // call.
            hasSameName = oldModel.getCustomField().getName().equals(newModel.getCustomField().getName());
            hasSameCustomFieldItemList = oldModel.getCustomAutoCompleteModel().equals(newModel.getCustomAutoCompleteModel());
            // Arrays.equals compares the two current data arrays element by element and also
            // treats two null values as equal.
            hasSameCustomFieldItemContent = Arrays.equals(oldModel.getCustomAutoCompleteModel().getWholeSetOfData().getValue(), newModel.getCustomAutoCompleteModel().getWholeSetOfData().getValue());
            return (hasSameName && hasSameCustomFieldItemList && hasSameCustomFieldItemContent);
        }


    }


    /**
     * Both methods are empty defaults, so an implementer overrides only the events it handles.
     */
    public interface OnCreateButtonPressedListener {
        default void onCreateButtonPressed(CustomFieldWithAutoComplete customFieldWithAutoComplete) {
        }

        default void onValueChanged(Long customFieldId, Long customFieldItemId) {
        }
    }

}
