/*
 * Checked exception that carries only a message, with no extra state or cause.
 */
package kz.ixtanor.umag.cabinet.finances.base.view_model.exceptions;

public class PaymentTypeDoesNotProvidedException extends Exception {

    public PaymentTypeDoesNotProvidedException(String message) {
        super(message);
    }
}
