/*
 * One fetched page of push notifications plus counters, read by Gson. fetchedCount is an int and
 * defaults to 0 when absent, while totalCount and unreadCount are Long and come back null instead.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.notification;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class PushNotificationDto implements Serializable {
    @Expose
    private int fetchedCount;
    @Expose
    private Long totalCount;
    @Expose

    private Long unreadCount;
    @Expose
    private List<PushNotification> pushNotificationDTOList;

    public Long getTotalCount() {
        return totalCount;
    }

    public Long getUnreadCount() {
        return unreadCount;
    }

    public int getFetchedCount() {
        return fetchedCount;
    }

    public List<PushNotification> getPushNotificationDTOList() {
        return pushNotificationDTOList;
    }
}
