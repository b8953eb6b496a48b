/*
 * Gson response listing agents, their balances in an EntityByIdMap, and their accounts; the
 * class-level Lombok Getter generates getters for all three.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo;

import com.google.gson.annotations.Expose;

import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import lombok.Getter;

@Getter
public class AgentListResponse {
    @Expose
    private List<Agent> agents;

    @Expose
    private EntityByIdMap<AgentBalance> balances;

    @Expose
    private List<Account> accounts;
}
