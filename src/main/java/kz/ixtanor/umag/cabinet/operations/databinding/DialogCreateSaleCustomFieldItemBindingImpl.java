/*
 * Connects a CreateSaleCustomFieldItemViewModel to a dialog layout: the model's customFieldName
 * fills the title text view, and its customFieldItemName live data is shown in the itemName editor
 * and written back from it as the user types. Setters and live-data callbacks record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes
 * only the affected values to the views. Bit 0x1 means the item-name live data changed, 0x2 means
 * a new model was set and 0x4 means everything must be redone.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class DialogCreateSaleCustomFieldItemBindingImpl extends DialogCreateSaleCustomFieldItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two buttons have IDs but no bound values; they are mapped to array indexes 4 and 5,
        // which the private constructor passes to the superclass.
        sViewsWithIds.put(R.id.create, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCreateSaleCustomFieldItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six views of the inflated root into an array, indexes 0 to 5, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCreateSaleCustomFieldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0 is the item-name live data, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags that mapBindings relied on to locate these bound views.
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout5.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, replacing the all-ones initial value, so the first pass binds
        // everything, including the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already enters every binding branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any dirty bit is set; the lock pairs with the writes in the
            // setters and in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here; any other ID leaves state untouched and returns
        // false, so the caller knows it was not applied.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.sale_custom_fields.CreateSaleCustomFieldItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.sale_custom_fields.CreateSaleCustomFieldItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only marks the model bit under the lock; the views are updated later by
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item-name live data, is observed, so any other ID reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCustomFieldItemName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCustomFieldItemName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelCustomFieldItemName, int fieldId) {
        // LiveData changes are reported as BR._all; any other field ID returns false and does not
        // mark a rebind.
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
        // Copies and clears the flags under the lock, so changes that arrive while the views are
        // updated set fresh bits and get their own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCustomFieldItemNameGetValue = null;
        kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.sale_custom_fields.CreateSaleCustomFieldItemViewModel model = mModel;
        java.lang.String modelCustomFieldName = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelCustomFieldItemName = null;

        // Any of the three bits means the model or its item name may differ; with a null model
        // both values stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                // read model != null
                boolean modelJavaLangObjectNull = false;
                // read model
                modelJavaLangObjectNull = (model) == (null);
            if (!modelJavaLangObjectNull) {


                // read model.customFieldName
                modelCustomFieldName = model.customFieldName;
            }


                if (model != null) {
                    // read model.customFieldItemName
                    modelCustomFieldItemName = model.customFieldItemName;
                }

            // Registering under slot 0 moves the observer to the current live data; with null the
            // old observer is dropped, so a replaced model's live data no longer reaches
            // onChangeModelCustomFieldItemName.
            updateLiveDataRegistration(0, modelCustomFieldItemName);


            if (modelCustomFieldItemName != null) {
                // read model.customFieldItemName.getValue()
                modelCustomFieldItemNameGetValue = modelCustomFieldItemName.getValue();
            }
        }
        // Example: a new item name from the live data alone gives dirtyFlags 0x1; 0x1 & 0x7 is
        // nonzero, so the editor and its error state refresh, while the watcher check (0x4) and
        // the title check (0x6) both skip.
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the value from the last pass as well as the new one; the old value is only
            // updated at the end of this method.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.itemName, mOldModelCustomFieldItemNameGetValue, modelCustomFieldItemNameGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.itemName, modelCustomFieldItemName);
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.textInputLayout5, modelCustomFieldItemNameGetValue);
        }
        // The text watcher is installed only after invalidateAll, not on model or text changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemNameandroidTextAttrChanged);
        }
        // The title depends only on the model, so a change to the item-name text alone (0x1)
        // leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, modelCustomFieldName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Saved after all adapters ran, so the next pass sees this pass's value as the old
            // one.
            mOldModelCustomFieldItemNameGetValue = (modelCustomFieldItemNameGetValue);
        }
    }
    // previously bound item name, passed to the setText adapter
    private java.lang.String mOldModelCustomFieldItemNameGetValue;
    /**
     * Runs when the user edits itemName: it reads the current text and stores it in the model's
     * item-name live data, and does nothing if the model or that live data is null.
     */
    private InverseBindingListener itemNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.customFieldItemName.Value
            //         is model.customFieldItemName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.customFieldItemName
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelCustomFieldItemName = null;
            // model
            kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.sale_custom_fields.CreateSaleCustomFieldItemViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCustomFieldItemName = model.customFieldItemName;

                if (modelCustomFieldItemName != null) {
                    // read model.customFieldItemName.setValue((java.lang.String) callbackArg_0)
                    modelCustomFieldItemName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
