package kz.ixtanor.umag.cabinet.operations.pojo.statistic;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.operations.pojo.sale.SalePaymentType;
import lombok.Getter;
import lombok.Setter;

/**
 * One payment of a receipt in the sales statistics: the account's name, the amount and its type.
 */
@Getter
@Setter
public class StatisticPaymentData {
    @Expose
    private String name;
    @Expose
    private BigDecimal amount;
    @Expose
    private SalePaymentType type;
}
