/*
 * Loads a supplier return for the details screen and runs its actions through a repository,
 * reporting outcomes through the shared model. The constructor links the repository's loading
 * state to the model and reads the Intent: with no "returnSupply" extra an empty return is set,
 * otherwise the return is fetched by id and merged with the additional data of the copy passed in.
 * Deleting, paying and turning a provided return back into a draft each call the repository. On
 * success they post a message and then either raise the model's close flag or reload the return
 * and raise supplyReturnDraftExecuted. The remaining methods pass user actions to an analytics
 * event object.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.details;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.Permissions;
import kz.ixtanor.umag.cabinet.operations.management.supply.analytics.SupplyDetailsEvent;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyMain;
import kz.ixtanor.umag.cabinet.operations.repository.ReturnSupplyRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class DetailsReturnSupplyViewModel extends AndroidViewModel {

    protected ReturnSupplyRepository repository;

    public Permissions permissions;

    public DetailsReturnSupplyModel model = new DetailsReturnSupplyModel();

    public BooleanLiveData supplyReturnDraftExecuted = new BooleanLiveData(false);

    public DetailsReturnSupplyViewModel(Application application, Intent intent) {
        super(application);
        repository = new ReturnSupplyRepository(application);
        // The model takes the repository's loading state, so the screen reflects requests in
        // progress.
        model.setLoadingState(repository.loadingState);
        permissions = new Permissions(application);

        observeModel();
        processIntent(intent);
    }

    private void observeModel() {
        model.supply.observeForever(new Observer<ReturnSupply>() {
            @Override
            public void onChanged(ReturnSupply returnSupply) {
                model.supply.removeObserver(this); // Observe only the first value
            }
        });
    }

    void processIntent(Intent intent) {
        // With no extra, the screen gets an empty return and nothing is fetched.
        if (!intent.hasExtra("returnSupply")) {
            model.supply.setValue(new ReturnSupply());
        } else {
            loadReturnSupply((ReturnSupply) intent.getSerializableExtra("returnSupply"));
        }
    }

    public void loadReturnSupply(ReturnSupply supplyFromList) {
        // Only the id of the passed return is sent; the callback merges the fetched return with
        // the passed one.
        repository.getReturnSupply(supplyFromList.getSupplyReturn().getId(), response -> stripSupply(response.body(), supplyFromList));
    }

    private void stripSupply(ReturnSupply returnSupply, ReturnSupply supplyFromList) {
        // The fetched return takes the additional data of the passed return before the model sees
        // it, because the supplier name and the activity's left-to-pay calculation read that data.
        returnSupply.setAdditionalData(supplyFromList.getAdditionalData());
        model.stripSupply(returnSupply);
        setSelectedSupplier(returnSupply);
    }

    private void setSelectedSupplier(ReturnSupply supply) {
        setSelectedSupplier(supply.getSupplyReturn().getAgentId(), supply.getAdditionalData().getSupplierName());
    }

    private void setSelectedSupplier(Long supplierId, String supplierName) {
        // With no agent id the supplier is left as it was.
        if (supplierId == null) return;
        Agent supplier = new Agent(Agent.AgentType.SUPPLIER);
        supplier.setId(supplierId);
        supplier.setName(supplierName);
        model.supplier.setValue(supplier);
    }

    void onConsignmentPaid(ReturnPayment documentPayment) {
        // The payment is posted against the loaded return's id, with the chosen account and
        // amount; success posts a message and closes the screen.
        repository.addPayment(model.supply.getValue().getSupplyReturn().getId(),
                documentPayment.getAccountId(),
                documentPayment.getAmount(),
                response -> showMessageAndClose(R.string.message_return_supply_executed));
    }

    public void deleteSupplyReturn() {

        // Does nothing until a return is loaded.
        if (model.supply.getValue() == null) return;

        ReturnSupplyMain supplyMain = model.supply.getValue().getSupplyReturn();

        // Only a draft is deleted; for a provided return a failure message is shown and the
        // repository is not called.
        if (!supplyMain.getProvided()) {
            repository.deleteReturnSupply(
                    supplyMain.getId(),
                    supplyMain,
                    response -> showMessageAndClose(R.string.message_return_supply_deleted));
        } else {
            showMessage(R.string.message_return_supply_delete_fail);
        }
    }

    private void showMessageAndClose(int msg) {
        showMessage(msg);
        // Setting close makes the activity's observer close the screen after the message is sent.
        model.close.setValue(true);
    }

    private void showMessage(int msg) {
        model.sendMessage(msg);
    }

    /**
     * Assumes a supply has loaded. On success the screen stays open, reloads the return as a draft
     * and sets supplyReturnDraftExecuted, so the editor's result comes back to it.
     */
    public void unprovideReturn() {
        ReturnSupply returnSupply = model.supply.getValue();
        repository.unprovide(
                returnSupply.getSupplyReturn().getId(),
                returnSupply,
                response -> {
                    showMessage(kz.ixtanor.umag.cabinet.operations.R.string.message_return_supply_saved);
                    // The same return is passed as the list copy, so its additional data carries
                    // over into the reload.
                    loadReturnSupply(returnSupply);
                    // The activity reacts by opening the editor and resetting this flag to false.
                    supplyReturnDraftExecuted.setValue(true);
                }
        );

    }

    /**
     * Analytics events are sent under the "refunds_suppliers" key, with parameters built without
     * an event name.
     */
    public SupplyDetailsEvent event = new SupplyDetailsEvent.Base("refunds_suppliers", new AnalyticParamsEvent.WithoutEventName());

    public void unprovideEvent() {
        event.supplyReturnUnprovide();
    }

    public void deleteClickEvent() {
        event.deleteEvent();
    }

    public void cancelClickEvent() {
        event.cancelEvent();
    }

    public void editClickedEvent() {
        event.editClickedEvent();
    }

}
