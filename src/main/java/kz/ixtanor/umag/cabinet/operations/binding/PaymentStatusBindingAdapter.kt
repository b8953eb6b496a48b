/*
 * Binding adapters that colour and label sale and refund rows by payment state. Most adapters
 * reduce their item to a total and an outstanding difference, then ask refundPaymentStatusBySum
 * for a status whose tint, text and text colour are applied. The paymentStatus adapters instead
 * use the status a refund already carries. A null item makes each status adapter return without
 * touching the view, so earlier values stay. Two further adapters show the buyer label and the
 * remaining refund debt.
 */
package kz.ixtanor.umag.cabinet.operations.binding

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.extensions.getCompatColorStateList
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.pojo.refundPaymentStatusBySum
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale

/**
 * The difference here is amount minus paidAmount, so a total of 100 with 60 paid passes 40.
 */
@BindingAdapter("android:backgroundTintSalePaymentStatus")
fun salePaymentStatusBackgroundTint(layout: ViewGroup, sale: Sale?) {
    sale ?: return
    statusBackgroundTint(layout, sale.amount, sale.amount.subtract(sale.paidAmount))
}

/**
 * This uses the same attribute as the refund overload below; data binding picks the overload by
 * the bound item's type. A missing debt counts as zero.
 */
@BindingAdapter("android:backgroundTintAsPaymentStatus")
fun paymentStatusBackgroundTint(layout: ViewGroup, sale: Sale?) {
    sale ?: return
    statusBackgroundTint(layout, sale.amount, sale.debt ?: BigDecimal.ZERO)
}

@BindingAdapter("android:backgroundTintAsPaymentStatus")
fun paymentStatusBackgroundTint(layout: ViewGroup, refund: RefundByCheck?) {
    refund ?: return
    statusBackgroundTint(layout, refund.amount, refund.amount.subtract(refund.payedAmount))
}

/**
 * Note the argument order: the difference goes first and the total second when
 * refundPaymentStatusBySum is called.
 */
private fun statusBackgroundTint(
    viewGroup: ViewGroup,
    amount: BigDecimal,
    differ: BigDecimal
) {
    val context = viewGroup.context
    val status = refundPaymentStatusBySum(differ, amount)
    viewGroup.backgroundTintList =
            context.getCompatColorStateList(
                status.backgroundTint
            )
}

@BindingAdapter("android:textColorSalePaymentStatus")
fun salePaymentStatusTextColor(textView: TextView, sale: Sale?) {
    sale ?: return
    statusTextColor(textView, sale.amount, sale.amount.subtract(sale.paidAmount))
}

@BindingAdapter("android:textColorAsPaymentStatus")
fun paymentStatusTextColor(textView: TextView, sale: Sale?) {
    sale ?: return
    statusTextColor(textView, sale.amount, sale.debt ?: BigDecimal.ZERO)
}

@BindingAdapter("android:textColorAsPaymentStatus")
fun paymentStatusTextColor(textView: TextView, refund: RefundByCheck?) {
    refund ?: return
    statusTextColor(textView, refund.amount, refund.amount.subtract(refund.payedAmount))
}

/**
 * This mirrors statusBackgroundTint with the same status lookup, so an item's tint and label agree
 * when both are bound with the same difference.
 */
private fun statusTextColor(textView: TextView, amount: BigDecimal, differ: BigDecimal) {
    val context = textView.context
    val status = refundPaymentStatusBySum(differ, amount)
    textView.text = context.getString(status.textResId)
    textView.setTextColor(
        context.getCompatColor(
            status.textColor
        )
    )
}

@BindingAdapter("android:paymentStatusBackgroundTint")
fun backgroundTintPaymentStatus(layout: LinearLayoutCompat, refund: RefundByCheck?) {
    refund ?: return
    layout.backgroundTintList =
        layout.context.getCompatColorStateList(
            refund.paymentStatus.backgroundTint
        )
}

@BindingAdapter("android:paymentStatusTextColor")
fun textColorPaymentStatus(textView: TextView, refund: RefundByCheck?) {
    refund ?: return
    val context = textView.context
    textView.text = context.getString(refund.paymentStatus.textResId)
    textView.setTextColor(
        context.getCompatColor(
            refund.paymentStatus.textColor
        )
    )
}

@BindingAdapter("android:buyer")
fun showBuyerName(textView: TextView, buyerName: String?) {
    // The label is hidden when there is no name, but the formatted text is still set.
    textView.isVisible = buyerName != null
    textView.text = textView.context.getString(R.string.label_buyer_with_name, buyerName)
}

@BindingAdapter("android:debt")
fun debtAmount(textView: TextView, refund: RefundByCheck?) {
    // Before a refund is bound (the first pass of a fresh row) there is nothing to show.
    if (refund == null) {
        textView.isVisible = false
        return
    }
    // Debt is amount minus paid, less cashback when present: a total of 100 with 70 paid and 10
    // cashback gives 20.
    val debt = if (refund.cashbackAmount == null) {
        refund.amount.subtract(refund.payedAmount)
    } else {
        refund.amount.subtract(refund.payedAmount).subtract(refund.cashbackAmount)
    }
    // A zero or negative debt, such as an overpaid refund, hides the view.
    textView.isVisible = debt > BigDecimal.ZERO
    // Shown text is that same debt rounded half-even to two places, e.g. 12.345 becomes
    // 12.34.
    textView.text = debt.setScale(2, RoundingMode.HALF_EVEN).toPlainString()
}
