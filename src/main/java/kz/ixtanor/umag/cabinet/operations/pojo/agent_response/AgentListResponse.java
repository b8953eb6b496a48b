/*
 * Holds a parsed agent list reply: the agents plus the account and balance collections delivered
 * with them, each returned as is by a plain getter. Every field carries @Expose for Gson, and the
 * class is Serializable so the whole reply can be passed along.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.agent_response;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.AgentBalance;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class AgentListResponse implements Serializable{

    @Expose
    private List<Agent> agents;

    @Expose
    private EntityByIdMap<Account> accounts;

    @Expose
    private EntityByIdMap<AgentBalance> balances;

    public List<Agent> getAgents() {
        return agents;
    }

    public EntityByIdMap<Account> getAccounts() {
        return accounts;
    }

    public EntityByIdMap<AgentBalance> getBalances() {
        return balances;
    }
}
