/*
 * Maps a nullable string to PushType by exact, case-sensitive match; null or unknown text gives
 * REGULAR_NOTIFICATION.
 */
package kz.pelnera.android.umag.pojos.notification

fun String?.convertToPushType(): PushType = when (this) {
    "PRODUCT_NOTIFICATION" -> PushType.PRODUCT_NOTIFICATION
    "SUPPLIER_NOTIFICATION" -> PushType.SUPPLIER_NOTIFICATION
    "CAMPAIGN_NOTIFICATION" -> PushType.CAMPAIGN_NOTIFICATION
    else -> PushType.REGULAR_NOTIFICATION
}
