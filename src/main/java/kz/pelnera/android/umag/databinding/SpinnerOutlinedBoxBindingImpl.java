/*
 * Binds five variables (collection, helperText, selection, hintText, enabled) to a layout holding
 * a spinner, a hint text view and a helper text view, and writes the spinner's picked item back
 * into the selection LiveData. Each setter stores its value, ORs its bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears the flags and
 * updates only the views whose masks match. The selection LiveData is observed as local field 0,
 * so a change to its value sets the same bit as setSelection. Every bind mask contains 0x20, so
 * invalidateAll forces a full rebind.
 */
package kz.pelnera.android.umag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.BR;

public class SpinnerOutlinedBoxBindingImpl extends SpinnerOutlinedBoxBinding  {

    /**
     * No included layouts and no views mapped by id alone, so mapBindings finds every bound view
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the spinner's selected item back into selection
    private androidx.databinding.InverseBindingListener spinnerandroidSelectedItemChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.Object callbackArg_0 = kz.pelnera.android.umag.binding.widget.SpinnerBindingAdapters.getSelectedItem(spinner);
            // localize variables for thread safety
            // selection != null
            boolean selectionJavaLangObjectNull = false;
            // selection
            androidx.lifecycle.MutableLiveData selection = null;

            selection = mSelection;
            selectionJavaLangObjectNull = (selection) != (null);
            if (selectionJavaLangObjectNull) {
                selection.setValue(((java.lang.Object) callbackArg_0));
            }
        }
    };

    public SpinnerOutlinedBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: [0] root ConstraintLayout, [1] spinner, [2] hint, [3]
        // helper text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpinnerOutlinedBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the selection LiveData, id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (kz.pelnera.android.umag.base.view.customs.ResizableItemsSpinner) bindings[1]
            );
        // Tags were needed only for mapBindings. Clearing them leaves each view's tag free for
        // other use.
        this.helperTextView.setTag(null);
        this.hint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, replacing the initial all-ones flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.collection == variableId) {
            setCollection((java.lang.Object) variable);
        }
        else if (BR.helperText == variableId) {
            setHelperText((java.lang.String) variable);
        }
        else if (BR.selection == variableId) {
            setSelection((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollection(@Nullable java.lang.Object Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }
    public void setHelperText(@Nullable java.lang.String HelperText) {
        this.mHelperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.helperText);
        super.requestRebind();
    }
    public void setSelection(@Nullable androidx.lifecycle.MutableLiveData Selection) {
        // Registers the new LiveData as field 0 and drops the old registration before the field is
        // replaced, so onFieldChange only sees the current one.
        updateLiveDataRegistration(0, Selection);
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selection);
        super.requestRebind();
    }
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelection((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelection(androidx.lifecycle.MutableLiveData Selection, int fieldId) {
        // A LiveData value change is reported as BR._all, so it marks selection dirty and asks for
        // a rebind.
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
        // Taking and zeroing the flags in one locked step means a setter running during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object collection = mCollection;
        java.lang.String helperText = mHelperText;
        androidx.lifecycle.MutableLiveData selection = mSelection;
        java.lang.String hintText = mHintText;
        java.lang.Object selectionValue = null;
        java.lang.Boolean enabled = mEnabled;
        boolean enabledJavaLangObjectNull = false;

        // Runs when enabled changed or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

                    // read enabled == null
                    enabledJavaLangObjectNull = (enabled) == (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(enabledJavaLangObjectNull) {
                            // Bits 0x80 and 0x40 record which side of the null check was taken.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Runs when the selection LiveData was replaced, its value changed, or on a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {

                    // read selection != null
                    boolean selectionJavaLangObjectNull = (selection) != (null);
                if (selectionJavaLangObjectNull) {
                    // read selection.value
                    selectionValue = selection.getValue();
                }
        }
        // read enabled == null ? true : (enabled)
        boolean enabledEnabledBoolean = false;

        if ((dirtyFlags & 0x30L) != 0) {
                // read enabled == null ? true : (enabled)
                enabledEnabledBoolean = (enabledJavaLangObjectNull) ? (true) : (enabled.booleanValue());
        }
        if ((dirtyFlags & 0x24L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.helperTextView, helperText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, hintText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only on full rebinds, that is the first bind and after invalidateAll.
            kz.pelnera.android.umag.binding.widget.SpinnerBindingAdapters.setupSpinnerHint(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            kz.pelnera.android.umag.binding.widget.SpinnerBindingAdapters.setAdapterWith(this.spinner, collection);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.spinner.setEnabled(enabledEnabledBoolean);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Hands over the inverse listener so user picks flow back through onChange into
            // selection.
            kz.pelnera.android.umag.binding.widget.SpinnerBindingAdapters.spinnerSelection(this.spinner, (java.lang.Object) selectionValue, spinnerandroidSelectedItemChanged);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): collection
        flag 2 (0x4L): helperText
        flag 3 (0x8L): hintText
        flag 4 (0x10L): enabled
        flag 5 (0x20L): null
        flag 6 (0x40L): enabled == null ? true : (enabled)
        flag 7 (0x80L): enabled == null ? true : (enabled)
    flag mapping end*/
}
