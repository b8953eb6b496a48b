/*
 * Lists password strength levels, each with its label text, label colour and bar colour used by
 * the indicator states.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import kz.umag.android.R

enum class PasswordStrengthStatus(
    @StringRes val messageResId: Int,
    @ColorRes val messageColorResId: Int,
    @ColorRes val bgColorResId: Int
) {
    DEFAULT(R.string.hint_password_strength, R.color.textNeutralSecondary, R.color.bgNeutralSecondary),
    INVALID(R.string.password_invalid, R.color.textNegativePrimary, R.color.bgNegativePrimary),
    WEAK(R.string.password_weak, R.color.textNegativePrimary, R.color.bgNegativePrimary),
    WEAK_PATTERN(R.string.password_weak_pattern, R.color.textNegativePrimary, R.color.bgNegativePrimary),
    SATISFY(R.string.password_satisfy, R.color.textWarningPrimary, R.color.bgWarningPrimary),
    STRONG(R.string.password_strong, R.color.textPositivePrimary, R.color.bgPositivePrimary);

    /**
     * True for DEFAULT, INVALID, WEAK and WEAK_PATTERN, so an untouched or rejected password
     * counts as weak; only SATISFY and STRONG return false.
     */
    fun isWeakStatus(): Boolean {
        return this == DEFAULT || this == INVALID || this == WEAK || this == WEAK_PATTERN
    }
}
