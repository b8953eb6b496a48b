/*
 * Pairs an icon path with its type and resolves a displayable location.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.ui

import kz.ixtanor.umag.cabinet.pojo.profile.ProfileIconType

data class ProfileIconUI(
    val path: String,
    val type: ProfileIconType,
) {
    fun iconPathByType(): String {
        return when (type) {
            ProfileIconType.STANDARD -> {
                path
            }
            // Custom paths are appended to a fixed host with no separator added.
            ProfileIconType.CUSTOM -> {
                "https://web.cabinet.example${path}"
            }
        }
    }
}
