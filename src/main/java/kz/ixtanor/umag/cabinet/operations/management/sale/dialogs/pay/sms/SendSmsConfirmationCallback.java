/*
 * Callback asking the host to send the SMS confirmation.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms;

public interface SendSmsConfirmationCallback {
    void sendSms();
}
