/*
 * Base type for one product line in a supply: it wraps a product detail and adds an id, quantity,
 * price, amount, time and previous price, serialized through SupplyProductSerializer. Subclasses
 * decide where the selling price and arrival cost come from. The constructor seeds quantity, price
 * and amount from the detail, getAmount fills in a missing amount lazily, and stackProduct grows
 * the quantity when the same product is added again. Equality and hashing use id, price, quantity
 * and amount, and clone makes a field-by-field copy.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import kz.pelnera.android.umag.pojos.dto.MapByField;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.pdw.ProductDetailWrapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyProductSerializer;

@JsonAdapter(SupplyProductSerializer.class)
public abstract class SupplyProduct
        extends ProductDetailWrapper
        implements Serializable, Cloneable {

    @Expose
    protected Long id;
    @Expose
    @MapByField
    protected Long supplyId;
    /**
     * Defaults to one unit when the detail gives no quantity.
     */
    @Expose
    protected BigDecimal quantity = BigDecimal.ONE;
    @Expose
    protected BigDecimal price;
    @Expose
    protected BigDecimal amount;
    @Expose
    protected Date time;
    @Expose
    protected BigDecimal priceBefore;

    public SupplyProduct(final ProductDetail productDetail) {
        super(productDetail);
        if (productDetail.getQuantity() != null) {
            quantity = productDetail.getQuantity();
        }
        // Price and amount stay null when the detail has no arrival cost; with a cost of 150 and a
        // quantity of 2, price becomes 150 and amount 300.
        if (productDetail.getArrivalCost() != null) {
            price = productDetail.getArrivalCost();
            amount = productDetail.getArrivalCost().multiply(quantity);
        }
    }

    public Long getId() {
        return id;
    }

    public abstract BigDecimal getSellingPrice();

    public abstract BigDecimal getArrivalCost();

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getAmount() {
        // A missing amount is computed as price times quantity and cached, so later setQuantity or
        // setPrice calls do not change it; price must be non-null when this runs.
        if (amount == null) {
            amount = price.multiply(quantity);
        }
        return amount;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public Date getTime() {
        return time;
    }

    public BigDecimal getPriceBefore() {
        return priceBefore;
    }

    public void setPriceBefore(final BigDecimal priceBefore) {
        this.priceBefore = priceBefore;
    }

    /**
     * Adds the incoming detail's quantity, or one unit when it has none, so 2 plus 3 gives 5;
     * price and amount are left as they were.
     */
    public void stackProduct(final ProductDetail product) {
        final BigDecimal quantity = product.getQuantity();
        if (quantity != null) {
            this.quantity = this.quantity.add(quantity);
        } else {
            this.quantity = this.quantity.add(BigDecimal.ONE);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o == null || o.getClass() != getClass()) {
            return false;
        }

        final SupplyProduct that = (SupplyProduct) o;
        return ObjectUtils.equals(id, that.id) &&
                BigDecimalUtil.equals(price, that.price) &&
                BigDecimalUtil.equals(quantity, that.quantity) &&
                BigDecimalUtil.equals(amount, that.amount);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(
                id,
                price,
                quantity,
                amount
        );
    }

    @Override
    public SupplyProduct clone() {
        try {
            // Object.clone copies each field by reference; because the class implements Cloneable
            // the exception cannot occur here and is only rethrown unchecked.
            return (SupplyProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
