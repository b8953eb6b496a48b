/*
 * A Gson-serializable pair of a code string and a weight flag, compared by value through equals.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdditionalCode implements Serializable {

    /**
     * On read, Gson fills this field from either a "code" or a "barcode" key; on write, the key is
     * always "code".
     */
    @Expose
    @SerializedName(value = "code", alternate = { "barcode" })
    private String code;

    @Expose
    private boolean isWeight;

    public AdditionalCode() {}

    public AdditionalCode(String barcode) {

        this.code = barcode;
        this.isWeight = false;
    }

    public AdditionalCode(String barcode, boolean isWeight) {

        this.code = barcode;
        this.isWeight = isWeight;
    }

    public String getCode() {

        return code;
    }

    public void setCode(String code) {

        this.code = code;
    }

    /**
     * Because code is a String passed to String.valueOf(Object), a null code yields the text
     * "null" instead of null.
     */
    public String getCodeAsString() {

        return String.valueOf(this.code);
    }

    public boolean isWeight() {

        return isWeight;
    }

    public void setWeight(boolean weight) {

        isWeight = weight;
    }

    @Override
    public boolean equals(Object o){

        if (o == null) return false;
        if (!(o instanceof AdditionalCode)) return false;

        AdditionalCode additionalCode = (AdditionalCode) o;

        // Both fields must match, and because the type check uses instanceof, a subclass instance
        // can compare equal.
        return this.code.equals(additionalCode.code) && this.isWeight == additionalCode.isWeight;
    }
}
