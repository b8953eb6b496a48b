/*
 * Lets the edit activity's loadingBlocking be passed around as a (Boolean) -> Unit function.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class ProductsDeletedLoadingBlocking(private val receiver: OperationEditActivity<*, *, *, *, *, *, *, *, *>) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean): Unit = receiver.loadingBlocking(isLoading)
}
