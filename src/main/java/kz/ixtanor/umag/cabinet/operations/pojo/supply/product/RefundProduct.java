/*
 * Represents a supply line for a refund that reads its selling price and arrival cost from the
 * wrapped product detail on each call instead of storing copies, so changes to that detail show up
 * at once.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.product;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

public class RefundProduct extends SupplyProduct {

    public RefundProduct(final ProductDetail productDetail) {
        super(productDetail);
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
