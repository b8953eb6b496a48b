/*
 * Root of the supply strategy classes: it holds the SupplyRepository that each subclass receives
 * through its constructor.
 */
package kz.ixtanor.umag.cabinet.operations.management.strategies.base;

import kz.ixtanor.umag.cabinet.operations.management.strategies.base.api.SupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;

public abstract class AbstractSupplyStrategy implements SupplyStrategy {

  /**
   * Public and final, so subclasses and callers share the one repository set at construction.
   */
  public final SupplyRepository repository;

  public AbstractSupplyStrategy(SupplyRepository repository) {
    this.repository = repository;
  }
}
