/*
 * A single-method interface that decides from PermissionsProvide whether a tab is enabled.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs

import kz.pelnera.android.umag.utils.permissions.PermissionsProvide

fun interface TabAvailabilityPermission {
    fun enabled(permissions: PermissionsProvide): Boolean
}
