package kz.ixtanor.umag.cabinet.organizations.pojo.custom_field;

import com.google.gson.annotations.Expose;

import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.pojos.dto.MapByField;
import lombok.Getter;
import lombok.Setter;

/**
 * One value of a custom field. An item made from the field id alone stands for "nothing chosen"
 * and has id -1; a new item made with a name has no id until the server gives it one.
 */
@Getter
@Setter
public class CustomFieldItem implements FieldCustom {
    @MapByField
    @Expose
    private Long id;
    @Expose
    private Long customFieldId;
    @Expose
    private String name;
    @Expose
    private boolean deleted;

    public CustomFieldItem(Long customFieldId, String name) {
        this.customFieldId = customFieldId;
        this.name = name;
    }

    public CustomFieldItem(Long customFieldId) {
        this(customFieldId, null);
        this.id = -1L;
    }

    @Override
    public String getCustomName() {
        return name;
    }

    @Override
    public long getCustomId() {
        return id == null ? -1L : id;
    }

    /**
     * Auto-complete fields show and match an item by its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
