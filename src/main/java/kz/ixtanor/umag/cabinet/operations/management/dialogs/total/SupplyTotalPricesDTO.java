package kz.ixtanor.umag.cabinet.operations.management.dialogs.total;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The totals of an old-style supply that SupplyTotalPricesDialog shows: purchases and refunds at
 * the arrival and the selling price, and the supply's total.
 */
public class SupplyTotalPricesDTO implements Serializable {
    public final BigDecimal productsTotalByPrice;
    public final BigDecimal productsTotalBySellingPrice;
    public final BigDecimal refundTotalByPrice;
    public final BigDecimal refundTotalBySellingPrice;
    public final BigDecimal supplyTotal;

    public SupplyTotalPricesDTO(BigDecimal productsTotalByPrice, BigDecimal productsTotalBySellingPrice,
                                BigDecimal refundTotalByPrice, BigDecimal refundTotalBySellingPrice,
                                BigDecimal supplyTotal) {
        this.productsTotalByPrice = productsTotalByPrice;
        this.productsTotalBySellingPrice = productsTotalBySellingPrice;
        this.refundTotalByPrice = refundTotalByPrice;
        this.refundTotalBySellingPrice = refundTotalBySellingPrice;
        this.supplyTotal = supplyTotal;
    }
}
