/*
 * Describes one cancelled product line read from JSON: who cancelled it, on which account and
 * when, and the expected against the actual quantity. Measure and quantity are exposed through
 * Countable.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.cancelled;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces.Countable;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;

public class CancelledProduct implements Serializable, Countable {

    @Expose
    private String cashierName;
    @Expose
    private Integer id;
    @Expose
    private Integer accountId;
    @Expose
    private String accountName;
    @Expose
    private ProductDetail productDetail;
    @Expose
    private Date editTime;
    @Expose
    private BigDecimal expectedQuantity;
    @Expose
    private BigDecimal quantity;

    /**
     * The constructor is private, so instances come from Gson rather than from callers.
     * cashierName is not a parameter and is only set when it is parsed.
     */
    private CancelledProduct(Integer id, Integer accountId, String accountName, ProductDetail productDetail, Date editTime, BigDecimal expectedQuantity, BigDecimal quantity) {
        this.id = id;
        this.accountId = accountId;
        this.accountName = accountName;
        this.productDetail = productDetail;
        this.editTime = editTime;
        this.expectedQuantity = expectedQuantity;
        this.quantity = quantity;
    }

    public Integer getId() {
        return id;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public ProductDetail getProductDetail() {
        return productDetail;
    }

    public Date getEditTime() {
        return editTime;
    }

    public BigDecimal getExpectedQuantity() {
        return expectedQuantity;
    }

    /**
     * Falls back to PIECE when either the product detail or its product is null, so callers still
     * get a measure when detail data is missing. When both are present, the product's own measure
     * is returned.
     */
    @Override
    public Measure getMeasure() {
        if (productDetail != null && productDetail.getProduct() != null) return productDetail.getProduct().getMeasure();
        return Measure.PIECE;
    }

    @Override
    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCashierName() {
        return cashierName;
    }
}
