/*
 * An alternate code for a product, with a weight flag. Gson builds it through
 * ProductAliasDeserializer, and equality and hashing use only code and isWeight, so referProductId
 * does not affect them.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import kz.pelnera.android.umag.pojos.dto.MapByField;
import kz.pelnera.android.umag.utils.ObjectUtils;

@JsonAdapter(ProductAliasDeserializer.class)
public class ProductAlias {

    @MapByField
    @Expose
    private Integer referProductId;

    @SerializedName(value = "code", alternate = { "barcode" })
    @Expose
    private String code;

    @Expose
    private Boolean isWeight;

    /**
     * The single-argument form treats the code as non-weight.
     */
    public ProductAlias(String barcode) {

        this.code = barcode;
        this.isWeight = false;
    }

    public ProductAlias(String barcode, Boolean isWeight) {

        this.code = barcode;
        this.isWeight = isWeight;
    }

    public String getBarcode() {
        return code;
    }

    public Boolean getWeight() {

        return isWeight;
    }

    /**
     * Uses an exact class match, so a subclass instance never equals a ProductAlias; the fields
     * are compared through ObjectUtils, matching hashCode, which covers the same two fields.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductAlias that = (ProductAlias) o;

        return ObjectUtils.equals(this.code, that.code) &&
                ObjectUtils.equals(this.isWeight, that.isWeight);
    }

    @Override
    public int hashCode() {

        return ObjectUtils.hash(this.code, this.isWeight);
    }
}
