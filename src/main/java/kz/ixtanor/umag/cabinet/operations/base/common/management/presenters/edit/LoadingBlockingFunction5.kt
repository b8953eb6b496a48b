package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

/**
 * Wraps loadingBlocking as a (Boolean) -> Unit for onLoading callbacks.
 */
internal class LoadingBlockingFunction5(private val receiver: OperationEditActivity<*, *, *, *, *, *, *, *, *>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean): Unit = receiver.loadingBlocking(p1)
}
