/*
 * Keeps a bitmask of pending changes, set by setModel and invalidateAll, so the binding library
 * can call executeBindings and push the notification into the row's views. executeBindings takes
 * and clears the mask under the lock, then reads the model's title, body, publish date and read
 * flag once. It writes those values out through the project's binding adapters. A null model
 * passes a null title and date, an empty body and an unread flag.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.BR;

/**
 * Binds one PushNotification to a list row. An unread notification has a bold title.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views: index 0 is the root LinearLayout, and 1 to 3 are the
        // title, time and body, in the order the constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so a row shows its default state even before setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind flag 0x2; executeBindings tests with mask 0x3, so this
                // flag alone reapplies every view.
                mDirtyFlags = 0x2L;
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
        // Lets adapters set the model by BR id; any other id is refused with false rather than an
        // exception.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model flag 0x1 is ORed in, so a pending 0x2 from invalidateAll is not lost
            // before the bind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock means a setModel arriving during the bind
        // sets a fresh flag and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelBody = null;
        java.util.Date modelPublishDate = null;
        boolean modelRead = false;

        // Mask 0x3 covers the model flag and the full-rebind flag; either one reloads all four
        // values, since they all come from the one model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.body
                    modelBody = model.getBody();
                    // read model.publishDate
                    modelPublishDate = model.getPublishDate();
                    // read model.read
                    modelRead = model.isRead();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.boldNormal(this.title, !modelRead);
            // The body is never null here: a missing body becomes an empty string before it
            // reaches readTextWithoutHtml.
            kz.ixtanor.umag.cabinet.organizations.binding.NotificationBindingAdapterKt.readTextWithoutHtml(this.body, modelBody == null ? "" : modelBody);
            // Shows only hours and minutes in 24-hour form, for example 14:05, with no date part.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.time, "HH:mm", modelPublishDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
