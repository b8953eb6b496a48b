package kz.ixtanor.umag.cabinet.operations.pojo.statistic.refunds;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * Header row of one refund in the sales statistics, as the sale's header is for a sale.
 */
@Getter
@Setter
public class RefundStatisticCommonDataDto {
    @Expose
    private Long refundId;
    @Expose
    private Integer receiptNo;
    @Expose
    private Long time;
    @Expose
    private String customerName;
    @Expose
    private String posName;
    @Expose
    private BigDecimal amount;
}
