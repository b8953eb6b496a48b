/*
 * Gates document and product actions on user permissions: each check method runs its action only
 * when the matching right is held, and otherwise a no-permission dialog appears. Base holds the
 * Context and FragmentManager used to show that dialog, together with the shared gate. Subclasses
 * choose which right each check reads, while the hasPermission methods only return the answer and
 * show nothing.
 */
package kz.pelnera.android.umag.utils.delegates.permissions

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kz.pelnera.android.umag.utils.noPermissionDialogInstance

interface AppPermissionDialogDelegate {
    fun checkDeletePermission(action: () -> Unit)
    fun checkEditPermission(action: () -> Unit)
    fun checkEditProductPermission(action: () -> Unit)
    fun checkCreatePermission(action: () -> Unit)
    fun checkCreateProductPermission(action: () -> Unit)
    fun hasPermissionToEditDocument(): Boolean
    fun hasPermissionToDeleteDocument(): Boolean
    val permissions: AppPermissionsDelegate

    abstract class Base(
        private val context: Context,
        private val fragmentManager: FragmentManager
    ) : AppPermissionDialogDelegate {

        /**
         * requireContext throws unless the fragment is attached, so create this only after
         * attachment.
         */
        constructor(fragment: Fragment) : this(fragment.requireContext(), fragment.parentFragmentManager)
        constructor(activity: AppCompatActivity) : this(activity, activity.supportFragmentManager)

        // Runs the action when permitted, otherwise shows the "no permission" dialog.
        protected fun checkPermission(hasPerm: Boolean, action: () -> Unit) {
            if (hasPerm) {
                action()
            } else {
                showNoPermissionDialog()
            }
        }

        protected fun showNoPermissionDialog() {
            val dialog = noPermissionDialogInstance(context)
            dialog.show(fragmentManager, dialog.tag)
        }
    }
}
