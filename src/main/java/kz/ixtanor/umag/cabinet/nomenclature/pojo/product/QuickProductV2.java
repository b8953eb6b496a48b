/*
 * Holds one quick product entry of a store, whose fields marked with Expose are read and written
 * by Gson, and which can only be created through the nested Builder because the constructor is
 * private. The class exposes no setters, so changing an entry means calling newBuilder, adjusting
 * the copied values and calling build, which leaves the original untouched. An entry may point to
 * a parent of the same type, so entries can nest. toString gives the name, or "" when it is null.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import kz.pelnera.android.umag.pojos.dto.MapByField;

public class QuickProductV2 {

    @Expose private Integer id;
    /**
     * Refers to another instance of this class; Gson follows this reference when serializing, so
     * nesting is repeated at every level.
     */
    @Expose private QuickProductV2 parent;
    @Expose private Integer storeId;

    @MapByField
    @Expose private Integer productId;
    @Expose private String name;
    @Expose private String editTime;
    @Expose private Boolean isActive;
    @Expose private String orderName;

    /**
     * Copies every builder field one to one, so an unset builder field gives a null here.
     */
    private QuickProductV2(Builder builder) {
        id = builder.id;
        parent = builder.parent;
        storeId = builder.storeId;
        productId = builder.productId;
        name = builder.name;
        editTime = builder.editTime;
        isActive = builder.isActive;
        orderName = builder.orderName;
    }

    public Integer getId() {
        return id;
    }

    public QuickProductV2 getParent() {
        return parent;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getEditTime() {
        return editTime;
    }

    /**
     * Returns a nullable Boolean, so callers must handle null as well as true and false.
     */
    public Boolean getActive() {
        return isActive;
    }

    public String getOrderName() {
        return orderName;
    }

    /**
     * Starts a builder that already holds every current value, ready for changing a few fields
     * before build.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        // A null name is shown as "" without changing the stored field, so getName
        // still returns null.
        if (name == null) {
            return "";
        }
        return name;
    }

    public static final class Builder {

        private Integer id;
        private QuickProductV2 parent;
        private Integer storeId;
        private Integer productId;
        private String name;
        private String editTime;
        private Boolean isActive;
        private String orderName;

        /**
         * An empty builder leaves every field null until its setter is called.
         */
        public Builder() { }

        /**
         * Copies field references only, so the new builder shares the same parent instance rather
         * than a copy of it.
         */
        public Builder(QuickProductV2 copy) {
            this.id = copy.getId();
            this.parent = copy.getParent();
            this.storeId = copy.getStoreId();
            this.productId = copy.getProductId();
            this.name = copy.getName();
            this.editTime = copy.getEditTime();
            this.isActive = copy.getActive();
            this.orderName = copy.getOrderName();
        }

        public Builder setId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder setParent(QuickProductV2 parent) {
            this.parent = parent;
            return this;
        }

        public Builder setStoreId(Integer storeId) {
            this.storeId = storeId;
            return this;
        }

        public Builder setProductId(Integer productId) {
            this.productId = productId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEditTime(String editTime) {
            this.editTime = editTime;
            return this;
        }

        public Builder setIsActive(Boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder setOrderName(String orderName) {
            this.orderName = orderName;
            return this;
        }

        /**
         * Each call returns a new instance from the current builder values, so one builder can
         * produce several entries.
         */
        public QuickProductV2 build() {
            return new QuickProductV2(this);
        }
    }
}
