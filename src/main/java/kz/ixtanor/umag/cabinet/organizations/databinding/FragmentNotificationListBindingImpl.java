/*
 * Binds a PushNotificationListModel to a notification-list screen. The model's message and error
 * LiveData feed toast and error-dialog adapters on the root layout, its loading flag drives the
 * swipe-refresh indicator, and two Boolean LiveData values are passed to visibleGone for the
 * create view and a text view. setModel and the LiveData observers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, re-reads just the
 * affected model paths, re-registers observers and calls the matching adapters. Each observed
 * LiveData owns a fixed observer slot from 0 to 4, and that number must match both its
 * updateLiveDataRegistration call and its case in onFieldChange.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.BR;
import kz.ixtanor.umag.cabinet.organizations.R;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression go to binding-array slots 4 to 6. Slots 0
        // to 3 hold the root, swipeLayout, the text view and create, which are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has 7 entries, one per slot read by the private constructor, and
        // mapBindings walks root's view tree once to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of LiveData observer slots, matching cases 0 to 4 of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Tags used for mapping are cleared afterwards; only the root keeps a binding tag, through
        // setRootTag.
        this.create.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view reflects the model (even a null one) before
        // any change arrives; this also replaces the field's all-ones starting value with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough for a full refresh because every mask tested in
                // executeBindings includes it, e.g. 0x62 = 0x40 | 0x20 | 0x2.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 makes every path below model be re-read. Swapping models therefore
            // refreshes all five values and moves every observer slot onto the new model's
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // For example, a change in loadingState.isLoading arrives as slot 1 and sets bit 0x2, so
        // the next pass runs only the setRefreshing block (mask 0x62). An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelIsListEmpty((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelCanMarkAllAsRead((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit. Returning true makes the base
        // class schedule a rebind; false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanMarkAllAsRead(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelCanMarkAllAsRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that lands while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelCanMarkAllAsReadGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelCanMarkAllAsRead = null;
        java.lang.Boolean modelIsListEmptyGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListModel model = mModel;

        // 0x7f covers all seven flags. With none set the read phase is skipped, and so is every
        // adapter call below, since each tests a subset.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Points slot 0 at the current model.message so that later message changes
                    // trigger this binding; when model or message is null, null is registered and
                    // the slot has no live source.
                    updateLiveDataRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // loadingState is read once here and shared by its two children, isLoading (mask 0x62)
            // and errorMessage (mask 0x70), so either child bit or a model change reaches it.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if ((dirtyFlags & 0x62L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.isLoading
                                modelLoadingStateIsLoading = modelLoadingState.isLoading;
                            }
                            updateLiveDataRegistration(1, modelLoadingStateIsLoading);


                            if (modelLoadingStateIsLoading != null) {
                                // read model.loadingState.isLoading.getValue()
                                modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x70L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.errorMessage
                                modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                            updateLiveDataRegistration(4, modelLoadingStateErrorMessage);


                            if (modelLoadingStateErrorMessage != null) {
                                // read model.loadingState.errorMessage.getValue()
                                modelLoadingStateErrorMessageValue = modelLoadingStateErrorMessage.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.isListEmpty
                        modelIsListEmpty = model.isListEmpty;
                    }
                    updateLiveDataRegistration(2, modelIsListEmpty);


                    if (modelIsListEmpty != null) {
                        // read model.isListEmpty.getValue()
                        modelIsListEmptyGetValue = modelIsListEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.canMarkAllAsRead
                        modelCanMarkAllAsRead = model.canMarkAllAsRead;
                    }
                    updateLiveDataRegistration(3, modelCanMarkAllAsRead);


                    if (modelCanMarkAllAsRead != null) {
                        // read model.canMarkAllAsRead.getValue()
                        modelCanMarkAllAsReadGetValue = modelCanMarkAllAsRead.getValue();
                    }
            }
        }
        // Adapters run only for the bits that changed, and each receives null when the model or
        // the LiveData on its path is null.
        if ((dirtyFlags & 0x68L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.create, modelCanMarkAllAsReadGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The error-dialog and toast adapters receive the LiveData objects themselves rather
            // than their current values, with the root layout as the target view.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView2, modelIsListEmptyGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setRefreshing receives a Boolean that is null whenever model, loadingState or
            // isLoading is null.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.loadingState.isLoading
        flag 2 (0x4L): model.isListEmpty
        flag 3 (0x8L): model.canMarkAllAsRead
        flag 4 (0x10L): model.loadingState.errorMessage
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
