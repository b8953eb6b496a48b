/*
 * Extends the shared agent form with the legal type choices, a switch for the legal fields and a
 * result holder, and keeps the supplier being edited. stripSupplier stores the supplier and opens
 * the legal fields only when it has a non-empty legal name.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.organizations.management.agent.AgentEditModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType;

/**
 * The supplier form. result receives the saved supplier; assembleSupplier fills the edited
 * supplier back in place.
 */
public class SupplierEditModel extends AgentEditModel {
    public final MutableLiveData<LegalType[]> legalTypes = new MutableLiveData<>();
    public final BooleanLiveData isLegalFieldsShown = new BooleanLiveData(false);
    public final MutableLiveData<Agent> result = new MutableLiveData<>();

    public Agent supplier = new Agent(Agent.AgentType.SUPPLIER);

    public void stripSupplier(Agent supplier) {
        this.supplier = supplier;
        strip(supplier);
        isLegalFieldsShown.setValue(!TextUtils.isEmpty(supplier.getLegalName()));
    }

    public Agent assembleSupplier() {
        // In edit mode the stored supplier is filled and returned as the same object; otherwise a
        // new SUPPLIER agent without an id is built.
        return fill(isEditMode.getValue() ? supplier : new Agent(Agent.AgentType.SUPPLIER));
    }

    public boolean isFieldsUnchanged() {
        // In create mode, unchanged compares the form with a blank agent rather than with the
        // stored supplier.
        return unchanged(supplier);
    }
}
