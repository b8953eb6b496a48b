/*
 * Base class for strategies that act on a supply which has not been executed yet. Its execute
 * method copies the payment details onto the supply. The account id is always copied. The status
 * then becomes either CONSIGNMENT, carrying the consignment amount, or FULLY_PAID. The repository
 * comes from the shared parent class, and no repository call is made here.
 */
package kz.ixtanor.umag.cabinet.operations.management.strategies.base;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.ixtanor.umag.cabinet.operations.management.strategies.base.api.UnexecutedSupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;

public abstract class AbstractUnexecutedSupplyStrategy extends AbstractSupplyStrategy implements
    UnexecutedSupplyStrategy {

  public AbstractUnexecutedSupplyStrategy(SupplyRepository repository) {
    super(repository);
  }

  public void execute(Supply supply, SupplyPaymentDetails paymentDetails,
      RepoCallback<Void> answerCallback) {
    // Set before the branch, so both the consignment and the fully paid outcome carry the chosen
    // account.
    supply.setAccountId(paymentDetails.getAccountId());
    // The consignment amount is copied only in this branch; a fully paid supply keeps whatever
    // value it already had.
    if (paymentDetails.isConsignment()) {
      supply.setStatus(SupplyStatus.CONSIGNMENT);
      supply.setConsignmentAmount(paymentDetails.getConsignmentAmount());
    } else {
      supply.setStatus(SupplyStatus.FULLY_PAID);
    }
  }
}
