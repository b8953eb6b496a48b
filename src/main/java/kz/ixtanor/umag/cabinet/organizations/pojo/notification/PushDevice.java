/*
 * Device registration record read by Gson from seven @Expose fields; only id has a getter, so code
 * outside the class can read only the id.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.notification;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PushDevice implements Serializable {
    @Expose
    private Long id;
    @Expose
    private String registrationId;
    @Expose
    private String platform;
    @Expose
    private boolean isActive;
    @Expose
    private String appVersion;
    @Expose
    private Long createTime;
    @Expose
    private Long editTime;

    public Long getId() {
        return id;
    }
}
