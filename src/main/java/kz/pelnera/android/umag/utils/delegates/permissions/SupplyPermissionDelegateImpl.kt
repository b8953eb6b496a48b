/*
 * Supplies supply-document rights: edit, delete and create each read the matching Supply
 * permission from the shared Permissions object, while product rights come from the base.
 */
package kz.pelnera.android.umag.utils.delegates.permissions

import android.app.Application

class SupplyPermissionDelegateImpl(
    application: Application,
) : AppPermissionsDelegate.Base(application) {

    override fun canEditDocument(): Boolean {
        return permissions.canEditSupply()
    }

    override fun canDeleteDocument(): Boolean {
        return permissions.canDeleteSupply()
    }

    override fun canCreateDocument(): Boolean {
        return permissions.canCreateSupply()
    }
}
