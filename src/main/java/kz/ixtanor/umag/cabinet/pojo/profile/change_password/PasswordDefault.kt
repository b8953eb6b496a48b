/*
 * Neutral state shown before any strength result: all three bars take the status background, which
 * is DEFAULT's grey unless another status is passed in.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

import kz.pelnera.android.umag.databinding.ProgressIndicatorsLayoutBinding

class PasswordDefault(
    private val status: PasswordStrengthStatus = PasswordStrengthStatus.DEFAULT
): BaseProgressIndicatorStateUI(status) {

    override fun update(binding: ProgressIndicatorsLayoutBinding) = with(binding){
        changeText(binding, status.messageResId, status.messageColorResId)

        barIndicatorOne.changeIndicator(status.bgColorResId)
        barIndicatorTwo.changeIndicator(status.bgColorResId)
        barIndicatorThree.changeIndicator(status.bgColorResId)
    }
}
