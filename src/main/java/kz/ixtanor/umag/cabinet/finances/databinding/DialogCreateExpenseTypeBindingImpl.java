/*
 * Keeps the create-expense-type dialog in step with CreateExpenseTypeDialogViewModel in both
 * directions. The model's expenseTypeName and isEditingExpenseType LiveData are observed under
 * local field ids 0 and 1. Their changes, a new model and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * only the views the set bits cover. Text typed into inputExpenseType flows back through a watcher
 * attached on the first pass, which writes it into expenseTypeName. Every read and write of
 * mDirtyFlags is guarded by the instance lock.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.managment.payments.edit.dialog.CreateExpenseTypeDialogViewModel;

public class DialogCreateExpenseTypeBindingImpl extends DialogCreateExpenseTypeBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are located by id into slots 4 and 5 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private String mOldModelExpenseTypeNameGetValue;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputExpenseTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into model.expenseTypeName
            java.lang.String text = TextViewBindingAdapter.getTextString(inputExpenseType);
            // Drops the edit when no model is set or its expenseTypeName is null, so text typed
            // before setModel is stored nowhere.
            CreateExpenseTypeDialogViewModel model = mModel;
            if (model != null) {
                TwoWayBindingLiveData<java.lang.String> modelExpenseTypeName = model.expenseTypeName;
                if (modelExpenseTypeName != null) {
                    modelExpenseTypeName.setValue(text);
                }
            }
        }
    };

    /**
     * The 6 is the size of the bindings array: the root at index 0 plus five child views.
     */
    public DialogCreateExpenseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCreateExpenseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData sources observed (expenseTypeName and isEditingExpenseType);
        // the bindings indices match the slots filled by mapBindings, with 4 and 5 coming from
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that were located by tag during mapping.
        this.create.setTag(null);
        this.inputExpenseType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout5.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which binds every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, discarding the all-ones initial value; 0x8
                // alone matches every mask in executeBindings (0xd, 0xe, 0x8), so all views are
                // rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller can tell
        // nothing was set.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.managment.payments.edit.dialog.CreateExpenseTypeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.managment.payments.edit.dialog.CreateExpenseTypeDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model rebinds the text field and the button
            // label but does not attach the watcher again (that needs 0x8).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration in
        // executeBindings: 0 for expenseTypeName, 1 for isEditingExpenseType.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExpenseTypeName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsEditingExpenseType((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExpenseTypeName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelExpenseTypeName, int fieldId) {
        // Only a BR._all notification marks the field dirty; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEditingExpenseType(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsEditingExpenseType, int fieldId) {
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
            // Copies and clears the flags in one locked step, so a change recorded while this pass
            // runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExpenseTypeNameGetValue = null;
        java.lang.String modelExpenseTypeNameGetValueIsEditingModelExpenseTypeAddExpensesCreateTypeAddExpensesCreateTypeEdit = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelExpenseTypeName = null;
        java.lang.Boolean modelIsEditingExpenseTypeGet = null;
        boolean modelIsEditingExpenseTypeGetValueUnboxModelIsEditingExpenseType = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsEditingExpenseType = null;
        kz.ixtanor.umag.cabinet.finances.managment.payments.edit.dialog.CreateExpenseTypeDialogViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = expenseTypeName (0x1) | model (0x4) | full invalidate (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.expenseTypeName
                            modelExpenseTypeName = model.expenseTypeName;
                        }
                        // Re-registers observation on the current LiveData, which also handles a
                        // model that was swapped or set to null.
                        updateLiveDataRegistration(0, modelExpenseTypeName);


                        if (modelExpenseTypeName != null) {
                            // read model.expenseTypeName.getValue()
                            modelExpenseTypeNameGetValue = modelExpenseTypeName.getValue();
                        }
                }
                // 0xe = isEditingExpenseType (0x2) | model (0x4) | full invalidate (0x8).
                if ((dirtyFlags & 0xeL) != 0) {


                        if (model != null) {
                            // read model.isEditingExpenseType
                            modelIsEditingExpenseType = model.isEditingExpenseType;
                        }
                        updateLiveDataRegistration(1, modelIsEditingExpenseType);


                        if (modelIsEditingExpenseType != null) {
                            // read model.isEditingExpenseType.getValue()
                            modelIsEditingExpenseTypeGet = modelIsEditingExpenseType.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEditingExpenseType.getValue())
                        modelIsEditingExpenseTypeGetValueUnboxModelIsEditingExpenseType = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEditingExpenseTypeGet);
                    // A null model, null LiveData or null value unboxes to false, so in those
                    // cases the create button shows the add string, not the edit string.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(modelIsEditingExpenseTypeGetValueUnboxModelIsEditingExpenseType) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read modelIsEditingExpenseTypeGetValueUnboxModelIsEditingExpenseType ? @string/expenses_create_type_edit : @string/expenses_create_type_add
                        modelExpenseTypeNameGetValueIsEditingModelExpenseTypeAddExpensesCreateTypeAddExpensesCreateTypeEdit = ((modelIsEditingExpenseTypeGetValueUnboxModelIsEditingExpenseType) ? (create.getResources().getString(R.string.expenses_create_type_edit)) : (create.getResources().getString(R.string.expenses_create_type_add)));
                }
        }
        // Example: isEditingExpenseType posts true, so flag 0x2 is set and dirtyFlags is 0x2; only
        // this block runs, putting the edit string on create.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.create, modelExpenseTypeNameGetValueIsEditingModelExpenseTypeAddExpensesCreateTypeAddExpensesCreateTypeEdit);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the value bound on the previous pass together with the new one;
            // mOldModelExpenseTypeNameGetValue is updated only after these adapters run.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.inputExpenseType, mOldModelExpenseTypeNameGetValue, modelExpenseTypeNameGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.inputExpenseType, modelExpenseTypeName);
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.textInputLayout5, modelExpenseTypeNameGetValue);
        }
        // Only full invalidation sets 0x8, so the watcher feeding
        // inputExpenseTypeandroidTextAttrChanged is attached once, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputExpenseType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputExpenseTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Must come after the adapters above so they receive the prior value, not the one just
            // read.
            mOldModelExpenseTypeNameGetValue = modelExpenseTypeNameGetValue;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.expenseTypeName
        flag 1 (0x2L): model.isEditingExpenseType
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isEditingExpenseType is false
        flag 5 (0x20L): model.isEditingExpenseType is true
    flag mapping end*/
}
