/*
 * Draws exactly like PasswordWeak by delegating to a new instance with the same status, so only
 * the message text differs.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

import kz.pelnera.android.umag.databinding.ProgressIndicatorsLayoutBinding

class PasswordWeakPattern(
    private val status: PasswordStrengthStatus
): BaseProgressIndicatorStateUI(status) {
    override fun update(binding: ProgressIndicatorsLayoutBinding) {
        PasswordWeak(status).update(binding)
    }
}
