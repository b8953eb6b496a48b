/*
 * Mutable Gson-serialisable carrier of three prices, arrival cost, selling price and wholesale
 * price, keyed by barcode, with a getter and setter for each field.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductPriceDTO implements Serializable {

    @Expose
    private Long        barcode;
    @Expose
    private BigDecimal  arrivalCost;
    @Expose
    private BigDecimal  sellingPrice;
    /**
     * Spelled wholeSalePrice, unlike wholesalePrice in ProductDetail and ProductStorePrice; with
     * Gson's default naming the JSON key follows the field name, so the two spellings are
     * different keys.
     */
    @Expose
    private BigDecimal  wholeSalePrice;


    /**
     * The only constructor takes all four values, any of which may be null.
     */
    public ProductPriceDTO(Long barcode, BigDecimal arrivalCost, BigDecimal sellingPrice, BigDecimal wholeSalePrice) {
        this.barcode        = barcode;
        this.arrivalCost    = arrivalCost;
        this.sellingPrice   = sellingPrice;
        this.wholeSalePrice = wholeSalePrice;
    }

    public Long getBarcode() {
        return barcode;
    }

    public BigDecimal getArrivalCost() {
        return arrivalCost;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public BigDecimal getWholeSalePrice() {
        return wholeSalePrice;
    }

    public void setBarcode(Long barcode) {
        this.barcode = barcode;
    }

    public void setArrivalCost(BigDecimal arrivalCost) {
        this.arrivalCost = arrivalCost;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setWholeSalePrice(BigDecimal wholeSalePrice) {
        this.wholeSalePrice = wholeSalePrice;
    }
}
