package kz.ixtanor.umag.cabinet.organizations.pojo.custom_field;

import com.google.gson.annotations.Expose;

import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.pojos.dto.MapByField;
import lombok.Getter;

/**
 * A custom field of sales or payments (for example the expense type), keyed by id.
 */
@Getter
public class CustomField implements FieldCustom {
    @MapByField
    @Expose
    private Long id;
    @Expose
    private String name;
    @Expose
    private boolean deleted;

    @Override
    public String getCustomName() {
        return name;
    }

    @Override
    public long getCustomId() {
        return id;
    }
}
