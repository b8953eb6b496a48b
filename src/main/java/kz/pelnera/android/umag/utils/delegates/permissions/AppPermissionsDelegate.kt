/*
 * Defines permission queries per document type. Base wraps one Permissions object built from the
 * Application and answers the product rights, leaving the three document rights to each subclass.
 */
package kz.pelnera.android.umag.utils.delegates.permissions

import android.app.Application
import kz.pelnera.android.umag.utils.Permissions

interface AppPermissionsDelegate {

    fun canEditDocument(): Boolean
    fun canDeleteDocument(): Boolean
    fun canCreateDocument(): Boolean
    fun canCreateProduct(): Boolean
    fun canEditProduct(): Boolean

    abstract class Base(
        application: Application
    ) : AppPermissionsDelegate {

        /**
         * Built once per delegate and used by subclasses for their document rights.
         */
        val permissions = Permissions(application)

        override fun canCreateProduct(): Boolean {
            return permissions.canCreateNomenclature()
        }

        override fun canEditProduct(): Boolean {
            return permissions.canEditNomenclature()
        }
    }

    enum class Type {
        INVENTORY,
        MOVE,
        DEBIT,
        DECOMMISSION,
        SUPPLY
    }
}
