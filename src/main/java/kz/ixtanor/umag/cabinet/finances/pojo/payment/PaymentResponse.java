/*
 * Wraps the server reply for a single payment: the payment itself plus two EntityByIdMap
 * collections, one of PaymentCustomField links and one of CustomFieldItem entries, all filled by
 * Gson through @Expose. Any part absent from the JSON stays null, so callers must check before
 * use. Unlike Payment it is not Serializable.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.payment;

import com.google.gson.annotations.Expose;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;

public class PaymentResponse {
    @Expose
    private Payment payment;
    @Expose
    private EntityByIdMap<PaymentCustomField> paymentCustomFields;
    @Expose
    private EntityByIdMap<CustomFieldItem> customFieldItems;

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public EntityByIdMap<PaymentCustomField> getPaymentCustomFields() {
        return paymentCustomFields;
    }

    public void setPaymentCustomFields(EntityByIdMap<PaymentCustomField> paymentCustomFields) {
        this.paymentCustomFields = paymentCustomFields;
    }

    public EntityByIdMap<CustomFieldItem> getCustomFieldItems() {
        return customFieldItems;
    }

    public void setCustomFieldItems(EntityByIdMap<CustomFieldItem> customFieldItems) {
        this.customFieldItems = customFieldItems;
    }
}
