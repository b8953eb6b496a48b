/*
 * Binds the notification details screen: the model's notification LiveData supplies a title and a
 * body, which are written into two text views. setModel, or a change in the observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, subscribes again to the current LiveData and pushes the values to the views. Every read
 * and write of mDirtyFlags happens under the instance lock, so a change that arrives during a bind
 * leaves a new bit for the next pass.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.organizations.BR;
import kz.ixtanor.umag.cabinet.organizations.R;

public class ActivityNotificationDetailsBindingImpl extends ActivityNotificationDetailsBinding  {

    /**
     * No layouts are included here, so this stays null and mapBindings finds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 3 to 5 in the bindings
        // array. Slots 0 to 2 are the root and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: slot 0, the model's notification LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[5]
            );


        // The tags are cleared once mapBindings has used them to locate these views.
        this.textView77.setTag(null);
        this.textView78.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 on its own already passes the 0x7 mask
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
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
            setModel((kz.ixtanor.umag.cabinet.organizations.management.notification.NotificationDetailsModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.management.notification.NotificationDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read model.notification again, so a replaced model
            // gets a new LiveData subscription.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNotification((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNotification(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification> ModelNotification, int fieldId) {
        // Returning true makes the base class request a rebind; other field ids are ignored.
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
            // The flags are taken and zeroed in one locked step, so a change during this pass sets
            // new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification> modelNotification = null;
        java.lang.String modelNotificationBody = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification modelNotificationGetValue = null;
        kz.ixtanor.umag.cabinet.organizations.management.notification.NotificationDetailsModel model = mModel;
        java.lang.String modelNotificationTitle = null;

        // The 0x7 mask covers all three bits, so any change rereads the whole chain. For example,
        // a new notification value sets 0x1, and both texts are written again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.notification
                    modelNotification = model.notification;
                }
                // Moves the slot 0 observer to the current LiveData and drops the old one; with a
                // null model this passes null and nothing stays observed.
                updateLiveDataRegistration(0, modelNotification);


                if (modelNotification != null) {
                    // read model.notification.getValue()
                    modelNotificationGetValue = modelNotification.getValue();
                }


                // A null model, LiveData or value leaves the title and body null, and both are
                // still passed to the views below.
                if (modelNotificationGetValue != null) {
                    // read model.notification.getValue().body
                    modelNotificationBody = modelNotificationGetValue.getBody();
                    // read model.notification.getValue().title
                    modelNotificationTitle = modelNotificationGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, modelNotificationTitle);
            // The body goes through readTextWithHtml instead of the plain setText used for the
            // title.
            kz.ixtanor.umag.cabinet.organizations.binding.NotificationBindingAdapterKt.readTextWithHtml(this.textView78, modelNotificationBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.notification
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
