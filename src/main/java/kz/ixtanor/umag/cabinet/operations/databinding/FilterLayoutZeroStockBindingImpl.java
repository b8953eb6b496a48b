/*
 * Keeps one CheckBox and the model's BooleanLiveData includeZeroStock in two-way sync. setModel, a
 * LiveData change reported through onFieldChange, or invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits, re-registers the
 * LiveData observer and copies its value into the box. In the other direction, the inverse
 * listener writes the box's checked state back into the same LiveData, which can set the change
 * bit again and cause one more pass.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import kz.ixtanor.umag.cabinet.operations.BR;

public class FilterLayoutZeroStockBindingImpl extends FilterLayoutZeroStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public FilterLayoutZeroStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the root: the LinearLayout at index 0 and the CheckBox at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterLayoutZeroStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which holds includeZeroStock in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the box gets its value and listener even before
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 on its own passes both masks in
                // executeBindings and so redoes everything.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.model returns false, telling the caller this binding has no such
        // variable.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock.FilterByZeroStockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock.FilterByZeroStockModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass re-reads the value and moves the
            // observer to the new model. The listeners are left alone, because 0x4 is not set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIncludeZeroStock((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIncludeZeroStock(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIncludeZeroStock, int fieldId) {
        // Only a whole-object change counts, and returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets its bit again and is handled by a later pass.
            mDirtyFlags = 0;
        }
        boolean modelIncludeZeroStockGet = false;
        kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock.FilterByZeroStockModel model = mModel;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIncludeZeroStock = null;

        // For example, after setModel the flags are 0x2, and 0x2 & 0x7 is non-zero, so
        // includeZeroStock is read, registered and unboxed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.includeZeroStock
                    modelIncludeZeroStock = model.includeZeroStock;
                }
                // Passing null when the model or its LiveData is missing drops the old observer,
                // so a previous model stops driving the box.
                updateLiveDataRegistration(0, modelIncludeZeroStock);


                if (modelIncludeZeroStock != null) {
                    // read model.includeZeroStock.value
                    modelIncludeZeroStockGet = ViewDataBinding.safeUnbox(modelIncludeZeroStock.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelIncludeZeroStockGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are installed only on a full pass (0x4), which comes from construction or
            // invalidateAll.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    /**
     * Runs when the box is toggled. If there is no model or no LiveData, the new state is dropped.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.includeZeroStock.value
            boolean modelIncludeZeroStockValue = mboundView1.isChecked();
            // model
            kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock.FilterByZeroStockModel model = mModel;
            // model.includeZeroStock
            kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIncludeZeroStock = null;
            // model.includeZeroStock != null
            boolean modelIncludeZeroStockJavaLangObjectNull = false;

            if (model != null) {
                modelIncludeZeroStock = model.includeZeroStock;
            }

            modelIncludeZeroStockJavaLangObjectNull = (modelIncludeZeroStock) != (null);
            if (modelIncludeZeroStockJavaLangObjectNull) {


                modelIncludeZeroStock.setValue(((boolean) (modelIncludeZeroStockValue)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.includeZeroStock
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
