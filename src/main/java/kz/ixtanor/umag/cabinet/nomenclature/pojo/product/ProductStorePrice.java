/*
 * Holds a product's per-store pricing and scale settings, an immutable value built only through
 * its Builder. The private constructor copies every Builder field. newBuilder() passes this
 * instance to Builder's copy constructor, so an edited copy comes from newBuilder(), setters and
 * build(), and the original stays unchanged. The class itself has no setters.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.pelnera.android.umag.pojos.dto.MapByField;

public class ProductStorePrice implements Serializable {


    @Expose
    private Long            storeId;
    /**
     * Set through the Builder and carried over by newBuilder(), but the class has no getter for
     * it; it still travels as an exposed field.
     */
    @Expose
    private Long            productId;
    @Expose
    private BigDecimal      arrivalCost;
    @Expose
    private BigDecimal      sellingPrice;
    @Expose
    private BigDecimal      wholesalePrice;
    @Expose
    private Boolean         isHiddenOnScale;
    @Expose
    private BigDecimal      numberOnScale;
    @Expose
    private BigDecimal      additionalExpense;
    @Expose
    private Boolean         isDynamic;
    @Expose
    @MapByField
    private Long            barcode;


    /**
     * Instances are created only through Builder.build() or by Gson. No field is checked or
     * defaulted, so any may be null.
     */
    private ProductStorePrice(Builder builder) {
        this.storeId = builder.storeId;
        this.productId = builder.productId;
        this.arrivalCost = builder.arrivalCost;
        this.sellingPrice = builder.sellingPrice;
        this.wholesalePrice = builder.wholesalePrice;
        this.isHiddenOnScale = builder.isHiddenOnScale;
        this.numberOnScale = builder.numberOnScale;
        this.additionalExpense = builder.additionalExpense;
        this.isDynamic = builder.isDynamic;
        this.barcode = builder.barcode;
    }

    public Builder newBuilder()
    {
        return new Builder(this);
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

    /**
     * Returns the boxed Boolean, which may be null; using it directly in a condition unboxes it
     * and throws NullPointerException in that case.
     */
    public Boolean isHiddenOnScale() {
        return isHiddenOnScale;
    }

    public BigDecimal getNumberOnScale() {
        return numberOnScale;
    }

    public BigDecimal getAdditionalExpense() {
        return additionalExpense;
    }

    public Long getBarcode() {
        return barcode;
    }

    /**
     * Carries the same null caveat as isHiddenOnScale().
     */
    public Boolean isDynamic() {
        return isDynamic;
    }

    /**
     * Every setter stores its value and returns the Builder so calls chain; unlike ProductDetail's
     * Builder, build() performs no validation.
     */
    public static final class Builder
    {
        private Long storeId;
        private Long productId;
        private BigDecimal arrivalCost;
        private BigDecimal sellingPrice;
        private BigDecimal wholesalePrice;
        private Boolean isHiddenOnScale;
        private BigDecimal numberOnScale;
        private BigDecimal additionalExpense;
        private Boolean isDynamic;
        private Long barcode;

        public Builder() {
        }
        /**
         * Takes a ProductStorePrice, not a Builder, and copies all ten fields, including
         * productId, which the class has no getter for.
         */
        public Builder(ProductStorePrice builder) {
            this.storeId            = builder.storeId;
            this.productId          = builder.productId;
            this.arrivalCost        = builder.arrivalCost;
            this.sellingPrice       = builder.sellingPrice;
            this.wholesalePrice     = builder.wholesalePrice;
            this.isHiddenOnScale    = builder.isHiddenOnScale;
            this.numberOnScale      = builder.numberOnScale;
            this.additionalExpense  = builder.additionalExpense;
            this.isDynamic          = builder.isDynamic;
            this.barcode            = builder.barcode;
        }

        public Builder setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public Builder setProductId(Long productId) {
            this.productId = productId;
            return this;
        }

        public Builder setArrivalCost(BigDecimal arrivalCost) {
            this.arrivalCost = arrivalCost;
            return this;
        }

        public Builder setSellingPrice(BigDecimal sellingPrice) {
            this.sellingPrice = sellingPrice;
            return this;
        }

        public Builder setWholesalePrice(BigDecimal wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
            return this;
        }

        public Builder setIsHiddenOnScale(Boolean isHiddenOnScale) {
            this.isHiddenOnScale = isHiddenOnScale;
            return this;
        }

        public Builder setNumberOnScale(BigDecimal numberOnScale) {
            this.numberOnScale = numberOnScale;
            return this;
        }

        public Builder setAdditionalExpense(BigDecimal additionalExpense) {
            this.additionalExpense = additionalExpense;
            return this;
        }

        public Builder setIsDynamic(Boolean isDynamic) {
            this.isDynamic = isDynamic;
            return this;
        }

        public Builder setBarcode(Long barcode) {
            this.barcode = barcode;
            return this;
        }

        /**
         * The private constructor reads the Builder's fields at this moment, so later setter calls
         * on the Builder do not affect instances already built.
         */
        public ProductStorePrice build()
        {
            return new ProductStorePrice(this);
        }
    }
}
