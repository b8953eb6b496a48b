/*
 * Keeps the create-supplier dialog's views in step with a SupplierEditModel: the full-name field
 * is two-way bound to model.fullName, and the loading state drives the progress bar, the content
 * area's visibility and whether the create button is enabled. Each input has a bit in mDirtyFlags;
 * setModel, invalidateAll and the LiveData observers in onFieldChange set bits and request a
 * rebind. executeBindings takes and clears the bits, reads only the model values those bits touch,
 * and updates only the matching views. Text typed into the field flows back through
 * mboundView2androidTextAttrChanged into model.fullName, so both directions share one LiveData.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.BR;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel;

public class DialogCreateSupplierBindingImpl extends DialogCreateSupplierBinding  {

    /**
     * sIncludes is null because the layout has no included layouts; sViewsWithIds gives slots 5 to
     * 7 in the bindings array to the views found by id only, while slots 0 to 4 go to views that
     * take part in expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.textInputLayout4, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The edit field whose text is bound to model.fullName; it carries no public field and is
     * reached only through this reference.
     */
    @NonNull
    private final kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText mboundView2;
    // values
    private java.lang.String mOldModelFullNameGetValue;

    public DialogCreateSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot per view: 0 root, 1 generalContent, 2 edit
        // field, 3 create, 4 progressBar, then 5 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogCreateSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding observes, matching local field ids
        // 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the tags the layout set on bound views so that mapBindings could find them,
        // leaving the tags free afterwards.
        this.create.setTag(null);
        this.generalContent.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit 0x10, yet every section in executeBindings
                // tests a mask that includes it (0x1f, 0x1d, 0x1c, 0x1a, 0x10), so one pass
                // refreshes all views; for example 0x10 & 0x1a is nonzero, so the text is set too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including ones set by observers since the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known; any other id leaves everything unchanged and returns
        // false so the caller can tell it was not applied.
        if (BR.model == variableId) {
            setModel((SupplierEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SupplierEditModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 marks the model itself as changed, which falls inside every per-view mask,
            // so swapping the model refreshes all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 isServerUpdating, 1 fullName, 2 isLoading; a true return tells the base class to rerun
        // the bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingStateIsServerUpdating((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsServerUpdating(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsServerUpdating, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other property ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFullName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFullName1 = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsServerUpdating1 = null;
        int modelLoadingStateIsLoadingViewVisibility = 0;
        boolean modelLoadingStateIsLoadingViewVisibilityGone = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading1 = null;
        java.lang.Boolean modelLoadingStateIsServerUpdatingGetValue = null;
        boolean modelLoadingStateIsLoadingInverseGet = false;
        java.lang.Boolean modelLoadingStateIsLoadingInverseGetJavaLangObjectNull = null;
        boolean modelLoadingStateIsLoadingInverseGetModelLoadingStateIsLoadingViewVisibilityGoneJavaLangObjectNull = false;
        boolean modelLoadingStateIsServerUpdatingInverseGetModelLoadingStateIsServerUpdatingViewVisibilityGoneJavaLangObjectNull = false;
        SupplierEditModel model = mModel;

        // 0x1f covers all five input bits; if none is set, the reading stage is skipped entirely.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is every input except fullName, so a change to the text alone never rereads the
            // loading state.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if (modelLoadingState != null) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading1 = modelLoadingState.isLoading;
                    }
                    // Re-registers slot 2 on the current isLoading LiveData, so a new model or
                    // loading state moves the observer to the new object; a null value leaves
                    // nothing observed in that slot.
                    updateLiveDataRegistration(2, modelLoadingStateIsLoading1);


                    if (modelLoadingStateIsLoading1 != null) {
                        // read model.loadingState.isLoading.getValue()
                        modelLoadingStateIsLoadingInverseGetJavaLangObjectNull = modelLoadingStateIsLoading1.getValue();
                    }


                    // read model.loadingState.isLoading.getValue(), null counting as false
                    modelLoadingStateIsLoadingInverseGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingInverseGetJavaLangObjectNull);
                // The 0x80 and 0x100 bits only record which way isLoading went; a null value
                // counts as false through safeUnbox and so sets 0x80.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelLoadingStateIsLoadingInverseGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !model.loadingState.isLoading.getValue()
                    modelLoadingStateIsLoadingInverseGetModelLoadingStateIsLoadingViewVisibilityGoneJavaLangObjectNull = !modelLoadingStateIsLoadingInverseGet;

                // Sets 0x40 when not loading; the later isServerUpdating read is gated on that
                // bit, so that LiveData is read and observed only while isLoading is false.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(modelLoadingStateIsLoadingInverseGetModelLoadingStateIsLoadingViewVisibilityGoneJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read model.loadingState.isLoading.getValue() ? View.VISIBLE : View.GONE
                    modelLoadingStateIsLoadingViewVisibility = ((modelLoadingStateIsLoadingInverseGetModelLoadingStateIsLoadingViewVisibilityGoneJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                    // read !model.loadingState.isLoading.getValue()
                    modelLoadingStateIsLoadingViewVisibilityGone = !androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingInverseGetJavaLangObjectNull);
            }

            // 0x1a covers fullName, the model and the initial pass.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.fullName
                        modelFullName1 = model.fullName;
                    }


                    if (modelFullName1 != null) {
                        // read model.fullName.getValue()
                        modelFullName = modelFullName1.getValue();
                    }
                    // Registers slot 1 on model.fullName so later text changes from the model set
                    // bit 0x2.
                    updateLiveDataRegistration(1, modelFullName1);
            }
            // Only runs when isLoading was false in this pass; while loading, isServerUpdating is
            // neither read nor re-registered here and the create button is disabled regardless of
            // its value.
            if ((dirtyFlags & 0x40L) != 0) {


                    if (modelLoadingState != null) {
                        // read model.loadingState.isServerUpdating
                        modelLoadingStateIsServerUpdating1 = modelLoadingState.isServerUpdating;
                    }
                    // Slot 0 follows the current isServerUpdating LiveData so its changes set bit
                    // 0x1 and rerun this computation.
                    updateLiveDataRegistration(0, modelLoadingStateIsServerUpdating1);


                    if (modelLoadingStateIsServerUpdating1 != null) {
                        // read model.loadingState.isServerUpdating.getValue()
                        modelLoadingStateIsServerUpdatingGetValue = modelLoadingStateIsServerUpdating1.getValue();
                    }


                    // read !model.loadingState.isServerUpdating.getValue()
                    modelLoadingStateIsServerUpdatingInverseGetModelLoadingStateIsServerUpdatingViewVisibilityGoneJavaLangObjectNull = !androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsServerUpdatingGetValue);
            }
        }
        // The button is enabled only when neither flag is true: isLoading false and
        // isServerUpdating false gives true, while isLoading true gives false without looking at
        // isServerUpdating; null values count as false.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read !model.loadingState.isLoading.getValue() ? !model.loadingState.isServerUpdating.getValue() : false
                modelLoadingStateIsServerUpdatingInverseGetModelLoadingStateIsServerUpdatingViewVisibilityGoneJavaLangObjectNull = ((modelLoadingStateIsLoadingInverseGetModelLoadingStateIsLoadingViewVisibilityGoneJavaLangObjectNull) ? (modelLoadingStateIsServerUpdatingInverseGetModelLoadingStateIsServerUpdatingViewVisibilityGoneJavaLangObjectNull) : (false));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.create.setEnabled(modelLoadingStateIsServerUpdatingInverseGetModelLoadingStateIsServerUpdatingViewVisibilityGoneJavaLangObjectNull);
        }
        // 0x1c leaves out the isServerUpdating bit, so visibility changes only with isLoading, the
        // model or the initial pass; while loading, the content is made invisible and the progress
        // bar VISIBLE, otherwise the bar is GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleInvisible(this.generalContent, modelLoadingStateIsLoadingViewVisibilityGone);
            this.progressBar.setVisibility(modelLoadingStateIsLoadingViewVisibility);
        }
        // Passes both the value from the previous pass and the new one to the adapter.
        if ((dirtyFlags & 0x1aL) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.mboundView2, mOldModelFullNameGetValue, modelFullName);
        }
        // Runs only on the initial pass or after invalidateAll, installing the text watcher that
        // feeds the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Saved after the text is applied so the next pass can hand it to setText as the old
        // value.
        if ((dirtyFlags & 0x1aL) != 0) {

            mOldModelFullNameGetValue = modelFullName;
        }
    }
    /**
     * Called when the edit field's text changes; it reads the current text and writes it into
     * model.fullName, completing the two-way binding.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fullName.getValue()
            //         is model.fullName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model.fullName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelFullName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel model = mModel;



            // With no model set, or a model whose fullName is null, the typed text is dropped and
            // nothing is written.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // read model.fullName
                modelFullName = model.fullName;

                if (modelFullName != null) {
                    modelFullName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        0x1L: model.loadingState.isServerUpdating
        0x2L: model.fullName
        0x4L: model.loadingState.isLoading
        0x8L: model
        0x10L: initial binding
        0x20L / 0x40L: model.loadingState.isLoading.getValue() is true / false
        0x80L / 0x100L: model.loadingState.isLoading.getValue() is false / true
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
