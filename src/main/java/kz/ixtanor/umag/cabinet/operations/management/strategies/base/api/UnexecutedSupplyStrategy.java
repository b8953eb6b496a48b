/*
 * Contract for a strategy that executes a not yet executed supply, using the payment details
 * chosen for it.
 */
package kz.ixtanor.umag.cabinet.operations.management.strategies.base.api;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;

public interface UnexecutedSupplyStrategy extends SupplyStrategy {

  void executeSupply(Supply supply, SupplyPaymentDetails paymentDetails, RepoCallback<Void> answerCallback);
}
