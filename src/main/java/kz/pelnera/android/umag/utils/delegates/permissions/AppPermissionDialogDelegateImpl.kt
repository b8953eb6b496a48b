/*
 * Binds the dialog gate to one AppPermissionsDelegate: each check method passes the matching
 * answer from appPermissions to checkPermission, for example canDeleteDocument for deletes.
 * checkPermission then either runs the action or shows the no-permission dialog. Which document
 * kind is checked depends only on the delegate passed in, so the same class works with any of the
 * document-type delegates.
 */
package kz.pelnera.android.umag.utils.delegates.permissions

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class AppPermissionDialogDelegateImpl(
    context: Context,
    fragmentManager: FragmentManager,
    private val appPermissions: AppPermissionsDelegate,
) : AppPermissionDialogDelegate.Base(context, fragmentManager) {

    /**
     * Exposes the injected delegate so callers can query rights directly, without any dialog.
     */
    override val permissions: AppPermissionsDelegate
        get() = appPermissions

    constructor(
        fragment: Fragment,
        appPermissions: AppPermissionsDelegate
    ) : this(fragment.requireContext(), fragment.parentFragmentManager, appPermissions)

    constructor(
        activity: AppCompatActivity,
        appPermissions: AppPermissionsDelegate,
    ) : this(activity, activity.supportFragmentManager, appPermissions)

    override fun hasPermissionToDeleteDocument(): Boolean {
        return appPermissions.canDeleteDocument()
    }

    override fun hasPermissionToEditDocument(): Boolean {
        return appPermissions.canEditDocument()
    }

    override fun checkDeletePermission(action: () -> Unit) {
        checkPermission(appPermissions.canDeleteDocument(), action)
    }

    override fun checkEditPermission(action: () -> Unit) {
        checkPermission(appPermissions.canEditDocument(), action)
    }

    /**
     * Product checks use the delegate's product rights rather than its document rights.
     */
    override fun checkEditProductPermission(action: () -> Unit) {
        checkPermission(appPermissions.canEditProduct(), action)
    }

    override fun checkCreatePermission(action: () -> Unit) {
        checkPermission(appPermissions.canCreateDocument(), action)
    }

    override fun checkCreateProductPermission(action: () -> Unit) {
        checkPermission(appPermissions.canCreateProduct(), action)
    }
}
