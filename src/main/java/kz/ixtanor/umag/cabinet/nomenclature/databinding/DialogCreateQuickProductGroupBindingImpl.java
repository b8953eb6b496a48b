/*
 * Implements the quick product group dialog binding, with two-way binding between nameInput's text
 * and viewModel.quickProductGroupName. A three-bit dirty mask records what changed: the LiveData
 * contents, the view model reference, or the first full bind. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings then clears the mask, re-subscribes
 * to the LiveData, pushes its value into the field and, on a full bind, installs a text watcher.
 * Text the user types flows back through nameInputTextAttrChanged into the LiveData.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class DialogCreateQuickProductGroupBindingImpl extends DialogCreateQuickProductGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the cancel and create buttons at slots 2 and 3 of the four-slot array that
        // mapBindings returns; the constructor reads slots 0 and 1 as the root and the name input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.create, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText nameInput;
    // values
    private String oldQuickProductGroupName;
    // listeners
    private androidx.databinding.InverseBindingListener nameInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quickProductGroupName.value
            String nameInputTextAttrGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel = kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit.QuickProductGroupEditViewModel
            // viewModel.quickProductGroupName = kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quickProductGroupName != null
            boolean viewModelQuickProductGroupNameJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelQuickProductGroupNameJavaLangObjectNull = (mViewModel.quickProductGroupName) != (null);
                if (viewModelQuickProductGroupNameJavaLangObjectNull) {




                    mViewModel.quickProductGroupName.setValue(((String) (nameInputTextAttrGet)));
                }
            }
        }
    };

    public DialogCreateQuickProductGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: root, name input, cancel and create.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCreateQuickProductGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the quickProductGroupName LiveData, tracked as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two views that are now held in fields.
        this.rootLayout.setTag(null);
        this.nameInput = (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text watcher gets installed and the initial value
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it: 0x4 alone still passes each 0x7
                // check in executeBindings, so this one bit makes every binding run, plus the
                // watcher setup.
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
        if (BR.viewModel == variableId) {
            setViewModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit.QuickProductGroupEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit.QuickProductGroupEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model reference as changed, so the next executeBindings
            // re-reads quickProductGroupName from the new model and moves the LiveData
            // subscription.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the LiveData registered through updateLiveDataRegistration(0, ...); any other
        // ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuickProductGroupName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuickProductGroupName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ViewModelQuickProductGroupName, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true makes the base class
        // schedule a rebind.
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
        // Reads and clears the mask under the lock, so changes that arrive during this bind set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit.QuickProductGroupEditViewModel viewModel = mViewModel;
        // viewModel.quickProductGroupName
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> viewModelQuickProductGroupName = null;
        // viewModel.quickProductGroupName.value
        java.lang.String viewModelQuickProductGroupNameValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
            if ((viewModel) != (null)) {


                // read viewModel.quickProductGroupName
                viewModelQuickProductGroupName = viewModel.quickProductGroupName;
            }

            // Registers the current LiveData as field 0, replacing any earlier registration;
            // passing null, when the view model or its LiveData is absent, drops the subscription.
            updateLiveDataRegistration(0, viewModelQuickProductGroupName);


            if ((viewModelQuickProductGroupName) != (null)) {
                // read viewModel.quickProductGroupName.value
                viewModelQuickProductGroupNameValue = viewModelQuickProductGroupName.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set, so the field is refreshed after a LiveData, view model
            // or full-bind change; a null value is passed through unchanged.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.nameInput, oldQuickProductGroupName, viewModelQuickProductGroupNameValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on the full bind (0x4): the watcher is attached once and reports edits to
            // nameInputTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.oldQuickProductGroupName = viewModelQuickProductGroupNameValue;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quickProductGroupName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
