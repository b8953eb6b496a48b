/*
 * Keeps the state of an agents list tab: the filter map from the base model, the agent type that
 * the view model sends with each request, and the diff callback used when the list content
 * changes.
 */
package kz.ixtanor.umag.cabinet.organizations.main.agent;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class AgentsListModel extends MainFilterableListTabModel<Agent> {

    public Agent.AgentType agentType;

    AgentsListModel(LiveData<Store> storeObservable) {
        super(storeObservable);
        setInitialFilterValues();
    }

    /**
     * Starts with deleted set to false and nothing else; AgentsListViewModel resets the map to
     * these same values.
     */
    private void setInitialFilterValues() {
        filters.clear();
        filters.put("deleted", false);
    }

    @Override
    protected DiffCallback<Agent> getDiffCallback() {
        return new AgentsListRVA.AgentsListDiffUtil();
    }
}
