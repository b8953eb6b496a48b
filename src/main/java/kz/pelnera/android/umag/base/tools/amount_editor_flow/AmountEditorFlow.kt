/*
 * Holds one decimal amount in a StateFlow, along with a lock flag and an optional linked source
 * editor. UI text enters through setValueString. collect writes emitted amounts back into a
 * ViewConfigurable. Other code such as AmountEditorCollectable reads the lock to decide which
 * amount to recalculate.
 */
package kz.pelnera.android.umag.base.tools.amount_editor_flow

import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kz.pelnera.android.umag.base.view.customs.edit_text.common.ViewConfigurable
import kz.pelnera.android.umag.extensions.recordIllegalBigDecimalException
import kz.pelnera.android.umag.utils.BigDecimalUtil

class AmountEditorFlow(
    defaultAmountValue: BigDecimal = BigDecimal.ZERO,
    defaultLockValue: Boolean = false
) {

    private var isLocked = defaultLockValue
    private val amount = MutableStateFlow(defaultAmountValue)
    private var sourceAmount: AmountEditorFlow? = null

    fun getFlow() = amount

    fun getValue() = amount.value

    /**
     * Drops trailing zeros, so 1.50 is returned as "1.5".
     */
    fun getValueString() = amount.value.stripTrailingZeros().toString()

    fun setValue(value: BigDecimal) {
        amount.value = value
    }

    fun setSource(source: AmountEditorFlow) {
        sourceAmount = source
    }

    /**
     * Unlocks the linked editor, if one was set with setSource.
     */
    fun unlockSource() {
        sourceAmount?.unlock()
    }

    fun lock() {
        isLocked = true
    }

    fun unlock() {
        isLocked = false
    }

    fun isNotLocked() = !isLocked

    /**
     * Returns Unit in every branch. A lone "." or text ending in "." leaves the value unchanged,
     * so "12." is ignored until more digits follow. A leading "+" is removed, so "+5" becomes 5.
     * If parsing fails, the error is logged and recorded, and the value becomes zero.
     */
    fun setValueString(value: String) = when {
        value == DOT -> {
            // одиночная точка - значение не меняется
        }
        value.lastOrNull()?.toString() == DOT -> {
            // если число заканчивается точкой, изменения не отправляем
        }
        else -> {
            var bigDecimalValue = try {
                BigDecimalUtil.valueOf(
                    if (value.contains(PLUS)) {
                        value.removePrefix(PLUS)
                    } else {
                        value
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                recordIllegalBigDecimalException("BigDecimalUtil.valueOf() -> uiValue: $value")
                BigDecimal.ZERO
            }
            // Writes only when the parsed value differs from the current one.
            if (bigDecimalValue != amount.value) {
                amount.value = bigDecimalValue
            } else Unit
        }
    }

    /**
     * Suspends for as long as the flow is collected. The view is rewritten only when the parsed
     * text differs from the emitted amount, so text that already matches keeps its cursor.
     */
    suspend fun collect(amountText: ViewConfigurable) {
        amount.collect { amountValue ->
            if (amountValue != BigDecimalUtil.valueOf(amountText.getText())) {
                amountText.setText(BigDecimalUtil.formatNumberWithPattern(amountValue))
            }
        }
    }

    companion object {
        private const val PLUS = "+"
        private const val DOT = "."
    }
}
