/*
 * Supplies debit-document rights: edit, delete and create each read the matching debit permission
 * from the shared Permissions object, while product rights come from the base.
 */
package kz.pelnera.android.umag.utils.delegates.permissions

import android.app.Application

class DebitPermissionDelegateImpl(
    application: Application,
) : AppPermissionsDelegate.Base(application) {

    override fun canEditDocument(): Boolean {
        return permissions.canEditDebit()
    }

    override fun canDeleteDocument(): Boolean {
        return permissions.canDeleteDebit()
    }

    override fun canCreateDocument(): Boolean {
        return permissions.canCreateDebit()
    }
}
