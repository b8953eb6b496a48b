/*
 * Handles a supply that has not been stored yet. Executing runs the shared base step and then the
 * repository's new-supply execution, and both get the same callback. Saving marks the supply DRAFT
 * and stores it with the plain saveSupply call, not the draft-specific one used for existing
 * drafts.
 */
package kz.ixtanor.umag.cabinet.operations.management.strategies;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.ixtanor.umag.cabinet.operations.management.strategies.base.AbstractUnexecutedSupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;

public class NewSupplyStrategy extends AbstractUnexecutedSupplyStrategy {

    public NewSupplyStrategy(SupplyRepository repository) {
        super(repository);
    }

    @Override
    public void executeSupply(Supply supply, SupplyPaymentDetails supplyPaymentDetails, RepoCallback<Void> answerCallback) {
        super.execute(supply, supplyPaymentDetails, answerCallback);
        repository.executeNewSupply(supply, answerCallback);
    }

    @Override
    public void saveSupply(Supply supply, RepoCallback<Void> answerCallback) {
        // A new supply is saved with status DRAFT; execution is the only path here that does not
        // set it.
        supply.setStatus(SupplyStatus.DRAFT);
        repository.saveSupply(supply, answerCallback);
    }
}
