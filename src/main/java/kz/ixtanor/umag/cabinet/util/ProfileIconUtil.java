/*
 * Builds an icon address from a profile icon response according to its type.
 */
package kz.ixtanor.umag.cabinet.util;

import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileIconResponse;
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileIconType;

public class ProfileIconUtil {

    public static String getFullIconPath(ProfileIconResponse iconProperties) {
        // Standard paths are returned unchanged, while custom paths are appended to the web host.
        if (iconProperties.getType() == ProfileIconType.STANDARD)
            return iconProperties.getPath();
        else if (iconProperties.getType() == ProfileIconType.CUSTOM)
            return "https://web.vendor.example" + iconProperties.getPath();
        // Reached for a null type or any other type, so callers get an empty string, never null.
        return "";
    }
}
