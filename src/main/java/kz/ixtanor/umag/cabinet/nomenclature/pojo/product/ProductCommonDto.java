/*
 * A flat product record carrying store, pricing, supplier and scale fields, read and written by
 * Gson through its @Expose fields. Unlike Product, it keeps editTime as a Long, and it carries
 * arrivalCost, sellingPrice, margin and markup as BigDecimal. quantity is the one field without
 * @Expose and is set through setQuantityValue, while toString yields the name, or an empty string
 * when none is set.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductCommonDto implements Serializable {

    @Expose
    private Long id;

    @Expose
    private Long storeId;

    @Expose
    private Long barcode;

    @Expose
    private String name;

    @Expose
    private ProductType type;

    @Expose
    private Measure measure;

    /**
     * These fields use BigDecimal, so a parsed value such as 0.1 keeps its exact decimal form.
     */
    @Expose
    private BigDecimal arrivalCost;

    @Expose
    private BigDecimal sellingPrice;

    @Expose
    private Long editTime;

    @Expose
    private String supplierName;

    @Expose
    private Long numberOnScale;

    @Expose
    private BigDecimal margin;

    @Expose
    private BigDecimal markup;

    private BigDecimal quantity;

    public Long getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }

    public Long getId() {

        return id;
    }

    public Long getStoreId() {
        return storeId;
    }

    public ProductType getType() {

        return type;
    }

    public Measure getMeasure() {

        return measure;
    }

    public BigDecimal getArrivalCost() {
        return arrivalCost;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public Long getEditTime() {
        return editTime;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getNumberOnScale() {
        return numberOnScale;
    }

    public BigDecimal getMargin() {
        return margin;
    }

    public BigDecimal getMarkup() {
        return markup;
    }

    /**
     * Returns null until setQuantityValue is called, because JSON does not fill this field when
     * Expose filtering is on.
     */
    public BigDecimal getQuantityValue() {
        return quantity;
    }

    public void setQuantityValue(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setBarcode(Long barcode) {
        this.barcode = barcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(ProductType type) {
        this.type = type;
    }

    public void setMeasure(Measure measure) {
        this.measure = measure;
    }

    public void setArrivalCost(BigDecimal arrivalCost) {
        this.arrivalCost = arrivalCost;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setEditTime(Long editTime) {
        this.editTime = editTime;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setNumberOnScale(Long numberOnScale) {
        this.numberOnScale = numberOnScale;
    }

    public void setMargin(BigDecimal margin) {
        this.margin = margin;
    }

    public void setMarkup(BigDecimal markup) {
        this.markup = markup;
    }

    /**
     * A null name gives "" rather than "null", so "Item: " + dto yields "Item: " for an unnamed
     * product.
     */
    @Override
    public String toString() {

        return this.name == null ? "" : this.name;
    }
}
