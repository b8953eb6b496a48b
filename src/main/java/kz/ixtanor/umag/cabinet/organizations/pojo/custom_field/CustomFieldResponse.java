/*
 * Response shape with two lists that Gson fills from the keys customFields and
 * customFieldItemCounts; there are no setters, and an absent key leaves its list null.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.custom_field;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CustomFieldResponse {
    @Expose
    private List<CustomField> customFields;
    @Expose
    private List<CustomFieldItemCount> customFieldItemCounts;

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public List<CustomFieldItemCount> getCustomFieldItemCounts() {
        return customFieldItemCounts;
    }
}
