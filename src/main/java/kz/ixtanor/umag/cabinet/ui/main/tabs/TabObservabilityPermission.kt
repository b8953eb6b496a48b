/*
 * A single-method interface that decides from PermissionsProvide whether a tab is visible.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs

import kz.pelnera.android.umag.utils.permissions.PermissionsProvide

fun interface TabObservabilityPermission {
    fun isVisible(permissions: PermissionsProvide): Boolean
}
