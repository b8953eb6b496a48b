/*
 * Concrete binding for the amount range filter: it observes the model's two AmountEditor objects,
 * each registered as LiveData in its own slot, and on a change rebinds only the side that moved.
 * The bits are 0x1 (lower editor), 0x2 (upper editor), 0x4 (model) and 0x8 (full invalidation).
 * They make up mask 0xd for the lower side, 0xe for the upper side, and 0x8 for the one-time setup
 * of currency symbols and input filters. Changes set bits and request a rebind; executeBindings
 * then reads and clears the bits and updates the views.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kz.ixtanor.umag.cabinet.organizations.BR;
import kz.ixtanor.umag.cabinet.organizations.R;

public class FilterLayoutAmountRangeBindingImpl extends FilterLayoutAmountRangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // price_title and guideline7 have no binding expressions but are exposed as fields, so
        // they are mapped by id to slots 7 and 8, after the bound views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_title, 7);
        sViewsWithIds.put(R.id.guideline7, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public FilterLayoutAmountRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count: seven tagged views plus the two id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FilterLayoutAmountRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for amountFrom, 1 for amountTo.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[1]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[4]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceFrom.setTag(null);
        this.priceFromInput.setTag(null);
        this.priceTo.setTag(null);
        this.priceToInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested by executeBindings (0xf, 0xd, 0xe, 0x8), so it alone
                // forces a full bind.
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
            setModel((kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range.FilterByAmountRangeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range.FilterByAmountRangeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model rebinds both sides but skips the one-time
            // setup guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAmountFrom((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelAmountTo((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAmountFrom(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmountFrom, int fieldId) {
        // Only BR._all counts; for any other property id nothing is marked, and false tells the
        // caller no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches 0xd but not 0xe, so editing the lower amount refreshes only
                    // priceFrom and priceFromInput.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmountTo(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmountTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Mirror case: 0x2 matches 0xe only, so only the upper-bound views are
                    // rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelAmountFrom = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelAmountTo = null;
        java.lang.String modelAmountToValue = null;
        kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range.FilterByAmountRangeModel model = mModel;
        java.lang.String modelAmountFromValue = null;

        // 0xf is the union of both side masks; with only 0x8 set, as right after invalidateAll,
        // both inner blocks still run because 0x8 is in 0xd and 0xe.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.amountFrom
                    modelAmountFrom = model.amountFrom;
                }
                // Moves observation in slot 0 to the current lower editor, so a model holding a
                // new editor is observed from this pass on.
                updateLiveDataRegistration(0, modelAmountFrom);


                if (modelAmountFrom != null) {
                    // read model.amountFrom.value
                    modelAmountFromValue = modelAmountFrom.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.amountTo
                    modelAmountTo = model.amountTo;
                }
                updateLiveDataRegistration(1, modelAmountTo);


                if (modelAmountTo != null) {
                    // read model.amountTo.value
                    modelAmountToValue = modelAmountTo.getValue();
                }
            }
        }
        // Runs only on full invalidation: both currency labels and both decimal input filters are
        // set once and left alone by later partial rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            TextViewBindingAdapter.setText(this.mboundView6, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.priceFromInput, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.priceToInput, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or editor passes a null value here and a null editor to the amount
            // editor adapter.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.priceFrom, modelAmountFromValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.priceFromInput, modelAmountFrom);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.priceTo, modelAmountToValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.priceToInput, modelAmountTo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
