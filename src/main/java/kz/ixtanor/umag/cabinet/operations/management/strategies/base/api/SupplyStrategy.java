/*
 * Common contract for all supply strategies: saving a supply and reporting through a callback.
 */
package kz.ixtanor.umag.cabinet.operations.management.strategies.base.api;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;

public interface SupplyStrategy {

  void saveSupply(Supply supply, RepoCallback<Void> answerCallback);
}
