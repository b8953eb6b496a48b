package kz.ixtanor.umag.cabinet.operations.pojo.supply.product;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

/**
 * A purchased line of a supply. Like BonusProduct it copies the detail's selling price and arrival
 * cost once; unlike it, it keeps the price and amount and starts with no discount.
 */
public class PurchaseProduct extends SupplyProduct {

    @Expose
    protected BigDecimal discount = BigDecimal.ZERO;
    @Expose
    protected BigDecimal sellingPrice;
    @Expose
    protected BigDecimal arrivalCost;

    public PurchaseProduct(final ProductDetail productDetail) {
        super(productDetail);
        sellingPrice = productDetail.getSellingPrice();
        arrivalCost = productDetail.getArrivalCost();
    }

    @Override
    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(final BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @Override
    public BigDecimal getArrivalCost() {
        return arrivalCost;
    }

    public void setArrivalCost(final BigDecimal arrivalCost) {
        this.arrivalCost = arrivalCost;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(final BigDecimal discount) {
        this.discount = discount;
    }
}
