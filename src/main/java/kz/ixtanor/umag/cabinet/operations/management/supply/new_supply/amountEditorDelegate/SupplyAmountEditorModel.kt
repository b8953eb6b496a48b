/*
 * Holds the seven editors of a supply line and, once at construction, sets which editor is
 * recalculated when another one changes. Quantity and price drive the total, and arrival price and
 * discount drive price. An edited total feeds back into price and arrival price. Arrival price and
 * markup drive selling price, and selling price drives markup.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.amountEditorDelegate

import java.math.BigDecimal
import java.math.RoundingMode

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.pelnera.android.umag.extensions.isZero
import kz.pelnera.android.umag.utils.ProductUtil

class SupplyAmountEditorModel : AmountEditorModel {

    override val discount: AmountEditor = AmountEditor()
    override val arrivalPrice: AmountEditor = AmountEditor()
     override val markUp: AmountEditor  = AmountEditor()
    override val sellingPrice: AmountEditor  = AmountEditor()
    override val quantity: AmountEditor = AmountEditor()
    override val price: AmountEditor = AmountEditor()
     override val amount: AmountEditor = AmountEditor()

    init {
        setCalculationDependencies()
    }

    private fun setCalculationDependencies() {
        // Total = price × quantity, from whichever of the two changed; price 250 and quantity 4
        // give 1000.
        amount
            .addCalculationSource(price) { p -> p.multiply(quantity.amount) }
            .addCalculationSource(quantity) { q -> q.multiply(price.amount) }

        // Price = total / quantity, rounded half up to 2 places, such as 1000 / 3 = 333.33. The
        // guard skips this when quantity is zero, so it never divides by zero.
        price
            .addCalculationSource(amount, { !quantity.amount.isZero() }, { am ->
                am.divide(
                    quantity.amount,
                    2,
                    RoundingMode.HALF_UP
                )
            })

        price
            .addCalculationSource(arrivalPrice) { ap ->
                ProductUtil.calculateDiscountedPrice(
                    ap,
                    discount.amount
                )
            }
            .addCalculationSource(discount) { d ->
                ProductUtil.calculateDiscountedPrice(
                    arrivalPrice.amount,
                    d
                )
            }

        // These use price.amount as it stands when the rule runs, not the changed value.
        amount
            .addCalculationSource(arrivalPrice) { price.amount * quantity.amount }
            .addCalculationSource(discount) { price.amount * quantity.amount }

        // If calculateFullPrice returns null, arrival price falls back to ZERO.
        arrivalPrice
            .addCalculationSource(amount) {
                ProductUtil
                    .calculateFullPrice(price.amount, discount.amount) ?: BigDecimal.ZERO
            }

        sellingPrice
            .addCalculationSource(arrivalPrice) { amount -> ProductUtil.calculateSellingPrice(amount, markUp.amount, false) }
            .addCalculationSource(markUp) { perc -> ProductUtil.calculateSellingPrice(arrivalPrice.amount, perc, false) }

        markUp
            .addCalculationSource(sellingPrice) { amount -> ProductUtil.calculateMarkup(arrivalPrice.amount, amount) }

        // Discount is worked out from arrival price, the new price and the current discount.
        discount
            .addCalculationSource(price) { amount -> ProductUtil.calculateDiscount(arrivalPrice.amount, amount, discount.amount) }
    }
}
