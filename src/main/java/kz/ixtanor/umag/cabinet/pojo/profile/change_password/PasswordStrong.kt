/*
 * Strongest state: all three bars take the status colour (positive for STRONG), along with the
 * matching message and text colour.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

import kz.pelnera.android.umag.databinding.ProgressIndicatorsLayoutBinding

class PasswordStrong(
    private val status: PasswordStrengthStatus
): BaseProgressIndicatorStateUI(status) {

    override fun update(binding: ProgressIndicatorsLayoutBinding) = with(binding){
        changeText(binding, status.messageResId, status.messageColorResId)

        barIndicatorOne.changeIndicator(status.bgColorResId)
        barIndicatorTwo.changeIndicator(status.bgColorResId)
        barIndicatorThree.changeIndicator(status.bgColorResId)
    }
}
