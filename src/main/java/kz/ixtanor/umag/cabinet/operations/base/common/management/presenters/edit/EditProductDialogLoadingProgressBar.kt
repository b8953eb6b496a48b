/*
 * Forwards each loading flag it receives to the activity's loadingProgressBar, packaged as a
 * (Boolean) -> Unit callback.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class EditProductDialogLoadingProgressBar(private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        activity.loadingProgressBar(isLoading)
    }
}
