/*
 * Contract for the host activity to receive supply payment details or learn that the payment was
 * cancelled.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute;

import androidx.annotation.NonNull;

import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;

public interface OnSupplyPaidCallback {

    void onSupplyPaid(@NonNull SupplyPaymentDetails paymentDetails);

    /**
     * The empty default lets hosts ignore cancellation.
     */
    default void onSupplyPaymentCanceled() {}
}
