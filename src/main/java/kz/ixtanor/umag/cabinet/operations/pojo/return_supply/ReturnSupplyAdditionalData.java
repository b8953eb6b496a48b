/*
 * Carries the summary text and paid amount that sit alongside a supplier return, and can be copied
 * for ReturnSupply.clone.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.return_supply;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReturnSupplyAdditionalData implements Serializable, Cloneable {
    @Expose
    private String supplierName;
    @Expose
    private BigDecimal payedAmount;
    @Expose
    private String userName;
    @Expose
    private String accountNames;

    @Override
    protected ReturnSupplyAdditionalData clone() throws CloneNotSupportedException {
        // This is a field-by-field copy. Strings and BigDecimal are immutable, and the setters
        // replace references, so a change made on one copy does not show in the other.
        return (ReturnSupplyAdditionalData) super.clone();
    }
}
