/*
 * Contract through which the host activity receives the assembled ReturnPayment once the
 * return-payment dialog approves it.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return;

import androidx.annotation.NonNull;

import kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment;

public interface OnReturnConsignmentPaidCallback {

    void onConsignmentPaid(@NonNull ReturnPayment payment);

}
