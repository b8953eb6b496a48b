/*
 * Maps each store status to the string resource that holds its display text.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.enums

import androidx.annotation.StringRes
import kz.umag.android.R

enum class StoreStatus(@StringRes val textResId: Int) {
    ACTIVE(R.string.store_status_active),
    PASSIVE(R.string.store_status_passive),
    NOT_WORKING(R.string.store_status_not_working)
}
