/*
 * Handles supplies that are still drafts. Executing first runs the shared unexecuted-supply step
 * from the base class, then asks the repository to execute the draft. Saving marks the supply
 * DRAFT and stores it through the repository's draft-save call. The same callback receives both
 * the base step and the repository result.
 */
package kz.ixtanor.umag.cabinet.operations.management.strategies;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.ixtanor.umag.cabinet.operations.management.strategies.base.AbstractUnexecutedSupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;

public class DraftSupplyStrategy extends AbstractUnexecutedSupplyStrategy {

    public DraftSupplyStrategy(SupplyRepository repository) {
        super(repository);
    }

    @Override
    public void executeSupply(Supply supply, SupplyPaymentDetails supplyPaymentDetails, RepoCallback<Void> answerCallback) {
        super.execute(supply, supplyPaymentDetails, answerCallback);

        // Runs after the base step, so whatever the base execute does to the supply is in place
        // before the repository call.
        repository.executeDraftSupply(supply, answerCallback);
    }

    @Override
    public void saveSupply(Supply supply, RepoCallback<Void> answerCallback) {
        // Status is set before the repository call so the stored supply carries DRAFT.
        supply.setStatus(SupplyStatus.DRAFT);
        repository.saveDraftSupply(supply, answerCallback);
    }
}
