package kz.ixtanor.umag.cabinet.organizations.management.agent;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.phone.CountryEnum;
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType;

/**
 * The fields the customer and the supplier forms share. In edit mode they start from the agent
 * being edited.
 */
public class AgentEditModel extends BaseModel {
    public final MutableLiveData<String> fullName = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    public final MutableLiveData<String> legalAddress = new MutableLiveData<>();
    public final MutableLiveData<String> legalFullName = new MutableLiveData<>();
    public final MutableLiveData<LegalType> legalType = new MutableLiveData<>(LegalType.EMPTY);
    public final BooleanLiveData isEditMode = new BooleanLiveData(false);
    public final MutableLiveData<CountryEnum> country = new MutableLiveData<>();

    protected void strip(Agent agent) {
        isEditMode.setValue(true);
        fullName.setValue(agent.getName());
        // The country first: a new country resets the phone field to its code.
        country.setValue(PhoneFormattingUtils.getCountryEnumByNumber(agent.getPhone()));
        phoneNumber.setValue(agent.getPhone());
        comment.setValue(agent.getNote());
        legalAddress.setValue(agent.getLegalAddress());
        legalFullName.setValue(agent.getLegalName());
    }

    /**
     * Writes the form into the agent; the phone is kept formatted, e.g. "+7 701 123 4567".
     */
    protected Agent fill(Agent agent) {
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
     * True when the form still shows what it started with: the edited agent, or empty fields for
     * a new one.
     */
    protected boolean unchanged(Agent edited) {
        Agent start = isEditMode.getValue() ? edited : new Agent();
        LegalType startType = start.getLegalType() == null ? LegalType.EMPTY : start.getLegalType();
        return same(fullName.getValue(), start.getName())
                && same(PhoneFormattingUtils.getTrimmedPhoneNumber(phoneNumber.getValue()),
                PhoneFormattingUtils.getTrimmedPhoneNumber(start.getPhone()))
                && same(comment.getValue(), start.getNote())
                && same(legalAddress.getValue(), start.getLegalAddress())
                && same(legalFullName.getValue(), start.getLegalName())
                && legalType.getValue() == startType;
    }

    /**
     * Null and empty text count as the same.
     */
    protected static boolean same(String a, String b) {
        return TextUtils.equals(a == null ? "" : a, b == null ? "" : b);
    }
}
