/*
 * Lets the host activity learn that a consignment payment succeeded.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment;

public interface OnConsignmentPaidCallback {

    void onConsignmentPaid();
}
