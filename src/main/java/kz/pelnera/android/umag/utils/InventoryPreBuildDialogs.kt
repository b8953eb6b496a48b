/*
 * Builds an InformationDialog with the no-permission title and subtitle, resolved from the given
 * context; the caller shows it.
 */
package kz.pelnera.android.umag.utils

import android.content.Context
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.InformationDialog

fun noPermissionDialogInstance(context: Context): InformationDialog {
    val dialogSettings = InformationDialog.DialogSettings(
        context.getString(R.string.no_permission_dialog_title),
        context.getString(R.string.no_permission_dialog_subtitle)
    )
    return InformationDialog.newInstance(dialogSettings)
}
