/*
 * Base class for strategies that act on a supply which has already been executed, built on the
 * shared repository holder. Its execute method only moves the supply back to DRAFT status, on the
 * object passed in.
 */
package kz.ixtanor.umag.cabinet.operations.management.strategies.base;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.ixtanor.umag.cabinet.operations.management.strategies.base.api.ExecutedSupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;

public abstract class AbstractExecutedSupplyStrategy extends AbstractSupplyStrategy implements
    ExecutedSupplyStrategy {

  public AbstractExecutedSupplyStrategy(SupplyRepository repository) {
    super(repository);
  }

  /**
   * Only the in-memory status changes here; nothing is written through the repository.
   */
  public void execute(Supply supply, RepoCallback<Void> answerCallback) {
    supply.setStatus(SupplyStatus.DRAFT);
  }
}
