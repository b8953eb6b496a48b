/*
 * Routes the app to a destination described by notification data.
 */
package kz.pelnera.android.umag.navigator

interface Navigator {
    fun navigate(notificationData: NotificationData)
}
