/*
 * Adds the legalIinBin text, the deleted flag and a close signal to the shared agent form, and
 * keeps the customer being edited. In edit mode, stripCustomer must run before assembleCustomer or
 * isFieldsUnchanged, since both read that stored customer. For a new customer the stored value is
 * a blank CUSTOMER agent.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.organizations.management.agent.AgentEditModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

/**
 * The customer form. assembleCustomer fills the edited customer back in place, keeping its id.
 */
public class CustomerEditModel extends AgentEditModel {
    public final MutableLiveData<String> legalIinBin = new MutableLiveData<>();
    public final BooleanLiveData isDeleted = new BooleanLiveData(false);
    public final MutableLiveData<Boolean> shouldClose = new MutableLiveData<>(false);

    public Agent customer = new Agent(Agent.AgentType.CUSTOMER);

    public void stripCustomer(Agent customer) {
        this.customer = customer;
        strip(customer);
        isDeleted.setValue(customer.isDeleted());
        legalIinBin.setValue(customer.getBin());
    }

    public Agent assembleNewCustomer() {
        Agent agent = fill(new Agent(Agent.AgentType.CUSTOMER));
        agent.setBin(legalIinBin.getValue());
        return agent;
    }

    public Agent assembleCustomer() {
        // Writes into the stored object itself, so any other reference to the same agent sees the
        // new values too.
        fill(customer).setBin(legalIinBin.getValue());
        return customer;
    }

    public boolean isFieldsUnchanged() {
        // In create mode the BIN is compared with null, which same treats as empty; a typed BIN of
        // "123" therefore makes the form count as changed.
        return unchanged(customer) && same(legalIinBin.getValue(), isEditMode.getValue() ? customer.getBin() : null);
    }
}
