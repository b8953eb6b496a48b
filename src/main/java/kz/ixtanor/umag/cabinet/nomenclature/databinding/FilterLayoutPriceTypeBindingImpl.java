/*
 * Looks up the price type filter's button row and buttons and keeps a FilterByPriceTypeModel
 * without binding any of its values to views. setModel and invalidateAll only set dirty flags and
 * request a rebind. executeBindings clears those flags without writing to any view.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class FilterLayoutPriceTypeBindingImpl extends FilterLayoutPriceTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the row and the selling, arrival and wholesale buttons take slots
        // 1 to 4.
        sViewsWithIds.put(R.id.layout_buttons, 1);
        sViewsWithIds.put(R.id.btn_selling, 2);
        sViewsWithIds.put(R.id.btn_arrival, 3);
        sViewsWithIds.put(R.id.btn_wholesale, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterLayoutPriceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, row and three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterLayoutPriceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes arrival, selling, wholesale, then the row, so the slots are
        // passed as 3, 2, 4, 1 rather than in id order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the layout-wide flag; it only keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
            setModel((kz.ixtanor.umag.cabinet.nomenclature.filters.by_price_type.FilterByPriceTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.filters.by_price_type.FilterByPriceTypeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x1 marks the model; executeBindings reads it but writes no view, so the flag
            // only causes an empty pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read under no mask and used by no view, so a rebind only clears the flags.
        kz.ixtanor.umag.cabinet.nomenclature.filters.by_price_type.FilterByPriceTypeModel model = mModel;
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
