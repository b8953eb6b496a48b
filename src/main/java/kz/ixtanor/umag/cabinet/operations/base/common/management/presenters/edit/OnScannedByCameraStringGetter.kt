/*
 * Turns an OperationEditActivity into an (Int) -> String lookup of string resources by id.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class OnScannedByCameraStringGetter(
        private val receiver: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : (Int) -> String {
    override fun invoke(resId: Int): String {
        // Throws Resources.NotFoundException when resId names no string resource.
        return receiver.getString(resId)
    }
}
