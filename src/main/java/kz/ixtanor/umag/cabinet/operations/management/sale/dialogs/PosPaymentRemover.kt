/*
 * Host callback that removes a POS payment, which may be null.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs

import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment

interface PosPaymentRemover {

    fun removePosPayment(posPayment: PosPayment?)

}
