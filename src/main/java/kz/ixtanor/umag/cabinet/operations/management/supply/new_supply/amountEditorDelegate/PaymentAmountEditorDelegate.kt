/*
 * Connects a payment amount input to its editor for the given lifecycle. It also keeps a "left to
 * pay" label in step with a second editor's value.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.amountEditorDelegate

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorWithLifecycle
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout
import kz.ixtanor.umag.cabinet.operations.R

class PaymentAmountEditorDelegate (
    lifecycleOwner: LifecycleOwner,
    private val amountInputLayout: DecorInputLayout,
    private val amountEditor: AmountEditor,
    private val leftToPayTextView: TextView,
    private val leftToPayAmountEditor: AmountEditor
) : AmountEditorWithLifecycle.Base() {

    init {
        lifecycleOwner.amountEditor(amountInputLayout, amountEditor)
        // Only an empty value or the exact text "0" hides the label. Any other value, such as
        // "1500", is put into the string resource and shown.
        leftToPayAmountEditor.observe(lifecycleOwner) { leftToPay ->
            leftToPayTextView.text = leftToPayTextView.context.getString(R.string.left_to_pay_with_value, leftToPay)
            leftToPayTextView.visibility = if (leftToPay.isEmpty() || leftToPay == "0") View.GONE else View.VISIBLE
        }
    }


}
