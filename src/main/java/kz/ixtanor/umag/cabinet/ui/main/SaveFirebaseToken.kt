/*
 * Stores a Firebase messaging token via setFCMToken, with a plain-function wrapper that takes the
 * activity explicitly.
 */
package kz.ixtanor.umag.cabinet.ui.main

import kz.pelnera.android.umag.extensions.setFCMToken

internal suspend fun MainActivity.saveFirebaseToken(token: String) {
    setFCMToken(token)
}

internal suspend fun handleFirebaseToken(activity: MainActivity, token: String) = activity.saveFirebaseToken(token)
