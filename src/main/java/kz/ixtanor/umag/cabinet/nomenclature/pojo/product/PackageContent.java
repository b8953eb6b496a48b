package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One component of a package: the component's code and its quantity in the package.
 */
public class PackageContent implements Serializable {

    @Expose
    private String code;

    @Expose
    private BigDecimal quantity;

    public PackageContent(String code, BigDecimal quantity) {
        this.code = code;
        this.quantity = quantity;
    }

    public String getCode() {
        return code;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }
}
