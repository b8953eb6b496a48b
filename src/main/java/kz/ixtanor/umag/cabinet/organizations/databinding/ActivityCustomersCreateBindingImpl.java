/*
 * Concrete binding for activity_customers_create that records which model fields changed as bits
 * in mDirtyFlags. On each executeBindings pass it rereads only the affected LiveData values and
 * updates the views. setModel, invalidateAll and LiveData changes reported through onFieldChange
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock, then
 * toggles the create and restore views and shows message toasts. It also passes the model to the
 * included content binding and the loading state to the foreground overlay. The restore view
 * depends on both isEditMode and isDeleted, so those two are read together.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.organizations.BR;
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditModel;

public class ActivityCustomersCreateBindingImpl extends ActivityCustomersCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots: 0 is the root coordinator, 1 the inner ConstraintLayout, 2 and 3
        // the create and restore views, 4 and 5 the included content and loading-foreground
        // layouts, and 6 to 8 the views found by id. Each included layout is listed under the slot
        // of its parent, 0 or 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"loading_state_foreground"},
                new int[]{5}, new int[]{R.layout.loading_state_foreground});
        sIncludes.setIncludes(1, new String[]{"content_customers_create"},
                new int[]{4}, new int[]{kz.ixtanor.umag.cabinet.organizations.R.layout.content_customers_create});
        // Maps view ids to slots 6, 7 and 8 so mapBindings can place views that carry no binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.app_bar_layout, 6);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.toolbar, 7);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.layoutOfButtons, 8);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LoadingStateForegroundBinding mboundView01;

    @NonNull
    private final ConstraintLayout mboundView1;

    // values
    // holds last updated data binding fields
    private long mDirtyFlags = -1;

    public ActivityCustomersCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCustomersCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed slots: 0 message, 1 isEditMode, 2 isDeleted and 3 contentInside,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4,
                (AppBarLayout) bindings[6],
                (ContentCustomersCreateBinding) bindings[4],
                (TextView) bindings[2],
                (FrameLayout) bindings[8],
                (TextView) bindings[3],
                (Toolbar) bindings[7]);
        // Registers the nested bindings so their changes and rebinds run through this binding.
        setContainedBinding(contentInside);
        this.create.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingStateForegroundBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.restore.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view reflects the initial model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so the next pass rereads all model fields.
            // The nested bindings are invalidated too, because they draw part of this screen.
            mDirtyFlags = 32L;
        }
        contentInside.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then each nested binding, so pending work
        // anywhere in the tree counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInside.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model variable is known. Any other id returns false so the caller can treat it
        // as unhandled.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CustomerEditModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CustomerEditModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x10 is in every model-reading mask, so the next pass rereads message, edit
            // mode, deleted flag and loading state from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner so their LiveData is observed on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentInside.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelMessage((MutableLiveData<StringValue>) object, fieldId);
            case 1:
                return onChangeModelIsEditMode((BooleanLiveData) object, fieldId);
            case 2:
                return onChangeModelIsDeleted((BooleanLiveData) object, fieldId);
            case 3:
                return onChangeContentInside((ContentCustomersCreateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMessage(MutableLiveData<StringValue> ModelMessage, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Any other field id returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsEditMode(BooleanLiveData ModelIsEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsDeleted(BooleanLiveData ModelIsDeleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentInside(ContentCustomersCreateBinding ContentInside, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. Changes that arrive while the views
            // update set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsEditModeGetValue = null;
        boolean modelIsEditMode = false;
        boolean modelIsDeletedInt0 = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsEditMode1 = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsDeleted = null;
        boolean modelIsEditMode2 = false;
        java.lang.Boolean modelIsDeletedGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        LoadingState modelLoadingState = null;
        CustomerEditModel model = mModel;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;

        // 0x37 covers the message, edit-mode, deleted, model and full-refresh bits. A
        // contentInside change (0x8) alone skips every model read here.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.message
                    modelMessage = model.message;
                }
                // Moves observation to the current message LiveData, or drops it when the model is
                // null.
                updateLiveDataRegistration(0, modelMessage);


                if (modelMessage != null) {
                    // read model.message.getValue()
                    modelMessageGetValue = modelMessage.getValue();
                }
            }
            // 0x36 includes the isDeleted bit, so a change to the deleted flag rereads edit mode
            // first, because restore depends on both.
            if ((dirtyFlags & 0x36L) != 0) {

                if (model != null) {
                    // read model.isEditMode
                    modelIsEditMode1 = model.isEditMode;
                }
                updateLiveDataRegistration(1, modelIsEditMode1);

                if (modelIsEditMode1 != null) {
                    // read model.isEditMode.getValue()
                    modelIsEditModeGetValue = modelIsEditMode1.getValue();
                }


                // read safeUnbox(model.isEditMode.getValue())
                modelIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEditModeGetValue);
                if((dirtyFlags & 0x36L) != 0) {
                    // Records the branch in the local copy as 0x80 when edit mode is on or 0x40
                    // when it is off. A null value unboxes to false and takes the 0x40 branch.
                    if(modelIsEditMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }
            }
        }

        // isDeleted is read and observed only when edit mode is on. Otherwise modelIsDeletedInt0
        // stays false.
        if ((dirtyFlags & 0x80L) != 0) {

            if (model != null) {
                // read model.isDeleted
                modelIsDeleted = model.isDeleted;
            }
            updateLiveDataRegistration(2, modelIsDeleted);

            if (modelIsDeleted != null) {
                // read model.isDeleted.getValue()
                modelIsDeletedGetValue = modelIsDeleted.getValue();
            }


            // read safeUnbox(model.isDeleted.getValue())
            modelIsDeletedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsDeletedGetValue);
        }
        // Example: edit mode on with deleted true gives true, while edit mode off gives false
        // whatever isDeleted holds.
        if ((dirtyFlags & 0x36L) != 0) {

                // read safeUnbox(model.isEditMode.getValue()) ? safeUnbox(model.isDeleted.getValue()) : false
                modelIsEditMode2 = modelIsEditMode ? modelIsDeletedInt0 : false;
        }

        if ((dirtyFlags & 0x30L) != 0) {

                // The same model goes to the included content binding, and its loading state goes
                // to the foreground overlay.
                this.contentInside.setModel(model);
            this.mboundView01.setLoadingState(modelLoadingState);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This receives the raw Boolean, which may be null, unlike restore, which gets the
            // combined unboxed value.
            CommonBindingAdapters.goneVisible(this.create, modelIsEditModeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The LiveData itself is passed to the adapter, not its current value.
            ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            CommonBindingAdapters.visibleGone(this.restore, modelIsEditMode2);
        }
        // The nested bindings flush after this pass, so they see the model and loading state just
        // set.
        executeBindingsOn(contentInside);
        executeBindingsOn(mboundView01);
    }

}
