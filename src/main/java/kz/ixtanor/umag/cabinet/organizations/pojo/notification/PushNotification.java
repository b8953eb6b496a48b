package kz.ixtanor.umag.cabinet.organizations.pojo.notification;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;

/**
 * A push notification of the store, as listed and shown in details.
 */
@Getter
public class PushNotification implements Serializable {
    @Expose
    private Long id;
    @Expose
    private String title;
    @Expose
    private String body;
    @Expose
    private boolean read;
    @Expose
    private Long createTime;
    @Expose
    private Date publishDate;

    /**
     * Shown when the details screen is opened without a notification: empty, with no id, so
     * nothing is marked as read.
     */
    public static PushNotification getDefaultNotification() {
        PushNotification notification = new PushNotification();
        notification.title = "";
        notification.body = "";
        return notification;
    }
}
