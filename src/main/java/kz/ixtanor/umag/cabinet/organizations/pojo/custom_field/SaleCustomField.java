/*
 * Links a sale to one custom field and its chosen item by id, read by Gson from three @Expose Long
 * fields that have getters but no setters. The two name fields are not exposed and are filled only
 * through their setters.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.custom_field;

import com.google.gson.annotations.Expose;

public class SaleCustomField {
    @Expose
    private Long saleId;
    @Expose
    private Long customFieldId;
    @Expose
    private Long customFieldItemId;


    private String customFieldName;
    private String customFieldItemName;

    public Long getSaleId() {
        return saleId;
    }

    /**
     * Boxed, so a missing key gives null rather than 0.
     */
    public Long getCustomFieldId() {
        return customFieldId;
    }

    public Long getCustomFieldItemId() {
        return customFieldItemId;
    }

    public String getCustomFieldName() {
        return customFieldName;
    }

    public String getCustomFieldItemName() {
        return customFieldItemName;
    }

    public void setCustomFieldName(String customFieldName) {
        this.customFieldName = customFieldName;
    }

    public void setCustomFieldItemName(String customFieldItemName) {
        this.customFieldItemName = customFieldItemName;
    }
}
