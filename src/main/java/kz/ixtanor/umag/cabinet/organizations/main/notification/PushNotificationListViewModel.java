/*
 * Loads push notifications page by page through the repository and feeds them into the list model,
 * keeping the unread flag and the filters-applied flag current. The paging base calls
 * loadFirstBatch and loadNextBatch. Each passes the filters map with an offset of 0 or the current
 * list size, then replaces or appends the rows and sets canMarkAllAsRead from the reply's unread
 * count. Marking all as read reloads the list once the repository answers, and row clicks are
 * reported as analytics events.
 */
package kz.ixtanor.umag.cabinet.organizations.main.notification;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RawCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotificationDto;
import kz.ixtanor.umag.cabinet.organizations.repository.PushNotificationRepository;

import timber.log.Timber;

public class PushNotificationListViewModel extends MainPagingTabViewModel<PushNotificationListModel,
        PushNotificationRepository> {

    private final AnalyticParamsEvent event = new AnalyticParamsEvent.WithoutEventName();

    public PushNotificationListViewModel(Application application, LiveData<Store> currentStoreLiveData) {
        super(application, currentStoreLiveData);
        // The model's loading state follows the repository's, so the list shows progress for the
        // repository's requests.
        model.setLoadingState(repository.loadingState);
    }

    @Override
    protected PushNotificationRepository getRepository() {
        return new PushNotificationRepository(getApplication());
    }

    @Override
    protected PushNotificationListModel getModel(LiveData<Store> currentStoreLiveData) {
        return new PushNotificationListModel(currentStoreLiveData);
    }

    @Override
    public HashMap<String, Object> getFilters() {
        return model.filters;
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filters) {
        // The offset is 0, so the reply replaces the list; with a batch size of 20 it holds the
        // first 20 notifications.
        repository.getNotifications(batchSize, 0, filters, (RawCallback<PushNotificationDto>) pushNotificationDto -> {
            setFirstBatch(pushNotificationDto.getPushNotificationDTOList());
            // The flag is true when the reply reports at least one unread notification; a count of
            // 0 turns it false.
            model.canMarkAllAsRead.setValue(pushNotificationDto.getUnreadCount() > 0);
        });
    }

    @Override
    protected void loadNextBatch(int currentSize, int batchSize, HashMap<String, Object> filters) {
        // The offset is the current list size: with 20 rows loaded and a batch size of 20, the
        // request skips 20 and returns rows 21 to 40, which are appended.
        repository.getNotifications(batchSize, currentSize, filters, (RawCallback<PushNotificationDto>) pushNotificationDto -> {
            addBatch(pushNotificationDto.getPushNotificationDTOList());
            model.canMarkAllAsRead.setValue(pushNotificationDto.getUnreadCount() > 0);
        });
    }

    @Override
    protected void setInitialFilterValues() {
        // Clearing before seeding "unreadOnly" as false means the first load shows both read and
        // unread notifications.
        model.filters.clear();
        model.filters.put("unreadOnly", false);
    }

    @Override
    public void onApplyFilters(HashMap<String, Object> filters) {
        super.onApplyFilters(filters);

        // Only a non-empty map turns filtersApplied on; an empty map leaves the flag unchanged.
        if (!filters.isEmpty()) {
            model.filtersApplied.setValue(true);
        }
    }

    @Override
    public void onDropFilters() {
        super.onDropFilters();

        model.filtersApplied.setValue(false);
    }

    protected void markAllAsRead() {
        // Reloading after the answer refreshes both the rows' read states and canMarkAllAsRead.
        repository.markAllAsRead(response -> {
            loadByFilter();
            Timber.d(getApplication().getString(R.string.notification_marked_as_read));
        });
    }

    public void clickViewEvent(String text) {
        // The notification title and the source "list" are attached as parameters to a
        // "view_click" event.
        event.addParam("notification_subject", text)
                .addParam("type", "list").pushEvent("view_click");
    }
}
