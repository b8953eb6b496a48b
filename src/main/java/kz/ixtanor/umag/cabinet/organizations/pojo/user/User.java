package kz.ixtanor.umag.cabinet.organizations.pojo.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import kz.pelnera.android.umag.pojos.dto.MapByField;

/**
 * An employee of the company, keyed by id in EntityByIdMap. active is set locally, not read from
 * JSON. Users are equal by id, so sets of selected users match freshly loaded ones.
 */
public class User implements Serializable {
    @MapByField
    @Expose
    private Long id;
    @Expose
    @SerializedName(value = "name", alternate = "firstName")
    private String name;
    @Expose
    @SerializedName(value = "surname", alternate = "lastName")
    private String surname;
    private boolean active;

    public User(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof User && Objects.equals(id, ((User) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
