/*
 * Holds totals for a stock listing (summed arrival cost, summed selling price, product count and
 * total quantity) as exposed, serializable public fields.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class StockTotalInfo implements Serializable {

    /**
     * The only constructor always replaces these ZERO defaults, so a null argument leaves the
     * field null; totalProductsQuantity has no default at all.
     */
    @Expose
    public BigDecimal sumArrivalCost = BigDecimal.ZERO;
    @Expose
    public BigDecimal sumSellingPrice = BigDecimal.ZERO;
    @Expose
    public BigDecimal productsCount = BigDecimal.ZERO;
    @Expose
    public BigDecimal totalProductsQuantity;

    public StockTotalInfo(
            final BigDecimal sumArrivalCost,
            final BigDecimal sumSellingPrice,
            final BigDecimal productsCount,
            final BigDecimal totalProductsQuantity
    ) {
        this.sumArrivalCost = sumArrivalCost;
        this.sumSellingPrice = sumSellingPrice;
        this.productsCount = productsCount;
        this.totalProductsQuantity = totalProductsQuantity;
    }
}
