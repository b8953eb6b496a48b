/*
 * Supplies inventory-document rights: edit, delete and create each read the matching Revision
 * permission from the shared Permissions object, while product rights come from the base.
 */
package kz.pelnera.android.umag.utils.delegates.permissions

import android.app.Application

class InventoryPermissionsDelegateImpl(
    application: Application,
) : AppPermissionsDelegate.Base(application) {

    override fun canEditDocument(): Boolean {
        return permissions.canEditRevision()
    }

    override fun canDeleteDocument(): Boolean {
        return permissions.canDeleteRevision()
    }

    override fun canCreateDocument(): Boolean {
        return permissions.canCreateRevision()
    }
}
