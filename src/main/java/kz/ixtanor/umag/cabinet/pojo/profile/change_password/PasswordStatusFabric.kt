/*
 * Maps each PasswordStrengthStatus to the indicator state that draws it; callers receive a
 * ProgressIndicatorStateUI and call update on the layout binding.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

import kz.pelnera.android.umag.base.view.customs.progress_bar.ProgressIndicatorStateUI

interface PasswordStatusFabric {
    fun provideStatus(status: PasswordStrengthStatus): ProgressIndicatorStateUI

    class Base: PasswordStatusFabric {
        override fun provideStatus(status: PasswordStrengthStatus): ProgressIndicatorStateUI =
            when(status){
                PasswordStrengthStatus.DEFAULT ->
                    PasswordDefault(status)
                // INVALID reuses the one-bar weak layout and differs only in the message taken
                // from its status.
                PasswordStrengthStatus.INVALID ->
                    PasswordWeak(status)
                PasswordStrengthStatus.WEAK ->
                    PasswordWeak(status)
                PasswordStrengthStatus.WEAK_PATTERN ->
                    PasswordWeakPattern(status)
                PasswordStrengthStatus.SATISFY ->
                    PasswordSatisfy(status)
                PasswordStrengthStatus.STRONG ->
                    PasswordStrong(status)
            }
    }
}
