/*
 * Carries one custom field id together with a count for it, as two @Expose long fields that Gson
 * reads or writes, with plain getters and setters; a key missing from the JSON leaves its field at
 * 0.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.custom_field;

import com.google.gson.annotations.Expose;

public class CustomFieldItemCount {
    @Expose
    private long customFieldId;
    @Expose
    private long customFieldItemCount;

    public long getCustomFieldId() {
        return customFieldId;
    }

    public long getCustomFieldItemCount() {
        return customFieldItemCount;
    }

    public void setCustomFieldId(long customFieldId) {
        this.customFieldId = customFieldId;
    }

    public void setCustomFieldItemCount(long customFieldItemCount) {
        this.customFieldItemCount = customFieldItemCount;
    }
}
