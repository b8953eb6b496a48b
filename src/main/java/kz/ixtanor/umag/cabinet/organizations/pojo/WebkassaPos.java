/*
 * Gson DTO for a POS record keyed by posId through MapByField; the class-level Lombok Getter
 * generates a getter for each field.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import kz.pelnera.android.umag.pojos.dto.MapByField;
import lombok.Getter;

@Getter
public class WebkassaPos implements Serializable {
    @MapByField
    @Expose
    private Long posId;

    @Expose
    private Long wkAccountId;

    @Expose
    private String iinBin;

    @Expose
    private String posFactoryNo;

    @Expose
    private String taxDeptRegNo;

    @Expose
    private String ofdId;

    @Expose
    private String taxpayerName;

    @Expose
    private String address;

    @Expose
    private String ofdName;

    /**
     * For boolean fields that start with an is prefix, Lombok names the getters isActive() and
     * isTaxpayer(), not isIsActive().
     */
    @Expose
    private boolean isActive;

    @Expose
    private boolean isTaxpayer;
}
