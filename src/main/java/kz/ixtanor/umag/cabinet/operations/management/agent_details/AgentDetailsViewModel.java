/*
 * Drives the agent details screen. It reads the agent id from the launching intent, then loads the
 * agent, its sales and refunds, and its accounts through the repositories, pushing each result
 * into the shared AgentDetailsModel. The constructor keeps a fixed order: wire the loading state,
 * attach observers, parse the intent, and only then send requests, since both fetches read
 * model.agentId. Account loading is chained inside the sales callback, so cashback and balance
 * update only after operations arrive. The UI requests supplier products and deletion on demand.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.Permissions;
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository;
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository;
import kz.ixtanor.umag.cabinet.operations.pojo.Operation;
import kz.ixtanor.umag.cabinet.operations.pojo.OperationsResponse;
import kz.ixtanor.umag.cabinet.operations.repository.SaleRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository;

public class AgentDetailsViewModel extends AndroidViewModel {

    public final Permissions permissions;

    private final AgentRepository repository;

    @SuppressWarnings("FieldCanBeLocal")
    private final SaleRepository repositorySale;

    @SuppressWarnings("FieldCanBeLocal")
    private final NomenclatureRepository repositoryNomenclature;

    @SuppressWarnings("FieldCanBeLocal")
    private final AccountRepository repositoryAccount;

    /**
     * There is one model per view model instance; fragments that get this view model from the same
     * scope share it.
     */
    public final AgentDetailsModel model = new AgentDetailsModel();

    public AgentDetailsViewModel(Application application, Intent intent) {
        super(application);
        repository = new AgentRepository(application);
        repositorySale = new SaleRepository(application);
        repositoryNomenclature = new NomenclatureRepository(application);
        repositoryAccount = new AccountRepository(application);
        permissions = new Permissions(application);
        // The model reflects only the agent repository's loading state; the other repositories are
        // not wired to it.
        model.setLoadingState(repository.loadingState);
        observeModel();
        processIntent(intent);
        loadDetails();
    }

    /**
     * Public so the screen can refresh; it sends both requests with the current agentId.
     */
    public void loadDetails() {
        fetchAgent();
        fetchSalesAndRefunds();
    }

    private void observeModel() {
        // shouldClose becomes true only after a successful delete, which shows the removal
        // message.
        model.shouldClose.observeForever((BooleanLiveData.BoolObserver) aBoolean -> {
            if (aBoolean) {
                model.sendMessage(R.string.customer_data_removed);
            }
        });
        model.isCustomerExists.observeForever((BooleanLiveData.BoolObserver) aBoolean -> {
            if (!aBoolean) {
                model.sendMessage(R.string.customer_data_not_exists);
            }
        });
    }

    private void processIntent(Intent intent) {
        // Without the extra, agentId stays null and the user is told the customer does not exist;
        // loadDetails still runs afterwards with that null id.
        if (!intent.hasExtra("agentId")) {
            model.isCustomerExists.setValue(false);
        } else {
            // -1 is returned only if the extra exists but cannot be read as a long.
            model.agentId = intent.getLongExtra("agentId", -1);
        }
    }

    private void fetchAgent() {
        repository.getAgentById(model.agentId, response -> model.agent.setValue(response.body()));
    }

    private void fetchSalesAndRefunds() {
        repositorySale.getAgentSalesAndRefunds(model.agentId, response -> divideToTypes(response.body()));
    }

    private void divideToTypes(OperationsResponse operationsResponse) {
        model.operationsResponse = operationsResponse;
        ArrayList<Operation> operations = new ArrayList<>(operationsResponse.getOperations());
        model.totalDebt.setValue(operationsResponse.getDebtSalesSum());
        // True only for a strictly positive debt: 150 gives true, while 0 or a negative sum gives
        // false.
        model.isTotalDebt.setValue(model.totalDebt.getValue().compareTo(BigDecimal.ZERO) > 0);
        // Accounts are fetched again after every sales load. Cashback is compared only after
        // setAgentAccounts, so a missing cashback account leaves the previous value, which starts
        // at zero.
        repositoryAccount.getAgentAccounts(model.agentId, response -> {
            setAgentAccounts(response.body());
            model.isCashback.setValue(model.cashback.getValue().compareTo(BigDecimal.ZERO) > 0);
        });
        model.operations.update(operations);
    }

    private void setAgentAccounts(List<Account> accounts) {
        for (Account a : accounts) {
            // Only the cashback and main account types are read. If several accounts share a type,
            // the last one in the list wins.
            if (a.getType().equals(AccountType.AGENT_CASHBACK)) {
                BigDecimal cash = a.getCash();
                model.cashback.setValue(cash);
            }
            if (a.getType().equals(AccountType.AGENT_MAIN)) {
                BigDecimal cash = a.getCash();
                model.balance.setValue(cash);
            }
        }
    }

    public void fetchSupplierProducts() {
        // Needs the loaded agent for its id, so calling this before the agent arrives does
        // nothing.
        if (model.agent.getValue() == null) {
            return;
        }
        repositoryNomenclature.getSupplierProductList(model.agent.getValue().getId(), response -> {
            // On an empty response, the old list contents are kept and only the empty flag
            // changes.
            if (response.body().isEmpty()) {
                model.isListEmpty.setValue(true);
            } else {
                model.isListEmpty.setValue(false);
                model.supplierProducts.update(response.body());
            }
        });
    }

    public void deleteAgent() {
        // Skips when no agent or agent id is loaded. On success, shouldClose triggers the removal
        // message through observeModel.
        if (model.agent.getValue() == null || model.agent.getValue().getId() == null) {
            return;
        }
        repository.deleteAgent(model.agent.getValue().getId(),
                response -> model.shouldClose.setValue(true));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the agent repository's callbacks are cleared here.
        repository.clearCallbacks();
    }
}
