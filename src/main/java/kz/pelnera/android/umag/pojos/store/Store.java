package kz.pelnera.android.umag.pojos.store;

import java.io.Serializable;

import kz.pelnera.android.umag.pojos.dto.MapByField;

/**
 * A store of the company, as the store list gives it. Shown by its name.
 */
public class Store implements Serializable {
    @MapByField
    private Long id;
    private String name;
    private Long storeGroupId;
    private Long companyId;
    private Currency currency;

    public Store() {
    }

    /**
     * A stand-in entry shown under the given name (such as "all stores"); it has no id.
     */
    public Store(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getStoreGroupId() {
        return storeGroupId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Currency getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return name;
    }
}
