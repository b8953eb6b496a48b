/*
 * Contract for a strategy that executes an already executed supply without payment details.
 */
package kz.ixtanor.umag.cabinet.operations.management.strategies.base.api;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;

public interface ExecutedSupplyStrategy extends SupplyStrategy {

  /**
   * Takes no payment details, unlike the unexecuted variant.
   */
  void executeSupply(Supply supply, RepoCallback<Void> answerCallback);
}
