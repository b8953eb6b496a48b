/*
 * Holds one product record that Gson reads and writes through its @Expose fields, with a mutable
 * setter API and a nested Builder. newBuilder copies every field into a Builder, which can then
 * change some values and build a new Product while the original stays as it was. All fields are
 * boxed or reference types, so any of them can be null, including measure and isDeleted.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import kz.pelnera.android.umag.pojos.dto.MapByField;

public class Product implements Serializable, Cloneable{

    @Expose
    @MapByField
    private Long id;

    @Expose
    private Integer companyId;

    @Expose
    private Long storeGroupId;

    @Expose
    private String code;

    @Expose
    private Long barcode;

    @Expose
    private String name;

    /**
     * editTime is held as text here, while ProductCommonDto keeps its edit time as a Long.
     */
    @Expose
    private String editTime;

    @Expose
    private Long categoryId;

    @Expose
    private Long subCategoryId;

    @Expose
    private ProductType type;

    /**
     * May be null; Measure.measureIfNull gives a fallback from a unit name.
     */
    @Expose
    private Measure measure;

    /**
     * Boxed so that a missing JSON value stays null rather than becoming false; getGlobal and
     * isDeleted return the boxed value as is.
     */
    @Expose
    private Boolean isGlobal;

    @Expose
    private Boolean isDeleted;

    /**
     * Gson can use this no-argument constructor, which leaves absent fields null.
     */
    public Product() {}

    /**
     * Assigns each argument unchanged, in the same order as the fields. Builder.build depends on
     * this order, so adding a field means updating both this signature and build.
     */
    public Product(Long id,
                   Integer companyId,
                   Long storeGroupId,
                   String code,
                   Long barcode,
                   String name,
                   String editTime,
                   Long categoryId,
                   Long subCategoryId,
                   ProductType type,
                   Measure measure,
                   Boolean isGlobal,
                   Boolean isDeleted) {

        this.id = id;
        this.companyId = companyId;
        this.storeGroupId = storeGroupId;
        this.code = code;
        this.barcode = barcode;
        this.name = name;
        this.editTime = editTime;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.type = type;
        this.measure = measure;
        this.isGlobal = isGlobal;
        this.isDeleted = isDeleted;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setStoreGroupId(Long storeGroupId) {
        this.storeGroupId = storeGroupId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubCategoryId(Long subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setType(ProductType type) {
        this.type = type;
    }

    public void setMeasure(Measure measure) {
        this.measure = measure;
    }

    public void setGlobal(Boolean global) {
        isGlobal = global;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public Long getId() {
        return id;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public Long getStoreGroupId() {
        return storeGroupId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getEditTime() {
        return editTime;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getSubCategoryId() {
        return subCategoryId;
    }

    public ProductType getType() {
        return type;
    }

    public Measure getMeasure() {
        return measure;
    }

    public Boolean getGlobal() {
        return isGlobal;
    }

    /**
     * Returns Boolean, so testing it directly in an if throws NullPointerException when isDeleted
     * was never set.
     */
    public Boolean isDeleted() {
        return isDeleted;
    }

    public Long getBarcode() {
        return barcode;
    }

    public void setBarcode(Long barcode) {
        this.barcode = barcode;
    }

    /**
     * Starts a builder seeded with all thirteen current field values. Nothing links the builder
     * back to this product, so builder changes never touch it.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Mirrors every Product field. Each setter returns the builder so calls can be chained, and
     * build can be called repeatedly to make separate Products from the same values.
     */
    public static class Builder {
        private Long id;

        private Integer companyId;

        private Long storeGroupId;

        private String code;

        private Long barcode;

        private String name;

        private String editTime;

        private Long categoryId;

        private Long subCategoryId;

        private ProductType type;

        private Measure measure;

        private Boolean isGlobal;

        private Boolean isDeleted;

        /**
         * An empty builder leaves every field null until it is set.
         */
        public Builder() {}

        /**
         * Copies the fields one by one from product; a null product throws NullPointerException on
         * the first read.
         */
        public Builder(Product product) {
            this.id = product.id;
            this.companyId = product.companyId;
            this.storeGroupId = product.storeGroupId;
            this.code = product.code;
            this.barcode = product.barcode;
            this.name = product.name;
            this.editTime = product.editTime;
            this.categoryId = product.categoryId;
            this.subCategoryId = product.subCategoryId;
            this.type = product.type;
            this.measure = product.measure;
            this.isGlobal = product.isGlobal;
            this.isDeleted = product.isDeleted;
        }

        /**
         * These setters store the value as given, null included, with no checks.
         */
        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setCompanyId(Integer companyId) {
            this.companyId = companyId;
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

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEditTime(String editTime) {
            this.editTime = editTime;
            return this;
        }

        public Builder setCategoryId(Long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setSubCategoryId(Long subCategoryId) {
            this.subCategoryId = subCategoryId;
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

        public Builder setGlobal(Boolean global) {
            isGlobal = global;
            return this;
        }

        public Builder setBarcode(Long barcode) {
            this.barcode = barcode;
            return this;
        }

        public Builder setDeleted(Boolean deleted) {
            isDeleted = deleted;
            return this;
        }

        /**
         * Passes the fields by position, so same-typed neighbours such as categoryId and
         * subCategoryId would swap silently if the arguments were reordered.
         */
        public Product build() {
            return new Product(id, companyId, storeGroupId, code, barcode, name, editTime, categoryId,
                    subCategoryId, type, measure, isGlobal, isDeleted);
        }
    }
}
