/*
 * Lowest filled state: only the first bar takes the status colour (negative for INVALID or WEAK),
 * and bars two and three use the default indicator colour.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

import kz.pelnera.android.umag.databinding.ProgressIndicatorsLayoutBinding

class PasswordWeak(
    private val status: PasswordStrengthStatus
): BaseProgressIndicatorStateUI(status) {

    override fun update(binding: ProgressIndicatorsLayoutBinding) = with(binding){
        changeText(binding, status.messageResId, status.messageColorResId)

        barIndicatorOne.changeIndicator(status.bgColorResId)
        barIndicatorTwo.changeIndicator(defaultIndicatorColor)
        barIndicatorThree.changeIndicator(defaultIndicatorColor)
    }
}
