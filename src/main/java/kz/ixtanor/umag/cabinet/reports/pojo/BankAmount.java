/*
 * One bank's line in a profit report: name, amount, cashback and bank fee. The values are
 * read-only, filled by Gson and Serializable so they travel with the report that contains them.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class BankAmount implements Serializable {
    @Expose private String name;
    @Expose private BigDecimal amount;
    @Expose private BigDecimal cashback;
    @Expose private BigDecimal bankFee;

    public String getName() {
        return name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getCashback() {
        return cashback;
    }

    public BigDecimal getBankFee() {
        return bankFee;
    }
}
