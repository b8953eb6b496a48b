package kz.ixtanor.umag.cabinet.organizations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import kz.ixtanor.umag.cabinet.organizations.R;
import kz.pelnera.android.umag.pojos.dto.MapByField;
import lombok.Getter;
import lombok.Setter;

/**
 * A customer or a supplier. Sent to the server as agentJson; agents are equal by id. The texts
 * the supplier sheet shows as they are start empty, and the legal type as not selected.
 */
@Getter
@Setter
public class Agent implements Serializable {
    @MapByField
    @Expose
    private Long id;
    @Expose
    private String name;
    @Expose
    private String phone;
    @Expose
    private String note = "";
    @Expose
    private String bin = "";
    @Expose
    private String legalName = "";
    @Expose
    private String legalAddress;
    @Expose
    private String actualAddress = "";
    @Expose
    private LegalType legalType = LegalType.EMPTY;
    @Expose
    private AgentType type;
    @Expose
    private Long storeId;
    @Expose
    private boolean deleted;

    /**
     * Filled locally from the agent's accounts.
     */
    private BigDecimal balance;
    private BigDecimal cashbackBalance;

    public Agent() {
    }

    public Agent(AgentType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Agent)) return false;
        return Objects.equals(id, ((Agent) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /**
     * Auto-complete fields show and match an agent by its name.
     */
    @Override
    public String toString() {
        return name;
    }

    public enum AgentType {
        SUPPLIER(R.string.supplier, "supplier_created"),
        CUSTOMER(R.string.customers, "customer_created");

        public final int nameResId;
        public final String eventTag;

        AgentType(int nameResId, String eventTag) {
            this.nameResId = nameResId;
            this.eventTag = eventTag;
        }

        public boolean isSupplier() {
            return this == SUPPLIER;
        }
    }
}
