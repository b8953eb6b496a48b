/*
 * Models a product category that Gson can read through its @Expose fields and Java can serialize.
 * A nested Builder rebuilds it, and newBuilder() copies id, name, parentId and markup so a changed
 * copy can be built. The Builder setters keep a category from holding both its own markup and a
 * parentId. Equality and hashing look only at id, name and parentId.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.category;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.pelnera.android.umag.utils.ObjectUtils;

public class Category implements Serializable {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @Expose
    private Long globalCategory;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @Expose
    private Long storeGroupId;
    @SuppressWarnings({"FieldCanBeLocal"})
    @Expose
    private Long id;
    @Expose
    private String name;
    @Expose
    private Long parentId;
    @Expose
    private BigDecimal markup;
    @Expose
    private Boolean isDeleted;

    /**
     * Private, so code builds instances only through Builder.build(). globalCategory, storeGroupId
     * and isDeleted stay null here because the Builder does not carry them.
     */
    private Category(final Long id, final String name, final Long parentId,
                     final BigDecimal markup) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.markup = markup;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getStoreGroupId() {
        return storeGroupId;
    }

    public Long getParentId() {
        return parentId;
    }

    public Long getGlobalCategory() {
        return globalCategory;
    }

    /**
     * Returns the boxed flag as stored, which may be null, so unboxing it directly can throw
     * NullPointerException.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public BigDecimal getMarkup() {
        return markup;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Markup is ignored, so two categories that differ only in markup compare equal. hashCode
     * below uses the same three fields, which keeps it consistent with equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Category that = (Category) o;

        return ObjectUtils.equals(id, that.id) &&
                ObjectUtils.equals(name, that.name) &&
                ObjectUtils.equals(parentId, that.parentId);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(id, name, parentId);
    }

    public static class Builder {

        private Long id;
        private String name;
        private Long parentId;
        private BigDecimal markup;

        public Builder(final String name) {
            this.name = name;
        }

        public Builder(final Category category) {
            this.id = category.id;
            this.name = category.name;
            this.markup = category.markup;
            this.parentId = category.parentId;
        }

        public Builder setName(final String name) {
            this.name = name;
            return this;
        }

        /**
         * Rejects a markup once parentId is non-null: new
         * Builder("Milk").setParentId(5L).setMarkup(x) throws IllegalStateException. Repeated
         * calls just replace the markup.
         */
        public Builder setMarkup(final BigDecimal markup) {
            if (parentId != null) {
                throw new IllegalStateException("parentId is already initialized. Category cannot be parent and child" +
                        " at the same time");
            }
            this.markup = markup;
            return this;
        }

        /**
         * Throws if parentId is already non-null, even for the same value, or if markup is set.
         * Passing null leaves parentId null, so a later call still succeeds.
         */
        public Builder setParentId(final Long parentId) {
            if (this.parentId != null) {
                throw new IllegalStateException("Category is already attached to parent");
            }
            if (markup != null) {
                throw new IllegalStateException("markup is already initialized. Category cannot be parent and child" +
                        " at the same time");
            }
            this.parentId = parentId;
            return this;
        }

        public Category build() {
            return new Category(id, name, parentId, markup);
        }
    }
}
