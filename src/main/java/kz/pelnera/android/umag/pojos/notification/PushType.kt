/*
 * Enumerates four push notification kinds that incoming type strings map onto.
 */
package kz.pelnera.android.umag.pojos.notification

enum class PushType {
    PRODUCT_NOTIFICATION,
    SUPPLIER_NOTIFICATION,
    CAMPAIGN_NOTIFICATION,
    REGULAR_NOTIFICATION
}
