/*
 * Shows each error message it receives in the activity's error dialog, fitting a collector's
 * (String) -> Unit onError parameter.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kz.pelnera.android.umag.extensions.showErrorDialog

internal class FinishOnSuccessShowErrorDialog(private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.showErrorDialog(message)
    }
}
