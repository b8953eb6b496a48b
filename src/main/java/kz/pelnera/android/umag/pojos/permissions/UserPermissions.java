/*
 * Holds a user's permissions as one string, built by the custom Gson deserializer named in the
 * annotation.
 */
package kz.pelnera.android.umag.pojos.permissions;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(UserPermissionsDeserializer.class)
public class UserPermissions {
  private String permissions;

  UserPermissions(String permissions) {
    this.permissions = permissions;
  }

  public String getPermissions() {
    return permissions;
  }
}
