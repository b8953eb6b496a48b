/*
 * Holds one supplier contact's editable fields as LiveData for two-way binding, along with the
 * selected phone country, a number and two check-in-progress flags. JSON goes through the type
 * adapter named in the annotation. Equality and hashing compare the current values inside the
 * LiveData, not the LiveData objects.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

import java.util.Arrays;

import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.utils.phone.CountryEnum;
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils;
import kz.ixtanor.umag.cabinet.organizations.pojo.supplier.SupplierContactTypeAdapter;

@JsonAdapter(SupplierContactTypeAdapter.class)
public class SupplierContact {

    public TwoWayBindingLiveData<String> fullName = new TwoWayBindingLiveData<>();
    public TwoWayBindingLiveData<String> position = new TwoWayBindingLiveData<>();
    public TwoWayBindingLiveData<String> phoneNumber = new TwoWayBindingLiveData<>();
    public MutableLiveData<CountryEnum> country = new MutableLiveData<>();
    @Expose
    public String number;
    public boolean nameCheckInProgress;
    public boolean phoneCheckInProgress;

    public SupplierContact(String fullName, String position, String phoneNumber) {
        this.fullName.setValue(fullName);
        this.position.setValue(position);
        this.phoneNumber.setValue(phoneNumber);
        // The country is derived from the phone number just stored, so this constructor never
        // takes a country from the caller.
        this.country.setValue(PhoneFormattingUtils.getCountryEnumByNumber(this.phoneNumber.getValue()));
    }

    /**
     * Position and phone are left without values, so their getValue() returns null until they are
     * set.
     */
    public SupplierContact(String fullName, CountryEnum country) {
        this.fullName.setValue(fullName);
        this.country.setValue(country);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SupplierContact that = (SupplierContact) o;
        // The country and number take no part in equality, so two contacts that differ only in
        // those compare equal.
        return nameCheckInProgress == that.nameCheckInProgress &&
                phoneCheckInProgress == that.phoneCheckInProgress &&
                TextUtils.equals(fullName.getValue(), that.fullName.getValue()) &&
                TextUtils.equals(position.getValue(), that.position.getValue()) &&
                TextUtils.equals(phoneNumber.getValue(), that.phoneNumber.getValue());
    }

    @Override
    public int hashCode() {
        // This hashes the same five values that equals compares, which keeps equal contacts
        // hashing alike.
        return Arrays.hashCode(new Object[]{nameCheckInProgress, phoneCheckInProgress, fullName.getValue(),
                position.getValue(), phoneNumber.getValue()});
    }
}
