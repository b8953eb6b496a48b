package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import androidx.appcompat.app.AppCompatActivity
import kz.pelnera.android.umag.extensions.showErrorDialog

/**
 * Wraps the showErrorDialog extension as a (String) -> Unit error callback.
 */
internal class ShowErrorDialogFunction5(private val receiver: AppCompatActivity) : (String) -> Unit {
    override fun invoke(p1: String): Unit = receiver.showErrorDialog(p1)
}
