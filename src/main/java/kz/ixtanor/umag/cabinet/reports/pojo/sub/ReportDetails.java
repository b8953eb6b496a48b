package kz.ixtanor.umag.cabinet.reports.pojo.sub;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One debt operation of a shift: a sale on credit or a refund of one, with the customer's balance
 * after it. The time is in epoch ms.
 */
public class ReportDetails implements Serializable {
    @Expose private Long id;
    @Expose private String customerName;
    @Expose private BigDecimal customerBalance;
    @Expose private Long time;
    @Expose private String debtType;
    @Expose private BigDecimal amount;

    public Long getId() {
        return id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public BigDecimal getCustomerBalance() {
        return customerBalance;
    }

    public Long getTime() {
        return time;
    }

    public String getDebtType() {
        return debtType;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
