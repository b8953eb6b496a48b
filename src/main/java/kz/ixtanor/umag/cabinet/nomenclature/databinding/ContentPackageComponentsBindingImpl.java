/*
 * Binds an EditPackageModel to the package components card. Two fields of the model are observed:
 * additionalExpense (an AmountEditor) in slot 0 and isNewNomenclature (a BooleanLiveData) in slot
 * 1. Their changes, setModel and invalidateAll each put a bit into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and re-reads only the fields whose mask is
 * hit. It attaches the amount editor to the expense field and drives the visibility of the add and
 * scan controls from isNewNomenclature. The decimal input filter is installed only on the
 * full-rebind bit 0x8.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ContentPackageComponentsBindingImpl extends ContentPackageComponentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bound views fill slots 0 to 3: root, addComponents, readBarcode and
        // additionalExpense. These three views only have ids and take slots 4 to 6.
        sViewsWithIds.put(R.id.card_label, 4);
        sViewsWithIds.put(R.id.components, 5);
        sViewsWithIds.put(R.id.additional_expense_layout, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ContentPackageComponentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views = four bound views plus the three id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentPackageComponentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots. They must match the cases in onFieldChange and the indices passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.addComponents.setTag(null);
        this.additionalExpense.setTag(null);
        // The root card has no public field in the base class, so it is kept here.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.readBarcode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used by executeBindings (0xf, 0xd, 0xe, 0x8), so all
                // bindings run, including the one-time input filter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model makes the next pass re-read both fields
            // and re-register both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case number is the slot index passed to updateLiveDataRegistration for that
                // field.
                return onChangeModelAdditionalExpense((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelIsNewNomenclature((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAdditionalExpense(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAdditionalExpense, int fieldId) {
        // Only whole-value changes (BR._all) count. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewNomenclature(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsNewNomenclature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel model = mModel;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelAdditionalExpense = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsNewNomenclature = null;
        java.lang.Boolean modelIsNewNomenclatureGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = additionalExpense (0x1) | model (0x4) | full rebind (0x8). A change of
            // isNewNomenclature alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.additionalExpense
                        modelAdditionalExpense = model.additionalExpense;
                    }
                    // Runs even with null, so slot 0 is detached when the model or its field is
                    // gone.
                    updateLiveDataRegistration(0, modelAdditionalExpense);
            }
            // 0xe = isNewNomenclature (0x2) | model | full rebind. For example, if only
            // isNewNomenclature changed, the flags are 0x2. Then 0x2 & 0xd = 0 leaves the expense
            // field alone, and 0x2 & 0xe = 0x2 updates the visibility.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.isNewNomenclature
                        modelIsNewNomenclature = model.isNewNomenclature;
                    }
                    updateLiveDataRegistration(1, modelIsNewNomenclature);

                    // A null model, or a BooleanLiveData with no value yet, leaves this Boolean
                    // null, and visibleGone receives null.
                    if (modelIsNewNomenclature != null) {
                        // read model.isNewNomenclature.getValue()
                        modelIsNewNomenclatureGetValue = modelIsNewNomenclature.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the AmountEditor object itself, not its value, and passes null when the model
            // is null.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.additionalExpense, modelAdditionalExpense);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Guarded by 0x8 alone, so the filter is set once per invalidateAll rather than on
            // every value change.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.additionalExpense, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both the add and the scan control follow the same flag, so they are shown or hidden
            // together.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.addComponents, modelIsNewNomenclatureGetValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.readBarcode, modelIsNewNomenclatureGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.additionalExpense
        flag 1 (0x2L): model.isNewNomenclature
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
