package kz.ixtanor.umag.cabinet.operations.pojo.payment;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * One payment received for a supply return: the account, the amount and when it was paid.
 */
@Getter
@Setter
public class ReturnPayment implements Serializable {
    @Expose
    private Long accountId;
    @Expose
    private String accountName;
    @Expose
    private BigDecimal amount;
    @Expose
    private Date date;
}
