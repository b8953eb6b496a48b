/*
 * Pairs an icon's path with its ProfileIconType.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.response

import kz.ixtanor.umag.cabinet.pojo.profile.ProfileIconType

data class ProfileIconResponse(
    val path: String,
    val type: ProfileIconType
)
