/*
 * Holds the list screen's state on top of the shared filterable-list model, adding a flag for
 * whether any notification is still unread. The view model sets that flag after every batch. The
 * diff callback returned here decides which rows are the same notification and which have changed.
 */
package kz.ixtanor.umag.cabinet.organizations.main.notification;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification;

public class PushNotificationListModel extends MainFilterableListTabModel<PushNotification> {

    /**
     * Stays false until a loaded batch reports an unread count above zero.
     */
    public BooleanLiveData canMarkAllAsRead = new BooleanLiveData(false);

    PushNotificationListModel(LiveData<Store> currentStoreLiveData) {
        super(currentStoreLiveData);
    }

    @Override
    protected DiffCallback<PushNotification> getDiffCallback() {
        return new PushNotificationListRVA.NotificationDiffCallback();
    }
}
