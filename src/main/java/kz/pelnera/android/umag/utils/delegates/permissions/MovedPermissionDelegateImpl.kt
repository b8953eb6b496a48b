/*
 * Supplies move-document rights: edit, delete and create each read the matching Move permission
 * from the shared Permissions object, while product rights come from the base.
 */
package kz.pelnera.android.umag.utils.delegates.permissions

import android.app.Application

class MovedPermissionDelegateImpl(
    application: Application,
) : AppPermissionsDelegate.Base(application) {

    override fun canEditDocument(): Boolean {
        return permissions.canEditMove()
    }

    override fun canDeleteDocument(): Boolean {
        return permissions.canDeleteMove()
    }

    override fun canCreateDocument(): Boolean {
        return permissions.canCreateMove()
    }
}
