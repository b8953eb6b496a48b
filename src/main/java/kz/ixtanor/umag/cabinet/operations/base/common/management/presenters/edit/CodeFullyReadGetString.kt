/*
 * Exposes the activity's getString as an (Int) -> String function that turns a resource id into
 * text.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class CodeFullyReadGetString(private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>) : (Int) -> String {
    override fun invoke(resId: Int): String {
        return activity.getString(resId)
    }
}
