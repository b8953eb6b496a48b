/*
 * Holds the notification for the details screen as LiveData, so the data-bound layout updates when
 * the view model sets it.
 */
package kz.ixtanor.umag.cabinet.organizations.management.notification;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification;

public class NotificationDetailsModel extends BaseModel {
    public MutableLiveData<PushNotification> notification = new MutableLiveData<>();

    public NotificationDetailsModel() {
    }
}
