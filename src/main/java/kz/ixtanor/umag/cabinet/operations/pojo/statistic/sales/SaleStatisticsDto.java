package kz.ixtanor.umag.cabinet.operations.pojo.statistic.sales;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A page of sales of the sales statistics with the totals over all of them.
 */
@Getter
@Setter
public class SaleStatisticsDto {
    @Expose
    private List<SaleStatisticDataDto> sales;
    @Expose
    private BigDecimal saleAmount;
    @Expose
    private BigDecimal paymentAmount;
    @Expose
    private BigDecimal discountAmount;
}
