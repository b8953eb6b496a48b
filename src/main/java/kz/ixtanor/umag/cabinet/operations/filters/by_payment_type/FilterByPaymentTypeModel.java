/*
 * Holds the payment-type filter state: the chosen type and the list of every PaymentType, and can
 * restore the chosen type from a filter map by matching the stored int against each type's
 * intValue.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_payment_type;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentType;

public class FilterByPaymentTypeModel extends BaseFilterModel {

    public final MutableLiveData<PaymentType> paymentType = new MutableLiveData<>();
    public final MutableLiveData<PaymentType[]> paymentTypes = new MutableLiveData<>();

    FilterByPaymentTypeModel(){
        paymentTypes.setValue(PaymentType.values());
    }

    void initPrevPaymentType(HashMap<String, Object> filters) {
        if (filters.containsKey("paymentType")) {
            for (PaymentType pType: this.paymentTypes.getValue()){
                // The first type whose intValue matches wins; if none matches or the key is
                // absent, the chosen type stays unset.
                if ((int)filters.get("paymentType") == pType.intValue) {
                    this.paymentType.setValue(pType);
                    break;
                }
            }
        }
    }
}
