/*
 * Implements the checkbox filter binding with two-way data flow. Going forward, executeBindings
 * shows model.filterTitle in the TextView, observes model.value as a BooleanLiveData in slot 0,
 * and sets the CheckBox from its value, treating null as unchecked. Going back, a full rebind
 * installs an inverse listener that writes the CheckBox state into model.value. setModel, LiveData
 * changes and invalidateAll each set their own dirty bit, and executeBindings uses those bits to
 * decide which views to touch.
 */
package kz.pelnera.android.umag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.filters.filter_by_boolean.FilterByBooleanModel;

public class FilterCheckboxLayoutBindingImpl extends FilterCheckboxLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: mapBindings finds all three bound views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Reads mModel when the box changes, not when the listener was made, so it writes to whichever
     * model is current; a null model or null model.value drops the change.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.value.value
            //         is model.value.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // model.value
            kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelValue = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            kz.pelnera.android.umag.filters.filter_by_boolean.FilterByBooleanModel model = mModel;
            // model.value != null
            boolean modelValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelValue = model.value;

                modelValueJavaLangObjectNull = (modelValue) != (null);
                if (modelValueJavaLangObjectNull) {
                    modelValue.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FilterCheckboxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title TextView, 2 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterCheckboxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for model.value.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of every mask executeBindings tests, so
                // it refreshes the title, the checked state and the listeners.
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
        if (BR.model == variableId) {
            setModel((kz.pelnera.android.umag.filters.filter_by_boolean.FilterByBooleanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FilterByBooleanModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reaches both the 0x6 and 0x7 masks, so a new model refreshes both the title
            // and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelValue((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelValue(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x7 mask, so a value change updates the checkbox
                    // without rereading the title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock sends any change made during this pass to
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.value
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelValue = null;
        // model.filterTitle
        java.lang.String modelFilterTitle = null;
        // model
        kz.pelnera.android.umag.filters.filter_by_boolean.FilterByBooleanModel model = mModel;
        // model.value != null
        boolean modelValueJavaLangObjectNull = false;
        // unboxed model.value.value, false when null
        boolean modelValueValue = false;
        // model.value.value == null
        boolean modelValueValueJavaLangObjectNull = false;
        // model.value.value
        java.lang.Boolean modelValueValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The title is reread only when the model changed or on a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.filterTitle
                        modelFilterTitle = model.filterTitle;
                    }
            }
            if (model != null) {
                // read model.value
                modelValue = model.value;
            }
            // Registers model.value in slot 0, replacing any earlier registration there, so
            // swapping models moves observation to the new LiveData; passing null just clears the
            // slot.
            updateLiveDataRegistration(0, modelValue);
            // read model.value != null
            modelValueJavaLangObjectNull = (modelValue) != (null);
            if (modelValueJavaLangObjectNull) {


                // read model.value.value
                modelValueValue1 = modelValue.getValue();


                // read model.value.value == null
                modelValueValueJavaLangObjectNull = (modelValueValue1) == (null);
                if (modelValueValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Unboxes only when a value exists: a null model, null LiveData or null value all leave
        // modelValueValue false, so the box shows unchecked.
        if ((dirtyFlags & 0x8L) != 0) {

                // read model.value.value == null ? false : model.value.value
                modelValueValue = modelValueValueJavaLangObjectNull ? false : modelValueValue1;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelFilterTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter calls setChecked only when the state differs, which keeps the inverse
            // listener from writing the same value back in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelValueValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full rebind and with no plain OnCheckedChangeListener, so a
            // check change only triggers the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
    }
    // dirty flags: 0x1 model.value, 0x2 model, 0x4 rebind all,
    // 0x8 / 0x10 model.value.value set / null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
