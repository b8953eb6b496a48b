/*
 * Holds the cancelled part of a report, a cancelled total amount next to the list of cancelled
 * products, with plain getters and setters. Both fields carry @Expose, so a Gson instance that
 * only maps annotated fields still reads and writes them.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.sub.cancelled;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct;

public class CancelledProductList implements Serializable {

    /**
     * Kept as BigDecimal rather than double, so money totals keep exact decimal values after
     * parsing.
     */
    @Expose
    private BigDecimal cancelledTotalAmount;
    @Expose
    private List<CancelledProduct> cancelledProducts;

    public BigDecimal getCancelledTotalAmount() {
        return cancelledTotalAmount;
    }

    public void setCancelledTotalAmount(BigDecimal cancelledTotalAmount) {
        this.cancelledTotalAmount = cancelledTotalAmount;
    }

    public List<CancelledProduct> getCancelledProducts() {
        return cancelledProducts;
    }

    public void setCancelledProducts(List<CancelledProduct> cancelledProducts) {
        this.cancelledProducts = cancelledProducts;
    }
}
