package kz.ixtanor.umag.cabinet.operations.base.pos

import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment

/**
 * Implemented by the sale and refund editors: a payment dialog hands back the payment it edited
 * or created, with its row position.
 */
interface OnPosPaymentChangedCallback {
    fun posPaymentChanged(posPayment: PosPayment, position: Int)
}
