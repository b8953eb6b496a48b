/*
 * Bundles an array of Category objects with an EntityByIdMap of Markup entries. Both fields are
 * public, final, marked @Expose and set once in the constructor.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.category;

import com.google.gson.annotations.Expose;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;

public class CategoriesWithMarkups {

    @Expose
    public final Category[] categories;
    @Expose
    public final EntityByIdMap<Markup> markups;

    public CategoriesWithMarkups(final Category[] categories, final EntityByIdMap<Markup> markups) {
        this.categories = categories;
        this.markups = markups;
    }
}
