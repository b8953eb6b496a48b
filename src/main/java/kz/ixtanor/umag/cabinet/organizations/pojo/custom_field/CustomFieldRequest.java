/*
 * Request body linking a custom field id to a chosen item id, with an optional refund id; all
 * three are @Expose longs for Gson, and the class is Serializable.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.custom_field;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CustomFieldRequest implements Serializable {
    @Expose
    private long refundId;
    @Expose
    private long customFieldId;
    @Expose
    private long customFieldItemId;

    /**
     * Sets only the field and item ids; refundId stays 0 until setRefundId is called.
     */
    public CustomFieldRequest(long customFieldId, long customFieldItemId) {
        this.customFieldId = customFieldId;
        this.customFieldItemId = customFieldItemId;
    }

    public void setCustomFieldId(long customFieldId) {
        this.customFieldId = customFieldId;
    }

    public void setCustomFieldItemId(long customFieldItemId) {
        this.customFieldItemId = customFieldItemId;
    }

    /**
     * Autoboxes the primitive, so the returned Long is never null.
     */
    public Long getCustomFieldId() {
        return customFieldId;
    }

    public Long getCustomFieldItemId() {
        return customFieldItemId;
    }

    public long getRefundId() {
        return refundId;
    }

    public void setRefundId(long refundId) {
        this.refundId = refundId;
    }
}
