/*
 * Maps each payment state to a label string, a text colour and a background tint; NO_PAYMENT and
 * PARTIAL_PAYMENT share the same tint and differ only in label and text colour.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.payment

import androidx.annotation.ColorRes
import kz.ixtanor.umag.cabinet.operations.R

enum class PaymentStatus(
        val textResId: Int,
        @ColorRes val textColor: Int,
        @ColorRes val backgroundTint: Int) {
    NO_PAYMENT(
            R.string.payment_type_not_paid,
            R.color.red_text,
            R.color.orange_light
    ),
    PARTIAL_PAYMENT(
            R.string.payment_status_partial,
            R.color.orange_text,
            R.color.orange_light
    ),
    FULL_PAYMENT(
            R.string.status_document_exectuted,
            R.color.colorPrimaryDark,
            R.color.green_light
    )
}
