/*
 * Exposes OperationEditActivity.getString as an (Int) -> String function object for callbacks.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class GetStringReference(
    private val receiver: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : (Int) -> String {
    override fun invoke(string: Int): String = receiver.getString(string)
}
