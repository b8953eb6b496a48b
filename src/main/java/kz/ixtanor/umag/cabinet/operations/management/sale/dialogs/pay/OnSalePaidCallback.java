/*
 * Callback for the host to learn that a sale has been paid.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay;

public interface OnSalePaidCallback {
    void onSalePaid();
}
