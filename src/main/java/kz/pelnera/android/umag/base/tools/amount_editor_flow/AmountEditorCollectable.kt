/*
 * Keeps arrival price, markup and selling price consistent with each other. collectCombines links
 * markup and selling as each other's source. It then recalculates one of them whenever any of the
 * three flows emits. The lock flags decide which field is derived.
 */
package kz.pelnera.android.umag.base.tools.amount_editor_flow

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kz.pelnera.android.umag.utils.ProductUtil

interface AmountEditorCollectable {

    val arrivalEditor: AmountEditorFlow
    val markupEditor: AmountEditorFlow
    val sellingEditor: AmountEditorFlow

    suspend fun collectCombines()

    class Base : AmountEditorCollectable {

        // Arrival starts locked, so it is never recalculated here.
        override val arrivalEditor: AmountEditorFlow = AmountEditorFlow(defaultLockValue = true)
        override val markupEditor: AmountEditorFlow = AmountEditorFlow(defaultLockValue = false)
        override val sellingEditor: AmountEditorFlow = AmountEditorFlow(defaultLockValue = false)

        override suspend fun collectCombines() {
            sellingEditor.setSource(markupEditor)
            markupEditor.setSource(sellingEditor)
            // The three StateFlows never complete, so this call suspends until its coroutine is
            // cancelled.
            combine(
                arrivalEditor.getFlow(),
                sellingEditor.getFlow(),
                markupEditor.getFlow()
            ) { arrivalPrice, sellingPrice, markup ->
                if (markupEditor.isNotLocked()) {
                    // Markup takes priority. While it is unlocked, it is derived from arrival and
                    // selling price, even if selling is also unlocked.
                    markupEditor.setValue(ProductUtil.calculateMarkup(arrivalPrice, sellingPrice))
                } else if (sellingEditor.isNotLocked()) {
                    // Runs only when markup is locked. Selling price is then derived from arrival
                    // price and markup.
                    sellingEditor.setValue(ProductUtil.calculateSellingPrice(arrivalPrice, markup, false))
                }
            }.collect()
        }

    }

}
