/*
 * Fetches a short list of agents of one type for the current store, for use by a filter screen.
 * The constructor builds an AgentService from the API client for the given context. getAgents then
 * queues an asynchronous Retrofit call keyed by the store id from StoreProviderRepository and the
 * requested agent type. The result reaches the caller's callback through BaseRepository's
 * validating wrapper.
 */
package kz.ixtanor.umag.cabinet.organizations.filters.by_agents;

import android.content.Context;

import java.util.List;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;
import kz.ixtanor.umag.cabinet.organizations.services.AgentService;

import retrofit2.Call;

class FilterByAgentsRepository extends StoreProviderRepository implements FilterBaseRepositoryApi {

    private final AgentService agentService;

    FilterByAgentsRepository(Context context) {
        super(context);
        agentService = ApiUtils.withClient(context).create(AgentService.class);
    }

    void getAgents(Agent.AgentType agentType, RepoCallback<List<Agent>> callback) {
        Call<List<Agent>> getCall = agentService.getShortAgents(storeId(), agentType);
        getCall.enqueue(new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(callback));
    }
}
