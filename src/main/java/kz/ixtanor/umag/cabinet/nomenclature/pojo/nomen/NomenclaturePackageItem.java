/*
 * Describes one product inside a package: identifiers, name, code, arrival cost, selling price,
 * measure and quantity. It fulfils Countable through getMeasure and getQuantity. Instances are
 * built through the Builder and are Serializable. After construction, quantity is the only field
 * that can change, through setQuantity.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces.Countable;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;

public class NomenclaturePackageItem implements Countable, Serializable {

    private Long productId;
    private Long barcode;
    private Long storeId;
    private String name;
    private String code;

    private BigDecimal arrivalCost;
    private BigDecimal sellingPrice;
    private Measure measure;

    /**
     * The one mutable field. Countable consumers read it through getQuantity, which returns null
     * when no quantity was set.
     */
    private BigDecimal quantity;

    /**
     * Routes quantity through setQuantity, so construction and later updates use the same method.
     * Because the class is not final, a subclass overriding setQuantity would also run here.
     */
    private NomenclaturePackageItem(final Builder builder) {
        productId = builder.productId;
        barcode = builder.barcode;
        storeId = builder.storeId;
        name = builder.name;
        code = builder.code;
        arrivalCost = builder.arrivalCost;
        sellingPrice = builder.sellingPrice;
        measure = builder.measure;
        setQuantity(builder.quantity);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Long getProductId() {
        return productId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public Measure getMeasure() {
        return measure;
    }

    @Override
    public BigDecimal getQuantity() {
        return quantity;
    }

    public BigDecimal getArrivalCost() {
        return arrivalCost;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    /**
     * Replaces the quantity without validation, so null, zero and negative values are stored as
     * given.
     */
    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * Each setter assigns and returns this. measure and quantity back the Countable methods, so
     * leaving them unset makes getMeasure and getQuantity return null.
     */
    public static final class Builder {

        private Long productId;
        private Long barcode;
        private Long storeId;
        private String name;
        private String code;
        private BigDecimal arrivalCost;
        private BigDecimal sellingPrice;
        private Measure measure;
        private BigDecimal quantity;

        private Builder() {
        }

        public Builder setProductId(final Long productId) {
            this.productId = productId;
            return this;
        }

        public Builder setBarcode(final Long barcode) {
            this.barcode = barcode;
            return this;
        }

        public Builder setStoreId(final Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public Builder setName(final String name) {
            this.name = name;
            return this;
        }

        public Builder setCode(final String code) {
            this.code = code;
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

        public Builder setMeasure(final Measure measure) {
            this.measure = measure;
            return this;
        }

        public Builder setQuantity(final BigDecimal quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Each call creates a new item from the current builder state. Items built from one
         * builder each hold their own quantity field, so setQuantity on one leaves the others
         * unchanged.
         */
        public NomenclaturePackageItem build() {
            return new NomenclaturePackageItem(this);
        }
    }
}
