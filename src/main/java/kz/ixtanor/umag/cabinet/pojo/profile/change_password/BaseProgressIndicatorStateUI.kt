/*
 * Shared base for password-strength indicator states: each subclass paints one title and three
 * bars from a single PasswordStrengthStatus, calling changeText for the label and changeIndicator
 * once per bar.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import kz.pelnera.android.umag.base.view.customs.progress_bar.ProgressIndicatorStateUI
import kz.pelnera.android.umag.databinding.ProgressIndicatorsLayoutBinding
import kz.pelnera.android.umag.extensions.changeDrawableTint
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.umag.android.R

abstract class BaseProgressIndicatorStateUI(private val status: PasswordStrengthStatus): ProgressIndicatorStateUI {

    /**
     * Colour for bars the status does not reach; starts as DEFAULT's grey background and can be
     * replaced through setIndicatorDefaultColor before update runs.
     */
    protected var defaultIndicatorColor: Int = PasswordStrengthStatus.DEFAULT.bgColorResId

    override val isWeakStatus: Boolean get() = status.isWeakStatus()

    protected fun changeText(binding: ProgressIndicatorsLayoutBinding, @StringRes messageResId: Int, @ColorRes messageColorResId: Int){
        val context = binding.root.context

        binding.tvTitlePasswordStrength.text = context.getString(messageResId)
        binding.tvTitlePasswordStrength.setTextColor(context.getCompatColor(messageColorResId))
    }

    protected fun View.changeIndicator(@ColorRes bgColorResId: Int){
        // If changeDrawableTint returns null, the bar keeps its current background.
        val background = changeDrawableTint(R.drawable.bg_grey_rect_rounded, bgColorResId) ?: return
        setBackground(background)
    }

    fun setIndicatorDefaultColor(@ColorRes color: Int) {
        this.defaultIndicatorColor = color
    }

}
