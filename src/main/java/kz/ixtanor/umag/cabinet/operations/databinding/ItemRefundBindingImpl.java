/*
 * Turns a RefundByCheck model and a selected flag into the state of the item_refund views. The
 * constructor maps the layout's views into a 14-slot array, hands them to the parent fields by
 * slot, clears their tags and marks everything for a first bind. Each setter records its change as
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the groups of views whose inputs changed: 0x1 means the model
 * changed, 0x2 the selection changed, and 0x4 is the full invalidation.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemRefundBindingImpl extends ItemRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression, mapped to array slots 11 to 13 so that
     * mapBindings can place them; bound views are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.view1, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ItemRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange below, which never reacts. Array slots pair with
        // super parameters by position, for example slot 8 to agent, slot 1 to checkBox, slot 13
        // to view1 and slot 11 to view2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        // The tags served only to locate the views during mapBindings, so they are reset.
        this.agent.setTag(null);
        this.cashier.setTag(null);
        this.checkBox.setTag(null);
        this.debt.setTag(null);
        this.ivLink.setTag(null);
        this.layoutPaymentStatus.setTag(null);
        this.magazineName.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.timestamp.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested in executeBindings, 0x5 and 0x6, include 0x4, so the first
                // pass fills every view even while the model and selection are still null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for ids this layout does not declare; a value
        // of the wrong type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 selects the model-dependent views. notifyPropertyChanged informs listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 selects only the checkbox and the root background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a RefundByCheck appear only after
        // setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        int javaLangObjectNullableM1Count = 0;
        java.lang.Long ModelSaleId = null;
        kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck Model = mModel;
        java.lang.String modelId = null;
        java.lang.String ModelMagazineNameModelId = null;
        java.lang.String ModelUserName = null;
        java.lang.String ModelCustomerName = null;
        int ModelSaleIdIvLinkAndroidVisi = 0;
        java.lang.Long ModelId = null;
        java.math.BigDecimal ModelAmount = null;
        java.util.Date ModelTime = null;
        java.lang.Boolean selected = mSelected;
        boolean selectedCheckBoxAndr2 = false;
        int selectedMboundView0AndroidColorSelectedBlueMboundView0AndroidColorWhite = 0;

        // 0x5 is the model bit or the full invalidation. With a null model every value read below
        // stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Model != null) {
                // read Model.saleId
                ModelSaleId = Model.getSaleId();
                // read Model.userName
                ModelUserName = Model.getUserName();
                // read Model.customerName
                ModelCustomerName = Model.getCustomerName();
                // read Model.amount
                ModelAmount = Model.getAmount();
                // read Model.id
                ModelId = Model.getId();
                // read Model.time
                ModelTime = Model.getTime();
            }


            // read Model.saleId == null
            javaLangObjectNullableM1Count = 1;
            if (ModelSaleId != null) {
                javaLangObjectNullableM1Count = 2;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (javaLangObjectNullableM1Count == 1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read Model.saleId == null ? 4 : 0
            ModelSaleIdIvLinkAndroidVisi = ((ModelSaleId) == (null)) ? (4) : (0);

            // A null id leaves modelId null, and string concatenation then yields the number sign
            // followed by the text null; an id of 42 gives the number sign followed by 42.
            if (ModelId != null) {
                // read Model.id
                modelId = ModelId.toString();
            }
            // number sign followed by Model.id
            ModelMagazineNameModelId = ("\u2116") + (modelId);
        }
        // 0x6 is the selection bit or the full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null flag stays false, giving an unchecked box and a white background.
                if (selected != null) {
                    // read selected
                    selectedCheckBoxAndr2 = selected.booleanValue();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(selectedCheckBoxAndr2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The colour is resolved through the root view's resources, so it follows that
                // view's context.
                if (selectedCheckBoxAndr2) {
                    selectedMboundView0AndroidColorSelectedBlueMboundView0AndroidColorWhite = getColorFromResource(mboundView0, R.color.selectedBlue);
                } else {
                    selectedMboundView0AndroidColorSelectedBlueMboundView0AndroidColorWhite = getColorFromResource(mboundView0, R.color.white);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Several adapters here receive the whole model rather than one field, so they are
            // called with null when no model has been set.
            kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt.showBuyerName(this.agent, ModelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashier, ModelUserName);
            kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt.debtAmount(this.debt, Model);
            // A null saleId gives 4, View.INVISIBLE, which hides the link icon but keeps its
            // space; otherwise 0, View.VISIBLE.
            this.ivLink.setVisibility(ModelSaleIdIvLinkAndroidVisi);
            kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt.backgroundTintPaymentStatus(this.layoutPaymentStatus, Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.magazineName, ModelMagazineNameModelId);
            // HH:mm is the standard pattern for 24-hour time, so a time of half past nine in the
            // evening shows as 21:30.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.timestamp, "HH:mm", ModelTime);
            kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt.textColorPaymentStatus(this.tvPaymentStatus, Model);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.tvTotal, ModelAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedCheckBoxAndr2);
            // The resolved colour int is wrapped into a ColorDrawable because the background
            // setter takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedMboundView0AndroidColorSelectedBlueMboundView0AndroidColorWhite));
        }
    }
}
