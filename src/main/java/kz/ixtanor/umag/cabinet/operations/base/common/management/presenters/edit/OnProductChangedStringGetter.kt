/*
 * Exposes an OperationEditActivity as an (Int) -> String function that resolves string resource
 * ids.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class OnProductChangedStringGetter(
        private val receiver: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : (Int) -> String {
    override fun invoke(resId: Int): String {
        // An unknown resId makes getString throw Resources.NotFoundException.
        return receiver.getString(resId)
    }
}
