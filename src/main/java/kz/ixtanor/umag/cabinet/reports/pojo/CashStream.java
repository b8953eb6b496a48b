package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One money movement of a shift's account: a supplier payment (purchases tab) or a cash
 * in/out, expense or move (transactions tab). The type is the server's name for it; the date is in
 * epoch ms.
 */
public class CashStream implements Serializable {
    @Expose private String type;
    @Expose private String accountName;
    @Expose private String userName;
    @Expose private String agentName;
    @Expose private Long date;
    @Expose private BigDecimal amount;

    public String getType() {
        return type;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getUserName() {
        return userName;
    }

    public String getAgentName() {
        return agentName;
    }

    public Long getDate() {
        return date;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
