/*
 * Holds the payment type choices and the current selection, and restores that selection from a
 * "type" string saved in earlier filters.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_payment_type;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;

public class FilterByPaymentTypeModel extends BaseFilterModel {

    public final MutableLiveData<Payment.Type> paymentType = new MutableLiveData<>();
    public final MutableLiveData<Payment.Type[]> paymentTypes = new MutableLiveData<>();

    public void initPreviousPaymentType(HashMap<String, Object> filters){
        // The cast assumes the "type" entry is a String; when there is no entry, paymentType stays
        // null.
        String rawType = (String) filters.get("type");
        if (rawType == null) {
            return;
        }
        Payment.Type type = Payment.Type.map(rawType);
        if (rawType == null){
            type = Payment.Type.ALL;
        }
        paymentType.setValue(type);
    }
}
