/*
 * Carries push notification fields as a Serializable value, built from either a string map or a
 * Bundle. Both converters read the same keys with the same defaults. A missing notificationId
 * becomes 0 and a missing supplierStoreId becomes 0. A missing notificationType becomes
 * REGULAR_NOTIFICATION, while campaignId and barcode stay null.
 */
package kz.pelnera.android.umag.navigator

import android.os.Bundle
import java.io.Serializable
import kz.pelnera.android.umag.pojos.notification.PushType
import kz.pelnera.android.umag.pojos.notification.convertToPushType

data class NotificationData(
    val notificationId: Long,
    val supplierStoreId: Int?,
    val campaignId: Int?,
    val barcode: Long?,
    val notificationType: PushType
) : Serializable {
    companion object {
        fun Map<String, String>.toNotificationData(): NotificationData {
            // Text that is not a number makes toLong or toInt throw NumberFormatException instead
            // of falling back to the default.
            val notificationId: Long = this["notificationId"]?.toLong() ?: 0L
            val supplierStoreId: Int = this["supplierStoreId"]?.toInt() ?: 0
            val notificationType: PushType = this["notificationType"]?.convertToPushType() ?: PushType.REGULAR_NOTIFICATION
            val campaignId: Int? = this["campaignId"]?.toInt()
            val barcode: Long? = this["barcode"]?.toLong()

            return NotificationData(notificationId, supplierStoreId, campaignId, barcode, notificationType)
        }

        /**
         * Values are read with getString, so extras stored as numbers rather than strings come
         * back null and take the defaults.
         */
        fun Bundle.toNotificationData(): NotificationData {
            val notificationId: Long = this.getString("notificationId")?.toLong() ?: 0L
            val supplierStoreId: Int = this.getString("supplierStoreId")?.toInt() ?: 0
            val notificationType: PushType = this.getString("notificationType")?.convertToPushType() ?: PushType.REGULAR_NOTIFICATION
            val campaignId: Int? = this.getString("campaignId")?.toInt()
            val barcode: Long? = this.getString("barcode")?.toLong()

            return NotificationData(notificationId, supplierStoreId, campaignId, barcode, notificationType)
        }
    }
}
