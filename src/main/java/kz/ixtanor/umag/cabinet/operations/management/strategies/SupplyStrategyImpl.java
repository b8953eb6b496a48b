/*
 * Handles supplies that have already been executed. Executing runs the base class's step and then
 * saves the supply through saveAsDraftExecuted, passing on the same callback. Saving stores edits
 * through saveSupplyChanges and leaves the status untouched.
 */
package kz.ixtanor.umag.cabinet.operations.management.strategies;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.ixtanor.umag.cabinet.operations.management.strategies.base.AbstractExecutedSupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;

public class SupplyStrategyImpl extends AbstractExecutedSupplyStrategy {

    public SupplyStrategyImpl(SupplyRepository repository) {
        super(repository);
    }

    @Override
    public void executeSupply(Supply supply, RepoCallback<Void> answerCallback) {
        super.execute(supply, answerCallback);
        repository.saveAsDraftExecuted(supply, answerCallback);
    }

    @Override
    public void saveSupply(Supply supply, RepoCallback<Void> answerCallback) {
        // Unlike the unexecuted strategies, the status is not reset to DRAFT before saving.
        repository.saveSupplyChanges(supply, answerCallback);
    }
}
