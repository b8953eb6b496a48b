/*
 * Wraps the activity's loadingBlockingWithText as a (Boolean) -> Unit callback, forwarding each
 * loading flag unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

class LoadingBlockingWithTextFunction(private val receiver: OperationEditActivity<*, *, *, *, *, *, *, *, *>) :
    Function1<@ParameterName(name = "loading") Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        receiver.loadingBlockingWithText(loading)
    }
}
