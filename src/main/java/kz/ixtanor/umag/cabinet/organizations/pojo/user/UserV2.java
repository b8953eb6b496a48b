/*
 * User record parsed by Gson, accepting either name or firstName and either surname or lastName
 * through alternate keys. Every field but isActive is @Expose, and isActive is the only one with a
 * setter, so app code sets it after parsing. toString turns the name parts into a display string.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserV2 implements Serializable {
    @Expose
    private Long id;
    /**
     * On write Gson uses the value key name; firstName is only accepted when reading.
     */
    @Expose
    @SerializedName(value = "name", alternate = "firstName")
    private String                name;
    @Expose
    @SerializedName(value = "surname", alternate = {"lastName"})
    private String surname;
    @Expose
    private       String          email;
    @Expose
    private       String          phoneNumber;
    @Expose
    private       String          status;
    @Expose
    private       Boolean         isBlocked;
    @Expose
    private       Long            companyId;
    @Expose
    private       Long            userGroupId;
    @Expose
    private       Long            permissionDate;
    @Expose
    private       Integer         passwordHash;
    /**
     * Deprecated but still exposed, so these values are still parsed when the server sends them.
     */
    @Deprecated
    @Expose
    private       List<String>    permissions;
    @Deprecated
    @Expose
    private       String          accessToken;
    @Deprecated
    @Expose
    private       String          refreshToken;
    private       Boolean         isActive;

    /**
     * Sets only id; every other field stays null until filled by Gson.
     */
    public UserV2(Long id) {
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

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getBlocked() {
        return isBlocked;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Long getUserGroupId() {
        return userGroupId;
    }

    public Long getPermissionDate() {
        return permissionDate;
    }

    public Integer getPasswordHash() {
        return passwordHash;
    }

    @Deprecated
    public List<String> getPermissions() {
        return permissions;
    }

    @Deprecated
    public String getAccessToken() {
        return accessToken;
    }

    @Deprecated
    public String getRefreshToken() {
        return refreshToken;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    @Override
    public String toString() {
        // Null parts are skipped: name X with surname Y gives "X Y", name X alone gives "X", and
        // surname Y alone gives " Y" since str starts empty.
        String str = name == null ? "" : name;
        return surname == null ? str : (str + " " + surname);
    }
}
