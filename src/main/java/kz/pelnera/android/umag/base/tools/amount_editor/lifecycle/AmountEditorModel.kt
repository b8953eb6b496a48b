/*
 * Groups one AmountEditor for each number on a product form: discount, arrival price, markup,
 * selling price, quantity, price and amount. Base creates a new, separate editor for each one, so
 * they share no state.
 */
package kz.pelnera.android.umag.base.tools.amount_editor.lifecycle

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor

interface AmountEditorModel {

    val discount: AmountEditor
    val arrivalPrice: AmountEditor
    val markUp: AmountEditor
    val sellingPrice: AmountEditor
    val quantity: AmountEditor
    val price: AmountEditor
    val amount: AmountEditor

    class Base : AmountEditorModel {
        override val discount = AmountEditor()
        override val arrivalPrice = AmountEditor()
        override val markUp = AmountEditor()
        override val sellingPrice = AmountEditor()
        override val quantity = AmountEditor()
        override val price = AmountEditor()
        override val amount = AmountEditor()
    }
}
