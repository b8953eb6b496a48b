/*
 * Wraps an OperationEditActivity as a function mapping a string resource id to its text.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class SelectedProductStringGetter(
        private val receiver: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : (Int) -> String {
    override fun invoke(resId: Int): String {
        // Delegates to the activity, so an unknown resId throws Resources.NotFoundException.
        return receiver.getString(resId)
    }
}
