/*
 * Immutable product summary, built only through its Builder: ids, code, barcode, name, category,
 * type, measure, deletion flag and timestamps. The private constructor copies all eleven Builder
 * fields. newBuilder() feeds this instance into Builder's copy constructor, so a modified product
 * is always a new object made by newBuilder(), setters and build(). toString yields the name for
 * display.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import kz.pelnera.android.umag.pojos.dto.MapByField;

public class ProductV2 implements Serializable {
    @Expose
    private Long id;
    @Expose
    private Long storeGroupId;
    @Expose
    private String code;
    @Expose
    @MapByField
    private Long barcode;
    @Expose
    private String name;
    /**
     * editTime and createTime are kept as raw strings, with no parsing or format check here.
     */
    @Expose
    private String editTime;
    @Expose
    private String createTime;
    @Expose
    private Long categoryId;
    @Expose
    private ProductType type;
    @Expose
    private Measure measure;
    @Expose
    private Boolean isDeleted;

    /**
     * Instances come only from Builder.build() or Gson. No field is required, so any may be null.
     */
    private ProductV2(Builder builder) {
        id = builder.id;
        storeGroupId = builder.storeGroupId;
        code = builder.code;
        barcode = builder.barcode;
        name = builder.name;
        editTime = builder.editTime;
        createTime = builder.createTime;
        categoryId = builder.categoryId;
        type = builder.type;
        measure = builder.measure;
        isDeleted = builder.isDeleted;
    }

    public Builder newBuilder()
    {
        return new Builder(this);
    }

    public Long getId() {
        return id;
    }

    public Long getStoreGroupId() {
        return storeGroupId;
    }

    public String getCode() {
        return code;
    }

    public Long getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public ProductType getType() {
        return type;
    }

    public Measure getMeasure() {
        return measure;
    }

    /**
     * Boxed flag that is null when unset; callers that unbox it must check for null first.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public static final class Builder
    {
        private Long id;
        private Long storeGroupId;
        private String code;
        private Long barcode;
        private String name;
        private String editTime;
        private Long categoryId;
        private ProductType type;
        private Measure measure;
        private Boolean isDeleted;
        private String createTime;

        public Builder() {
        }

        /**
         * Copies through the getters, except isDeleted, which is read from the field directly; all
         * eleven fields are carried over.
         */
        public Builder(ProductV2 copy)
        {
            this.id             = copy.getId();
            this.storeGroupId   = copy.getStoreGroupId();
            this.code           = copy.getCode();
            this.barcode        = copy.getBarcode();
            this.name           = copy.getName();
            this.editTime       = copy.getEditTime();
            this.categoryId     = copy.getCategoryId();
            this.type           = copy.getType();
            this.measure        = copy.getMeasure();
            this.isDeleted      = copy.isDeleted;
            this.createTime     = copy.getCreateTime();
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setStoreGroupId(Long storeGroupId) {
            this.storeGroupId = storeGroupId;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setBarcode(Long barcode) {
            this.barcode = barcode;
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

        public Builder setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setCategoryId(Long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setType(ProductType type) {
            this.type = type;
            return this;
        }

        public Builder setMeasure(Measure measure) {
            this.measure = measure;
            return this;
        }

        public Builder setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        /**
         * Performs no validation, so a product with no id or name builds as well.
         */
        public ProductV2 build()
        {
            return new ProductV2(this);
        }
    }

    /**
     * Only a null name falls back to Object's class@hash text; an empty name is returned as is.
     */
    @Override
    public String toString() {
        return name == null ? super.toString() : name;
    }
}
