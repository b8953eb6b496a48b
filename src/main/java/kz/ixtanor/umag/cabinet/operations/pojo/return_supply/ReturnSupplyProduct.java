package kz.ixtanor.umag.cabinet.operations.pojo.return_supply;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

/**
 * A line of a supply return, under the name the return shows; prices are read live from the
 * product detail, like a refund line of a supply.
 */
public class ReturnSupplyProduct extends SupplyProduct {

    @Expose
    private String name;

    public ReturnSupplyProduct(final ProductDetail productDetail) {
        super(productDetail);
        name = getProductName();
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Measure getMeasure() {
        return getProductMeasure();
    }

    @Override
    public BigDecimal getSellingPrice() {
        return productDetail.getSellingPrice();
    }

    @Override
    public BigDecimal getArrivalCost() {
        return productDetail.getArrivalCost();
    }
}
