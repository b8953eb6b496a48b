/*
 * Gson maps the JSON values "standart" and "custom" to these icon types.
 */
package kz.ixtanor.umag.cabinet.pojo.profile

import com.google.gson.annotations.SerializedName

enum class ProfileIconType {
    @SerializedName("standart")
    STANDARD,

    @SerializedName("custom")
    CUSTOM
}
