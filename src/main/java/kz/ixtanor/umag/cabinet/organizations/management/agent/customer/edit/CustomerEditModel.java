package kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.phone.CountryEnum;
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType;

/**
 * The fields of the customer form. In edit mode they start from the customer being edited, which
 * assembleCustomer fills back in place, keeping its id.
 */
public class CustomerEditModel extends BaseModel {
    public final MutableLiveData<String> fullName = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    public final MutableLiveData<String> legalAddress = new MutableLiveData<>();
    public final MutableLiveData<String> legalFullName = new MutableLiveData<>();
    public final MutableLiveData<String> legalIinBin = new MutableLiveData<>();
    public final MutableLiveData<LegalType> legalType = new MutableLiveData<>(LegalType.EMPTY);
    public final BooleanLiveData isEditMode = new BooleanLiveData(false);
    public final BooleanLiveData isDeleted = new BooleanLiveData(false);
    public final MutableLiveData<CountryEnum> country = new MutableLiveData<>();
    public final MutableLiveData<Boolean> shouldClose = new MutableLiveData<>(false);

    public Agent customer = new Agent(Agent.AgentType.CUSTOMER);

    public void stripCustomer(Agent customer) {
        this.customer = customer;
        isEditMode.setValue(true);
        isDeleted.setValue(customer.isDeleted());
        fullName.setValue(customer.getName());
        phoneNumber.setValue(customer.getPhone());
        country.setValue(PhoneFormattingUtils.getCountryEnumByNumber(customer.getPhone()));
        comment.setValue(customer.getNote());
        legalAddress.setValue(customer.getLegalAddress());
        legalFullName.setValue(customer.getLegalName());
        legalIinBin.setValue(customer.getBin());
    }

    public Agent assembleNewCustomer() {
        return fill(new Agent(Agent.AgentType.CUSTOMER));
    }

    public Agent assembleCustomer() {
        return fill(customer);
    }

    private Agent fill(Agent agent) {
        agent.setName(fullName.getValue());
        agent.setPhone(PhoneFormattingUtils.getFormattedPhoneNumber(
                PhoneFormattingUtils.getTrimmedPhoneNumber(phoneNumber.getValue())));
        agent.setNote(comment.getValue());
        agent.setLegalType(legalType.getValue());
        agent.setLegalAddress(legalAddress.getValue());
        agent.setLegalName(legalFullName.getValue());
        agent.setBin(legalIinBin.getValue());
        return agent;
    }

    /**
     * True when the form still shows what it started with: the edited customer, or empty fields.
     */
    public boolean isFieldsUnchanged() {
        Agent start = isEditMode.getValue() ? customer : new Agent();
        LegalType startType = start.getLegalType() == null ? LegalType.EMPTY : start.getLegalType();
        return same(fullName.getValue(), start.getName())
                && same(PhoneFormattingUtils.getTrimmedPhoneNumber(phoneNumber.getValue()),
                PhoneFormattingUtils.getTrimmedPhoneNumber(start.getPhone()))
                && same(comment.getValue(), start.getNote())
                && same(legalAddress.getValue(), start.getLegalAddress())
                && same(legalFullName.getValue(), start.getLegalName())
                && same(legalIinBin.getValue(), start.getBin())
                && legalType.getValue() == startType;
    }

    /**
     * Null and empty text count as the same.
     */
    static boolean same(String a, String b) {
        return TextUtils.equals(a == null ? "" : a, b == null ? "" : b);
    }
}
