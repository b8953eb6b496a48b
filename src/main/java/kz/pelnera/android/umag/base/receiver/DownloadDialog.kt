/*
 * Manages one download confirmation dialog, shown as a child of the calling fragment under its
 * class's canonical name as the tag. A caller shows the dialog with show, and after the fragment
 * is recreated calls reAttach to find the dialog by that same tag and give it a new listener.
 * updateDescription then rewrites the dialog's date-range text. All three methods share the
 * downloadDialog reference held by Base, so updateDescription does nothing until show or reAttach
 * has set it.
 */
package kz.pelnera.android.umag.base.receiver

import androidx.fragment.app.Fragment

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog

sealed interface DownloadDialog {

    fun Fragment.show(
        text: String,
        listener: ConfirmationModalDialog.ConfirmationListener
    )

    fun Fragment.reAttach(listener: ConfirmationModalDialog.ConfirmationListener)

    fun Fragment.updateDescription(text: String)

    class Base : DownloadDialog {

        // Holds the most recently shown or reattached dialog, and is null until one of those
        // calls.
        private var downloadDialog: ConfirmationModalDialog? = null

        override fun Fragment.show(
            text: String,
            listener: ConfirmationModalDialog.ConfirmationListener
        ) {
            downloadDialog = ConfirmationModalDialog.newInstance(
                titleText = getString(R.string.download_invoice),
                descriptionText = getDownloadDialogDetails(text),
                dismissBtnText = getString(R.string.empty_string),
                cancelBtnText = getString(R.string.change_filter),
                submitBtnText = getString(R.string.download),
                confirmationListener = listener
            )

            // The same tag is used by reAttach, so the two must stay identical for the lookup to
            // succeed.
            downloadDialog?.show(
                childFragmentManager,
                ConfirmationModalDialog::class.java.canonicalName
            )
        }

        override fun Fragment.reAttach(listener: ConfirmationModalDialog.ConfirmationListener) {
            // When no dialog has that tag the cast yields null, so no listener is set and later
            // description updates are skipped.
            downloadDialog = childFragmentManager
                .findFragmentByTag(ConfirmationModalDialog::class.java.canonicalName)
                    as ConfirmationModalDialog?
            downloadDialog?.setConfirmationListener(listener)
        }

        override fun Fragment.updateDescription(text: String) {
            if (downloadDialog != null) {
                // A dialog that is not visible keeps its old description.
                if (downloadDialog?.isVisible == true) {
                    downloadDialog?.updateDescription(getDownloadDialogDetails(text))
                }
            }
        }

        private fun Fragment.getDownloadDialogDetails(text: String): String {
            return getString(
                R.string.download_invoice_by_date_range,
                text
            )
        }
    }
}
