package kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.phone.CountryEnum;
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType;

/**
 * The fields of the supplier form. result receives the saved supplier. In edit mode the fields
 * start from the supplier being edited, which assembleSupplier fills back in place.
 */
public class SupplierEditModel extends BaseModel {
    public final MutableLiveData<String> fullName = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    public final MutableLiveData<String> legalAddress = new MutableLiveData<>();
    public final MutableLiveData<String> legalFullName = new MutableLiveData<>();
    public final MutableLiveData<LegalType> legalType = new MutableLiveData<>(LegalType.EMPTY);
    public final MutableLiveData<LegalType[]> legalTypes = new MutableLiveData<>();
    public final BooleanLiveData isEditMode = new BooleanLiveData(false);
    public final BooleanLiveData isLegalFieldsShown = new BooleanLiveData(false);
    public final MutableLiveData<CountryEnum> country = new MutableLiveData<>();
    public final MutableLiveData<Agent> result = new MutableLiveData<>();

    public Agent supplier = new Agent(Agent.AgentType.SUPPLIER);

    public void stripSupplier(Agent supplier) {
        this.supplier = supplier;
        isEditMode.setValue(true);
        fullName.setValue(supplier.getName());
        phoneNumber.setValue(supplier.getPhone());
        country.setValue(PhoneFormattingUtils.getCountryEnumByNumber(supplier.getPhone()));
        comment.setValue(supplier.getNote());
        legalAddress.setValue(supplier.getLegalAddress());
        legalFullName.setValue(supplier.getLegalName());
        isLegalFieldsShown.setValue(!TextUtils.isEmpty(supplier.getLegalName()));
    }

    public Agent assembleSupplier() {
        Agent agent = isEditMode.getValue() ? supplier : new Agent(Agent.AgentType.SUPPLIER);
        agent.setName(fullName.getValue());
        agent.setPhone(PhoneFormattingUtils.getFormattedPhoneNumber(
                PhoneFormattingUtils.getTrimmedPhoneNumber(phoneNumber.getValue())));
        agent.setNote(comment.getValue());
        agent.setLegalType(legalType.getValue());
        agent.setLegalAddress(legalAddress.getValue());
        agent.setLegalName(legalFullName.getValue());
        return agent;
    }

    /**
     * True when the form still shows what it started with: the edited supplier, or empty fields.
     */
    public boolean isFieldsUnchanged() {
        Agent start = isEditMode.getValue() ? supplier : new Agent();
        return same(fullName.getValue(), start.getName())
                && same(PhoneFormattingUtils.getTrimmedPhoneNumber(phoneNumber.getValue()),
                PhoneFormattingUtils.getTrimmedPhoneNumber(start.getPhone()))
                && same(comment.getValue(), start.getNote())
                && same(legalAddress.getValue(), start.getLegalAddress())
                && same(legalFullName.getValue(), start.getLegalName());
    }

    private static boolean same(String a, String b) {
        return TextUtils.equals(a == null ? "" : a, b == null ? "" : b);
    }
}
