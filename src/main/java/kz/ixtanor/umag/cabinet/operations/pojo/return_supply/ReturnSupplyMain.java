package kz.ixtanor.umag.cabinet.operations.pojo.return_supply;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * The header of a supply return: its supplier (agent), amount, document time, note, author and
 * whether it is provided (null for a return not saved yet).
 */
@Getter
@Setter
public class ReturnSupplyMain implements Serializable, Cloneable {
    @Expose
    private Long id;
    @Expose
    private Long agentId;
    @Expose
    private Long userId;
    @Expose
    private BigDecimal amount;
    @Expose
    private Date documentTime;
    @Expose
    private String note;
    @Expose
    private Boolean provided;

    @Override
    public ReturnSupplyMain clone() throws CloneNotSupportedException {
        return (ReturnSupplyMain) super.clone();
    }
}
