package kz.ixtanor.umag.cabinet.operations.pojo.statistic.refunds;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A page of refunds of the sales statistics with the totals over all of them.
 */
@Getter
@Setter
public class RefundStatisticsDto {
    @Expose
    private List<RefundStatisticDataDto> refunds;
    @Expose
    private BigDecimal refundAmount;
    @Expose
    private BigDecimal paymentAmount;
}
