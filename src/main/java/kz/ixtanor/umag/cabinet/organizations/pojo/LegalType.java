/*
 * Legal entity types that Gson reads from the strings given in SerializedName, each carrying a
 * string resource id for its display name.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo;

import com.google.gson.annotations.SerializedName;

import kz.pelnera.android.umag.R;

public enum LegalType {
    /**
     * An empty JSON string maps to EMPTY, shown as not selected; a string that matches no constant
     * leaves Gson's value null.
     */
    @SerializedName("")
    EMPTY(R.string.not_selected),

    @SerializedName("ФЛ")
    FL(R.string.contractor_type_fl),

    @SerializedName("ИП")
    IP(R.string.contractor_type_ip),

    @SerializedName("ТОО")
    TOO(R.string.contractor_type_too),

    @SerializedName("AO")
    AO(R.string.contractor_type_ao),

    @SerializedName("РГКП")
    RGKP(R.string.contractor_type_rgkp),

    @SerializedName("РГП")
    RGP(R.string.contractor_type_rgp),

    @SerializedName("ОО")
    OO(R.string.contractor_type_oo),

    @SerializedName("Другое")
    OTHER(R.string.contractor_type_other)
    ;

    private final int nameResId;

    LegalType(int nameResId) {
        this.nameResId = nameResId;
    }

    public int nameResId() {
        return nameResId;
    }
}
