/*
 * Carries one Gson-mapped payment amount for a monthly bill, kept as BigDecimal for exact money
 * values.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class MonthlyBill implements Serializable {
    @Expose
    private BigDecimal paymentAmount;

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }
}
