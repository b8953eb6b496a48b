/*
 * Forwards each loading flag to the activity's loadingBlocking, so it can serve as a collector's
 * onLoading callback.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class FinishOnSuccessLoadingBlocking(private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        activity.loadingBlocking(isLoading)
    }
}
