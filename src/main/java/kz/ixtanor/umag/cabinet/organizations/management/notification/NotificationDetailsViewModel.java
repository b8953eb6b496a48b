/*
 * Backs the notification details screen. On creation it reads the notification from the launch
 * intent into the shared model. Later it sends a mark-as-read request through the repository, and
 * it pushes an analytics event for back clicks.
 */
package kz.ixtanor.umag.cabinet.organizations.management.notification;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import java.util.HashMap;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification;
import kz.ixtanor.umag.cabinet.organizations.repository.PushNotificationRepository;

import timber.log.Timber;

public class NotificationDetailsViewModel extends AndroidViewModel {
    public final NotificationDetailsModel model;
    private final AnalyticParamsEvent event;
    protected final PushNotificationRepository repository;

    public NotificationDetailsViewModel(Application application, Intent intent) {
        super(application);
        this.model = new NotificationDetailsModel();
        this.event = new AnalyticParamsEvent.WithoutEventName();
        this.repository = new PushNotificationRepository(application);
        // Runs in the constructor, so the model already holds a notification before the activity
        // binds it.
        this.processIntent(intent);
    }

    private void processIntent(Intent intent) {
        // Without the extra, a default notification from PushNotification is shown, so the value
        // is not left null.
        if (!intent.hasExtra("push_notification")) {
            this.model.notification.setValue(PushNotification.getDefaultNotification());
        } else {
            this.model.notification.setValue((PushNotification) intent.getSerializableExtra("push_notification"));
        }
    }

    protected void markNotificationAsRead() {
        // The request is skipped when there is no notification, when it has no id, or when it is
        // already read.
        if (this.model.notification.getValue() != null && this.model.notification.getValue().getId() != null && !this.model.notification.getValue().isRead()) {
            HashMap params = new HashMap();
            // The repository receives the id under the key notificationId in an untyped map.
            params.put("notificationId", this.model.notification.getValue().getId());
            // The callback only writes a debug log line from a string resource.
            this.repository.markAsRead(params, (response) -> {
                Timber.d(this.getApplication().getString(R.string.notification_marked_as_read));
            });
        }
    }

    public void backClickedEvent() {
        this.event.pushEvent("back_click");
    }
}
