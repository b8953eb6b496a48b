/*
 * Chooses a RefundPaymentStatus from differ and amount, checking the cases in order.
 */
@file:JvmName("RefundPaymentStatusKt")

package kz.ixtanor.umag.cabinet.operations.pojo

import java.math.BigDecimal

import kz.pelnera.android.umag.extensions.isZero

fun refundPaymentStatusBySum(differ: BigDecimal, amount: BigDecimal): RefundPaymentStatus =
    when {
        differ.isZero() -> RefundPaymentStatus.FULLY_PAID
        // compareTo ignores scale, so 50 and 50.00 match; a zero differ is caught first, even when
        // amount is also zero.
        differ.compareTo(amount) == 0 -> RefundPaymentStatus.NOT_PAID
        else -> RefundPaymentStatus.PARTIAL_PAYMENT
    }
