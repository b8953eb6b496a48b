/*
 * Callback that receives a chosen agent, which may be null, together with an optional agent list
 * response.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers

import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

interface CustomerSelector {
    fun selectedCustomer(customer: Agent?, customers: AgentListResponse?)
}
