/*
 * Same shape as PaymentResponse but for a list of payments, with the custom-field links and items
 * for all of them held in two shared EntityByIdMap collections filled by Gson. The list is null
 * when the key is absent and empty when the JSON holds an empty array, so callers should treat
 * both. Setters let callers replace any part after parsing.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.payment;

import com.google.gson.annotations.Expose;

import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;

public class PaymentsResponse {
    @Expose
    private List<Payment> payments;
    @Expose
    private EntityByIdMap<PaymentCustomField> paymentCustomFields;
    @Expose
    private EntityByIdMap<CustomFieldItem> customFieldItems;

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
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
