/*
 * Represents one product with its code, barcode, name, type, measure and category id. It also
 * holds store-bound prices and scale settings, quick-product details, supplier, category and
 * subcategory objects, and a list of aliases. Fields are private with no setters, so a built value
 * changes only by building a new one. newBuilder() starts empty, while new Builder(existing)
 * copies every field so a caller can change a few and build again. The quick-product fields form a
 * group that withoutQuickProduct() resets together.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen;

import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class Nomenclature {

    /**
     * Product identity and descriptive fields. editTime is held as a String and never parsed in
     * this class.
     */
    private Long productId;
    private Long storeGroupId;
    private String code;
    private Long barcode;
    private String name;
    private String editTime;
    private Long categoryId;
    private ProductType type;
    private Measure measure;
    private Boolean isDeleted;
    private Integer auxAttrTypeID;

    /**
     * Fields that sit alongside storeId: costs and prices, scale visibility and number, additional
     * expense and isDynamic. All are boxed, so any may be null.
     */
    private Long storeId;
    private BigDecimal arrivalCost;
    private BigDecimal sellingPrice;
    private BigDecimal wholesalePrice;
    private Boolean isHiddenOnScale;
    private BigDecimal numberOnScale;
    private BigDecimal additionalExpense;
    private Boolean isDynamic;

    /**
     * Quick-product placement. The two Booleans may be null unless withoutQuickProduct() set them
     * to false.
     */
    private Boolean hasQuickProduct;
    private Integer quickProductId;
    private String quickProductName;
    private Integer quickProductGroupId;
    private String quickProductGroupName;
    private Boolean quickProductActive;

    /**
     * Object forms that sit next to categoryId. Nothing here checks that category.getId() equals
     * categoryId.
     */
    private Agent supplier;
    private Category category;
    private Category subcategory;

    /**
     * Held by reference: the builder and every instance built from it point at the same list
     * object, so changes to it show through all of them.
     */
    private List<ProductAlias> productAliases;

    /**
     * Copies each builder field one to one. Building twice gives two instances that share
     * referenced objects such as productAliases.
     */
    private Nomenclature(final Builder builder) {
        productId = builder.productId;
        storeGroupId = builder.storeGroupId;
        code = builder.code;
        barcode = builder.barcode;
        name = builder.name;
        editTime = builder.editTime;
        categoryId = builder.categoryId;
        type = builder.type;
        measure = builder.measure;
        isDeleted = builder.isDeleted;
        auxAttrTypeID = builder.auxAttrTypeID;
        storeId = builder.storeId;
        arrivalCost = builder.arrivalCost;
        sellingPrice = builder.sellingPrice;
        wholesalePrice = builder.wholesalePrice;
        isHiddenOnScale = builder.isHiddenOnScale;
        numberOnScale = builder.numberOnScale;
        additionalExpense = builder.additionalExpense;
        isDynamic = builder.isDynamic;
        hasQuickProduct = builder.hasQuickProduct;
        quickProductId = builder.quickProductId;
        quickProductName = builder.quickProductName;
        quickProductGroupId = builder.quickProductGroupId;
        quickProductGroupName = builder.quickProductGroupName;
        quickProductActive = builder.quickProductActive;
        supplier = builder.supplier;
        category = builder.category;
        subcategory = builder.subcategory;
        productAliases = builder.productAliases;
    }

    public Long getProductId() {
        return productId;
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
     * This getter, isHiddenOnScale, isDynamic and hasQuickProduct return null when unset, so
     * unboxing them straight into a boolean throws NullPointerException.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public Integer getAuxAttrTypeID() {
        return auxAttrTypeID;
    }

    public Long getStoreId() {
        return storeId;
    }

    public BigDecimal getArrivalCost() {
        return arrivalCost;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public BigDecimal getWholesalePrice() {
        return wholesalePrice;
    }

    public Boolean isHiddenOnScale() {
        return isHiddenOnScale;
    }

    public BigDecimal getNumberOnScale() {
        return numberOnScale;
    }

    public BigDecimal getAdditionalExpense() {
        return additionalExpense;
    }

    public Boolean isDynamic() {
        return isDynamic;
    }

    public Boolean hasQuickProduct() {
        return hasQuickProduct;
    }

    public Integer getQuickProductId() {
        return quickProductId;
    }

    public Integer getQuickProductGroupId() {
        return quickProductGroupId;
    }

    public String getQuickProductName() {
        return quickProductName;
    }

    public String getQuickProductGroupName() {
        return quickProductGroupName;
    }

    /**
     * Unlike the other Boolean getters, this maps null to false and so never returns null. A
     * product built without setIsQuickProductIsActive reports false.
     */
    public Boolean getQuickProductActive() {
        return quickProductActive != null && quickProductActive;
    }

    public Agent getSupplier() {
        return supplier;
    }

    public Category getCategory() {
        return category;
    }

    public Category getSubcategory() {
        return subcategory;
    }

    public List<ProductAlias> getProductAliases() {
        return productAliases;
    }

    /**
     * The no-argument Builder constructor is private, so this is the only way outside code gets an
     * empty builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mirrors every field of Nomenclature. A field added to one must also be added to the other,
     * to the private constructor and to the copy constructor, or build() silently drops it.
     */
    public static final class Builder {

        private Long productId;
        private Long storeGroupId;
        private String code;
        private Long barcode;
        private String name;
        private String editTime;
        private Long categoryId;
        private ProductType type;
        private Measure measure;
        private Boolean isDeleted;
        private Integer auxAttrTypeID;

        private Long storeId;
        private BigDecimal arrivalCost;
        private BigDecimal sellingPrice;
        private BigDecimal wholesalePrice;
        private Boolean isHiddenOnScale;
        private BigDecimal numberOnScale;
        private BigDecimal additionalExpense;
        private Boolean isDynamic;

        private Boolean hasQuickProduct;
        private Integer quickProductId;
        private String quickProductName;
        private Integer quickProductGroupId;
        private String quickProductGroupName;
        private Boolean quickProductActive;

        private Agent supplier;
        private Category category;
        private Category subcategory;
        private List<ProductAlias> productAliases;

        private Builder() {
        }

        /**
         * Copy constructor for editing. Every field of the given Nomenclature carries over, so
         * only setters called afterwards make the built result differ. The source object is not
         * changed.
         */
        public Builder(final Nomenclature nomenclature) {
            productId = nomenclature.productId;
            storeGroupId = nomenclature.storeGroupId;
            code = nomenclature.code;
            barcode = nomenclature.barcode;
            name = nomenclature.name;
            editTime = nomenclature.editTime;
            categoryId = nomenclature.categoryId;
            type = nomenclature.type;
            measure = nomenclature.measure;
            isDeleted = nomenclature.isDeleted;
            auxAttrTypeID = nomenclature.auxAttrTypeID;
            storeId = nomenclature.storeId;
            arrivalCost = nomenclature.arrivalCost;
            sellingPrice = nomenclature.sellingPrice;
            wholesalePrice = nomenclature.wholesalePrice;
            isHiddenOnScale = nomenclature.isHiddenOnScale;
            numberOnScale = nomenclature.numberOnScale;
            additionalExpense = nomenclature.additionalExpense;
            isDynamic = nomenclature.isDynamic;
            hasQuickProduct = nomenclature.hasQuickProduct;
            quickProductId = nomenclature.quickProductId;
            quickProductName = nomenclature.quickProductName;
            quickProductGroupId = nomenclature.quickProductGroupId;
            quickProductGroupName = nomenclature.quickProductGroupName;
            quickProductActive = nomenclature.quickProductActive;
            supplier = nomenclature.supplier;
            category = nomenclature.category;
            subcategory = nomenclature.subcategory;
            productAliases = nomenclature.productAliases;
        }

        /**
         * Like every setter here, assigns without validation and returns this for chaining.
         * Passing null clears the field.
         */
        public Builder setProductId(final Long productId) {
            this.productId = productId;
            return this;
        }

        public Builder setStoreGroupId(final Long storeGroupId) {
            this.storeGroupId = storeGroupId;
            return this;
        }

        public Builder setCode(final String code) {
            this.code = code;
            return this;
        }

        public Builder setBarcode(final Long barcode) {
            this.barcode = barcode;
            return this;
        }

        public Builder setName(final String name) {
            this.name = name;
            return this;
        }

        public Builder setEditTime(final String editTime) {
            this.editTime = editTime;
            return this;
        }

        public Builder setCategoryId(final Long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setType(final ProductType type) {
            this.type = type;
            return this;
        }

        public Builder setMeasure(final Measure measure) {
            this.measure = measure;
            return this;
        }

        public Builder setIsDeleted(final Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder setAuxAttrTypeID(final Integer auxAttrTypeID) {
            this.auxAttrTypeID = auxAttrTypeID;
            return this;
        }

        public Builder setStoreId(final Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public Builder setArrivalCost(final BigDecimal arrivalCost) {
            this.arrivalCost = arrivalCost;
            return this;
        }

        public Builder setSellingPrice(final BigDecimal sellingPrice) {
            this.sellingPrice = sellingPrice;
            return this;
        }

        public Builder setWholesalePrice(final BigDecimal wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
            return this;
        }

        public Builder setIsHiddenOnScale(final Boolean isHiddenOnScale) {
            this.isHiddenOnScale = isHiddenOnScale;
            return this;
        }

        public Builder setNumberOnScale(final BigDecimal numberOnScale) {
            this.numberOnScale = numberOnScale;
            return this;
        }

        public Builder setAdditionalExpense(final BigDecimal additionalExpense) {
            this.additionalExpense = additionalExpense;
            return this;
        }

        public Builder setIsDynamic(final Boolean isDynamic) {
            this.isDynamic = isDynamic;
            return this;
        }

        /**
         * The parameter name differs from the field, but this sets hasQuickProduct.
         */
        public Builder setHasQuickProduct(final Boolean isQuickProduct) {
            this.hasQuickProduct = isQuickProduct;
            return this;
        }

        public Builder setQuickProductId(final Integer quickProductId) {
            this.quickProductId = quickProductId;
            return this;
        }

        public Builder setQuickProductName(final String quickProductName) {
            this.quickProductName = quickProductName;
            return this;
        }

        public Builder setQuickProductGroupId(final Integer quickProductGroupId) {
            this.quickProductGroupId = quickProductGroupId;
            return this;
        }

        public Builder setQuickProductGroupName(final String quickProductGroupName) {
            this.quickProductGroupName = quickProductGroupName;
            return this;
        }

        /**
         * Sets quickProductActive. A null stored here still makes getQuickProductActive() report
         * false.
         */
        public Builder setIsQuickProductIsActive(final Boolean active) {
            this.quickProductActive = active;
            return this;
        }

        /**
         * Clears the quick-product group in one call. Ids and names become null, while
         * hasQuickProduct and quickProductActive become false rather than null, so
         * hasQuickProduct() returns false instead of null. All other fields are left as they were.
         */
        public Builder withoutQuickProduct() {
            hasQuickProduct = false;
            quickProductId = null;
            quickProductName = null;
            quickProductGroupId = null;
            quickProductGroupName = null;
            quickProductActive = false;

            return this;
        }

        public Builder setSupplier(final Agent supplier) {
            this.supplier = supplier;
            return this;
        }

        public Builder setCategory(final Category category) {
            this.category = category;
            return this;
        }

        public Builder setSubcategory(final Category subcategory) {
            this.subcategory = subcategory;
            return this;
        }

        public Builder setProductAliases(final List<ProductAlias> productAliases) {
            this.productAliases = productAliases;
            return this;
        }

        /**
         * Creates a Nomenclature from the current builder state. The builder stays usable, so it
         * can be changed and built again.
         */
        public Nomenclature build() {
            return new Nomenclature(this);
        }
    }
}
