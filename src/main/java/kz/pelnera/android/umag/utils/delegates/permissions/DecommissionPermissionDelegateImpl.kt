/*
 * Supplies decommission-document rights: edit, delete and create each read the matching Decom
 * permission from the shared Permissions object, while product rights come from the base.
 */
package kz.pelnera.android.umag.utils.delegates.permissions

import android.app.Application

class DecommissionPermissionDelegateImpl(
    application: Application,
) : AppPermissionsDelegate.Base(application) {

    override fun canEditDocument(): Boolean {
        return permissions.canEditDecom()
    }

    override fun canDeleteDocument(): Boolean {
        return permissions.canDeleteDecom()
    }

    override fun canCreateDocument(): Boolean {
        return permissions.canCreateDecom()
    }
}
