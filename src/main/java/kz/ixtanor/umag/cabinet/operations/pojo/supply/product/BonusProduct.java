/*
 * Represents a supply line given as a bonus: it keeps its own copies of the selling price and
 * arrival cost from the product detail, carries a discount, and has its price and amount forced to
 * zero.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.product;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import kz.pelnera.android.umag.utils.Calculate;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

public class BonusProduct extends SupplyProduct {

    /**
     * Every new bonus line starts with Calculate.HUNDRED here until setDiscount changes it.
     */
    @Expose
    protected BigDecimal discount = Calculate.HUNDRED;
    @Expose
    protected BigDecimal sellingPrice;
    @Expose
    protected BigDecimal arrivalCost;

    public BonusProduct(final ProductDetail productDetail) {
        super(productDetail);
        // The prices are copied once here, so later changes to the product detail do not show
        // through the getters.
        sellingPrice = productDetail.getSellingPrice();
        arrivalCost = productDetail.getArrivalCost();
        // These run after the superclass constructor has set price and amount from the arrival
        // cost and override them, so a bonus line starts with a zero price and amount whatever the
        // product costs.
        price = BigDecimal.ZERO;
        amount = BigDecimal.ZERO;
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
