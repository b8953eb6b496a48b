/*
 * Gson and Java-serializable model of one receipt line. getPrice, getQuantity and getMeasure
 * implement CountableTotal, so code that totals lines can work on it through that interface; every
 * other accessor is a plain get or set. All fields are object types, so any value missing from the
 * JSON comes back as null rather than zero.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.sale;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces.CountableTotal;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.pelnera.android.umag.pojos.dto.MapByField;

/**
 * One line of a sale or refund receipt. As a CountableTotal it feeds the product binding adapters
 * that print "quantity x price" and the line total.
 */
public class SaleProduct implements Serializable, CountableTotal {

    @Expose
    private Long id;
    @Expose
    @MapByField
    private Long saleId;
    @Expose
    private Long storeId;
    @Expose
    private Long barcode;
    @Expose
    private String productName;
    @Expose
    private BigDecimal price;
    @Expose
    private BigDecimal priceBefore;
    @Expose
    private BigDecimal quantity;
    @Expose
    private Measure measure;
    private BigDecimal stockQuantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSaleId() {
        return saleId;
    }

    public void setSaleId(Long saleId) {
        this.saleId = saleId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getBarcode() {
        return barcode;
    }

    public void setBarcode(Long barcode) {
        this.barcode = barcode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returned as stored, so a line parsed without a price hands null to CountableTotal callers.
     */
    @Override
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPriceBefore() {
        return priceBefore;
    }

    public void setPriceBefore(BigDecimal priceBefore) {
        this.priceBefore = priceBefore;
    }

    @Override
    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    @Override
    public Measure getMeasure() {
        return measure;
    }

    public void setMeasure(Measure measure) {
        this.measure = measure;
    }

    public BigDecimal getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(BigDecimal stockQuantity) {
        this.stockQuantity = stockQuantity;
    }
}
