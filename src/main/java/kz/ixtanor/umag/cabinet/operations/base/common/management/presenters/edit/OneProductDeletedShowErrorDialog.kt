/*
 * Wraps an AppCompatActivity as a (String) -> Unit that shows each given message through its
 * showErrorDialog extension.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import androidx.appcompat.app.AppCompatActivity
import kz.pelnera.android.umag.extensions.showErrorDialog

internal class OneProductDeletedShowErrorDialog(private val receiver: AppCompatActivity) : (String) -> Unit {
    override fun invoke(message: String): Unit = receiver.showErrorDialog(message)
}
