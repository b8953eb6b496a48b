/*
 * Lets the host receive the chosen account id and amount paid.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs;

import java.math.BigDecimal;

public interface OnRefundExecutedCallback {

    void onRefundExecuted(Long accountId, BigDecimal paidAmount);

}
