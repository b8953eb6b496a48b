/*
 * Holds a supplier return for Gson: its main record, summary data, product lines and payments.
 * Copies are made through clone.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.return_supply;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

import kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReturnSupply implements Serializable, Cloneable {
    @Expose
    private ReturnSupplyMain supplyReturn;
    @Expose
    private ReturnSupplyAdditionalData additionalData;
    @Expose
    private List<ReturnSupplyProduct> products;
    @Expose
    private List<ReturnPayment> payments;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies field references, so the products and payments lists stay shared with
        // the original while the two nested objects are replaced by their own clones. Both
        // supplyReturn and additionalData must be non-null, or this throws NullPointerException.
        ReturnSupply newObj = (ReturnSupply) super.clone();
        newObj.setSupplyReturn(this.supplyReturn.clone());
        newObj.setAdditionalData(this.additionalData.clone());
        return newObj;
    }
}
