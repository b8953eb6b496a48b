/*
 * Wraps a ProductDetail and exposes its product fields, measure and stock quantity through flat
 * getters, so callers need not walk the chain from ProductDetail to Product themselves. Every
 * getter except getProductDetail reads through the current productDetail, so setProductDetail
 * changes what all of them return.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.pdw;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;

public class ProductDetailWrapper implements Serializable {

    /**
     * This is the only field marked for Gson export; every other value this class returns is
     * derived from it.
     */
    @Expose
    protected ProductDetail productDetail;

    /**
     * The no-argument form starts with an empty ProductDetail from its builder rather than with
     * null.
     */
    public ProductDetailWrapper () {

        this.productDetail = (new ProductDetail.Builder()).build();
    }

    public ProductDetailWrapper(ProductDetail productDetail) {

        this.productDetail = (new ProductDetail.Builder()).build();

        this.productDetail = productDetail;
    }

    public Long getProductId() {

        return this.productDetail.getProductId();
    }

    public String getProductName() {

        return this.productDetail.getProduct().getName();
    }

    public Long getBarcode() {

        return this.productDetail.getProduct().getBarcode();
    }

    public String getProductCode() {

        return this.productDetail.getProduct().getCode();
    }

    public Long getProductBarcode() {

        return this.productDetail.getProduct().getBarcode();
    }

    public Measure getProductMeasure() {

        return this.productDetail.getProduct().getMeasure();
    }

    public ProductDetail getProductDetail() {

        return productDetail;
    }

    public void setProductDetail(ProductDetail productDetail) {

        this.productDetail = productDetail;
    }

    /**
     * Only KG counts here, unlike Measure.isWeight, which is also true for LITER and METER.
     */
    public boolean isWeightProduct() {

        return this.productDetail.getProduct().getMeasure() == Measure.KG;

    }

    /**
     * True only for a KG product whose detail carries a quantity; a KG product with a null
     * quantity gives false.
     */
    public boolean hasBarCodeQuantity() {

        return this.isWeightProduct() && this.productDetail.getQuantity() != null;
    }

    public BigDecimal getStockQuantity() {

        return this.productDetail.getStockQuantity();
    }
}
