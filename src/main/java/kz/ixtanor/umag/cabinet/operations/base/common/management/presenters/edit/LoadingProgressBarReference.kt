/*
 * Exposes OperationEditActivity.loadingProgressBar as a (Boolean) -> Unit, matching the
 * collectors' onLoading parameter.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class LoadingProgressBarReference(
    private val receiver: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean): Unit = receiver.loadingProgressBar(isLoading)
}
