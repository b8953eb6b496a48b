/*
 * Drives the paged agents list tab. It loads pages and search results through AgentRepository for
 * model.agentType using model.filters, attaches account balances to each agent, and hands the list
 * to the base paging class. setFirstBatch replaces the list, and addBatch appends to it. A store
 * change reloads the list through loadByFilter.
 */
package kz.ixtanor.umag.cabinet.organizations.main.agent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.AgentListResponse;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository;

public class AgentsListViewModel extends MainPagingTabViewModel<AgentsListModel, AgentRepository> {

    public AgentsListViewModel(@NonNull Application application, LiveData<Store> storeProvider) {
        super(application, storeProvider);
        // Lets the model follow the repository's loading state.
        model.setLoadingState(repository.loadingState);
    }

    @Override
    protected AgentsListModel getModel(LiveData<Store> storeObservable) {
        return new AgentsListModel(storeObservable);
    }

    @Override
    protected void loadFirstBatch(int batch, HashMap<String, Object> filters) {
        // The request uses model.filters, the same map that getFilters returns, and starts at
        // offset 0.
        repository.getAgentsByStore(model.agentType, 0, batch, model.filters, response ->
                setFirstBatch(setAccounts(response.body()))
        );
    }

    @Override
    protected void loadNextBatch(int offset, int batch, HashMap<String, Object> filters) {
        repository.getAgentsByStore(model.agentType, offset, batch, model.filters, response ->
                addBatch(setAccounts(response.body()))
        );
    }

    @Override
    protected void setInitialFilterValues() {
        model.filters.clear();
        model.filters.put("deleted", false);
    }

    @Override
    public HashMap<String, Object> getFilters() {
        return model.filters;
    }

    /**
     * Fills balances by matching each account's agentId to each agent id: AGENT_MAIN cash goes to
     * the balance, and AGENT_CASHBACK cash goes to the cashback balance. With 20 agents and 40
     * accounts that is 800 checks. If two accounts of one type match an agent, the later one wins,
     * and an agent with no match keeps the balance it came with.
     */
    private List<Agent> setAccounts(AgentListResponse response) {
        List<Agent> agents = response.getAgents();
        List<Account> accounts = response.getAccounts();
        for (Agent agent : agents) {
            for (Account account : accounts) {
                if (account.getType().equals(AccountType.AGENT_MAIN))
                    if (account.getAgentId().equals(agent.getId()))
                        agent.setBalance(account.getCash());
                if (account.getType().equals(AccountType.AGENT_CASHBACK))
                    if (account.getAgentId().equals(agent.getId()))
                        agent.setCashbackBalance(account.getCash());
            }
        }
        return agents;
    }

    @Override
    protected AgentRepository getRepository() {
        return new AgentRepository(getApplication());
    }

    @Override
    public void onStoreChanged() {
        loadByFilter();
    }


    public boolean searchByQuery(String text) {

        // Runs only for non-null text of length 0, which searches with an empty name, or of 3 or
        // more characters. Length is checked before trimming, so "  a" passes and searches for
        // "a". One or two characters do nothing, and false is returned in every case.
        if (text != null && (text.length() <= 0 || text.length() >= 3)) {
            String resultText = text.trim().toLowerCase();
            repository.searchAgentByName(model.agentType, resultText, model.filters, response ->
                    setFirstBatch(setAccounts(response.body()))
            );
        }
        return false;
    }

    /**
     * Searches with an empty string, which passes the length check.
     */
    public void onResetSearch() {
        searchByQuery("");
    }
}
