/*
 * Holds one markup value tied to a category id, with public final fields marked @Expose.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.category;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.pelnera.android.umag.pojos.dto.MapByField;

public class Markup implements Serializable {

    @Expose
    public final Long id;
    @Expose
    @MapByField
    public final Long categoryId;
    @Expose
    public final BigDecimal markup;


    /**
     * Private and never called in the class, so instances come from deserialization.
     */
    private Markup(final Long id, final Long categoryId, final BigDecimal markup) {
        this.id = id;
        this.categoryId = categoryId;
        this.markup = markup;
    }
}
