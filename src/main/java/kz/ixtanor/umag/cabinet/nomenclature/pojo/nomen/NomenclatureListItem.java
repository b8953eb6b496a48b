/*
 * Row model for a product in a list: id, barcode, store id, name, code, arrival cost and selling
 * price. It has no setters, and a Builder is the only way to create one. newBuilder() returns an
 * empty builder, each setter stores its argument unchecked and returns the builder, and build()
 * copies the current values into a new item.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen;

import java.math.BigDecimal;

public class NomenclatureListItem {

    private Long productId;
    private Long barcode;
    private Long storeId;
    private String name;
    private String code;
    private BigDecimal arrivalCost;
    private BigDecimal sellingPrice;

    /**
     * Copies fields straight from the builder, so any field never set stays null.
     */
    private NomenclatureListItem(final Builder builder) {
        productId = builder.productId;
        barcode = builder.barcode;
        storeId = builder.storeId;
        name = builder.name;
        code = builder.code;
        arrivalCost = builder.arrivalCost;
        sellingPrice = builder.sellingPrice;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Long getProductId() {
        return productId;
    }

    public Long getBarcode() {
        return barcode;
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

    public BigDecimal getArrivalCost() {
        return arrivalCost;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    /**
     * Unlike Nomenclature.Builder, this one has no copy constructor, so changing an item means
     * building a new one with every field set again.
     */
    public static final class Builder {

        private Long productId;
        private Long barcode;
        private Long storeId;
        private String name;
        private String code;
        private BigDecimal arrivalCost;
        private BigDecimal sellingPrice;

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

        /**
         * The builder keeps its state after build(), so it can produce several items with the same
         * values.
         */
        public NomenclatureListItem build() {
            return new NomenclatureListItem(this);
        }
    }
}
