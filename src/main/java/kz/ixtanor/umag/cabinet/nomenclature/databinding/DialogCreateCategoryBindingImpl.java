/*
 * Connects an EditCategoryModel to the create/edit category dialog. The model's isNewCategory
 * value picks the title and the button text, categoryName is bound both ways to an edit text,
 * markUp goes to an amount editor adapter, and message goes to a toast adapter on the root layout.
 * Observers and setModel set bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits under a lock and clears them. It then re-reads only the dirty model
 * fields, re-registers their observers and pushes values to the views. The inverse listener
 * carries the user's typing back into model.categoryName.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

/**
 * Bit map for mDirtyFlags: bits 0–3 are the observed fields message, categoryName, markUp and
 * isNewCategory, bit 4 (0x10) is the model itself, and bit 5 (0x20) is a full invalidation. Every
 * group mask used in executeBindings (0x31, 0x32, 0x34, 0x38) contains both 0x10 and 0x20, so
 * replacing the model or invalidating everything refreshes every group.
 */
public class DialogCreateCategoryBindingImpl extends DialogCreateCategoryBinding {

    /**
     * No included sub-layouts are used, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to their slots in the bindings array,
     * so that mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5, 6 and 7 are reserved here. Slots 0–4 are the tagged, bound views, which gives
        // eight slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout5, 5);
        sViewsWithIds.put(R.id.mark_up, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    private java.lang.String mOldModelCategoryNameGetValue;
    // listeners
    private InverseBindingListener inputCategoryNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text changes. It reads the current text and stores it in
        // model.categoryName. If the model or its categoryName is null, the text is dropped
        // without any write.
        @Override
        public void onChange() {
            // Inverse of model.categoryName.getValue()
            //         is model.categoryName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCategoryName);
            // localize variables for thread safety
            // model.categoryName
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelCategoryName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.categoryName != null
            boolean modelCategoryNameJavaLangObjectNull = false;
            // model
            kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category.EditCategoryModel model = mModel;



            // mModel is read once into a local, so a concurrent setModel cannot swap the model
            // between the null check and the write.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCategoryName = model.categoryName;

                modelCategoryNameJavaLangObjectNull = (modelCategoryName) != (null);
                if (modelCategoryNameJavaLangObjectNull) {




                    // Writing the value makes the LiveData notify its observer, which marks bit
                    // 0x2. On that pass the custom setText adapter receives the same text as the
                    // old and new value.
                    modelCategoryName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 8 view references, indexed by
     * layout tag or by the sViewsWithIds map.
     */
    public DialogCreateCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCreateCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, indexed 0–3 as in onFieldChange. The
        // array slots follow the mapping: 7 and 4 are buttons, 2 and 3 are input edit texts, 6 and
        // 5 are their layouts, and 1 is the title TextView.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to find the views during mapping, so they are cleared once the
        // views are assigned.
        this.create.setTag(null);
        this.inputCategoryName.setTag(null);
        this.markUpInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x20, and because
                // every group mask includes 0x20 this still refreshes every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists only while some dirty bit is still set, meaning executeBindings
            // has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model variable is recognised. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category.EditCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category.EditCategoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 makes every model-derived group re-read. It does not reinstall the text
            // watcher, which depends on 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0
        // message, 1 categoryName, 2 markUp, 3 isNewCategory. Unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeModelCategoryName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMarkUp((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 3 :
                return onChangeModelIsNewCategory((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id is
        // ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategoryName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMarkUp(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelMarkUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewCategory(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsNewCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them inside the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsNewCategory = null;
        java.lang.Boolean modelIsNewCategoryGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsNewCategoryGetValue = false;
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category.EditCategoryModel model = mModel;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelCategoryName = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelMarkUp = null;
        java.lang.String modelMarkUpGetValue = null;
        java.lang.String modelCategoryNameGetValue = null;
        java.lang.String textView14AndroidStringCategoryCreationAndroidStringCategoryEdition = null;
        java.lang.String createAndroidStringCreateAndroidStringSave = null;

        // 0x3f covers bits 0–5. For example, with only categoryName changed the snapshot is 0x2:
        // 0x32 matches it, while 0x31, 0x34 and 0x38 do not, so only the name group is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // This moves the observer to the current LiveData object, or drops it when
                    // null, so a new model's message is observed and the old one's is not.
                    updateLiveDataRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (model != null) {
                        // read model.categoryName
                        modelCategoryName = model.categoryName;
                    }
                    updateLiveDataRegistration(1, modelCategoryName);


                    if (modelCategoryName != null) {
                        // read model.categoryName.getValue()
                        modelCategoryNameGetValue = modelCategoryName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (model != null) {
                        // read model.markUp
                        modelMarkUp = model.markUp;
                    }
                    updateLiveDataRegistration(2, modelMarkUp);


                    if (modelMarkUp != null) {
                        // read model.markUp.getValue()
                        modelMarkUpGetValue = modelMarkUp.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (model != null) {
                        // read model.isNewCategory
                        modelIsNewCategory = model.isNewCategory;
                    }
                    updateLiveDataRegistration(3, modelIsNewCategory);


                    if (modelIsNewCategory != null) {
                        // read model.isNewCategory.getValue()
                        modelIsNewCategoryGetValue = modelIsNewCategory.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNewCategory.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsNewCategoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsNewCategoryGetValue);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelIsNewCategoryGetValue) {
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }


                    // read textView14.getResources().getString(safeUnbox(model.isNewCategory.getValue()) ? R.string.category_creation : R.string.category_edition)
                    textView14AndroidStringCategoryCreationAndroidStringCategoryEdition = textView14.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxModelIsNewCategoryGetValue ? R.string.category_creation : R.string.category_edition);
                    // read create.getResources().getString(safeUnbox(model.isNewCategory.getValue()) ? R.string.create : R.string.save)
                    createAndroidStringCreateAndroidStringSave = this.create.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxModelIsNewCategoryGetValue ? R.string.create : R.string.save);
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.create, createAndroidStringCreateAndroidStringSave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, textView14AndroidStringCategoryCreationAndroidStringCategoryEdition);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter receives the previous value as well as the new one. This lets it compare
            // the two before touching the edit text.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.inputCategoryName, mOldModelCategoryNameGetValue, modelCategoryNameGetValue);
        }
        // The watcher feeding the inverse listener is attached only on full invalidation, so it is
        // installed once and not again for each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCategoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCategoryNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.markUpInput, modelMarkUp);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter receives the LiveData itself, not its value. With a null model it
            // receives null.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The old value is updated only after setText has run, so the next pass compares
            // against what was last pushed into the field.
            mOldModelCategoryNameGetValue = modelCategoryNameGetValue;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.categoryName
        flag 2 (0x4L): model.markUp
        flag 3 (0x8L): model.isNewCategory
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 8 (0x100L): safeUnbox(model.isNewCategory.getValue()) is false
        flag 7 (0x80L), flag 9 (0x200L): safeUnbox(model.isNewCategory.getValue()) is true
    flag mapping end*/
}
