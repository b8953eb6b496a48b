/*
 * Wraps a Category with its Markup and an array of subcategories. Nothing in the class assigns
 * these fields, so they are filled by deserialization.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.category;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FullCategory implements Serializable {

    @Expose
    private Category category;
    @Expose
    private Markup markup;
    @Expose
    private Category[] sub;

    public Category getCategory() {
        return category;
    }

    public Markup getMarkup() {
        return markup;
    }

    /**
     * getName and getId dereference category without a check, so they throw NullPointerException
     * when it is null. toString instead falls back to Object.toString.
     */
    public String getName() {
        return getCategory().getName();
    }

    public Category[] getSub() {
        return sub;
    }

    public Long getId() {
        return getCategory().getId();
    }

    @Override
    public String toString() {
        if (category != null) {
            return category.toString();
        }

        return super.toString();
    }
}
