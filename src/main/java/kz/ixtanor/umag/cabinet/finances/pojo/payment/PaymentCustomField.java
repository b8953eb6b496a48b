/*
 * Links one payment to one chosen custom-field item through three boxed ids, each exposed to Gson
 * and each changeable through its setter after parsing, so a missing id stays null.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.payment;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import kz.pelnera.android.umag.pojos.dto.MapByField;

public class PaymentCustomField implements Serializable {
    @Expose
    @MapByField
    private Long paymentId;
    @Expose
    private Long customFieldId;
    @Expose
    private Long customFieldItemId;

    public Long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public Long getCustomFieldId() {
        return customFieldId;
    }

    public void setCustomFieldId(Long customFieldId) {
        this.customFieldId = customFieldId;
    }

    public Long getCustomFieldItemId() {
        return customFieldItemId;
    }

    public void setCustomFieldItemId(Long customFieldItemId) {
        this.customFieldItemId = customFieldItemId;
    }
}
