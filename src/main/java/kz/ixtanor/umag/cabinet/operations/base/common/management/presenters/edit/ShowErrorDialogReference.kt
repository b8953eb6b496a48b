/*
 * Exposes the showErrorDialog extension on any AppCompatActivity as a (String) -> Unit, the shape
 * of ProductEditResponseCollector's onError.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import androidx.appcompat.app.AppCompatActivity
import kz.pelnera.android.umag.extensions.showErrorDialog

internal class ShowErrorDialogReference(
    private val receiver: AppCompatActivity
) : (String) -> Unit {
    override fun invoke(message: String) = receiver.showErrorDialog(message)
}
