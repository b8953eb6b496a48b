/*
 * Gson DTO pairing an agent id, marked with MapByField, with a balance; Lombok generates a getter
 * only for balance.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.pelnera.android.umag.pojos.dto.MapByField;
import lombok.Getter;

public class AgentBalance implements Serializable {
    @MapByField
    @Expose
    private Long agentId;

    @Getter
    @Expose
    private BigDecimal balance;
}
