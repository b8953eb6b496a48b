/*
 * Refund payment states, each carrying a string resource for its label and two color resources,
 * one for the text and one for the background tint; refundPaymentStatusBySum picks among them.
 */
package kz.ixtanor.umag.cabinet.operations.pojo

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kz.ixtanor.umag.cabinet.operations.R

enum class RefundPaymentStatus(@StringRes val textResId: Int,
                               @ColorRes val textColor: Int,
                               @ColorRes val backgroundTint: Int) {
    FULLY_PAID(
        R.string.status_document_exectuted,
        R.color.colorPrimaryDark,
        R.color.green_light
    ),
    /**
     * NOT_PAID and PARTIAL_PAYMENT share the same background color and differ only in text color.
     */
    NOT_PAID(
        R.string.payment_type_not_paid,
        R.color.red_text,
        R.color.orange_light
    ),
    PARTIAL_PAYMENT(
        R.string.payment_status_partial,
        R.color.orange_text,
        R.color.orange_light
    )
}
