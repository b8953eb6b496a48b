/*
 * Medium-strength state: the first two bars take the status colour (warning for SATISFY), while
 * the third keeps the default indicator colour.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

import kz.pelnera.android.umag.databinding.ProgressIndicatorsLayoutBinding

class PasswordSatisfy(
    private val status: PasswordStrengthStatus
): BaseProgressIndicatorStateUI(status) {

    override fun update(binding: ProgressIndicatorsLayoutBinding) = with(binding){
        changeText(binding, status.messageResId, status.messageColorResId)

        barIndicatorOne.changeIndicator(status.bgColorResId)
        barIndicatorTwo.changeIndicator(status.bgColorResId)
        barIndicatorThree.changeIndicator(defaultIndicatorColor)
    }
}
