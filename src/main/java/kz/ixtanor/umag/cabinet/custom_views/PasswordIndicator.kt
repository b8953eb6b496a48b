/*
 * A password-strength widget that inflates its own layout and shows two kinds of feedback: a
 * progress indicator state and four rule dots. The caller first passes the typed password to
 * updateConditions, which checks it against each rule, and passes a strength state to
 * updateIndicator. Regex checking comes from RegexChecker.Base through class delegation, so this
 * view keeps no rule state of its own.
 */
package kz.ixtanor.umag.cabinet.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ixtanor.umag.cabinet.base.databinding.LayoutPasswordStrengthBinding
import kz.pelnera.android.umag.base.view.customs.progress_bar.ProgressIndicatorStateUI
import kz.pelnera.android.umag.utils.hasDigitsRegex
import kz.pelnera.android.umag.utils.hasLowerAndUpperCasesRegex
import kz.pelnera.android.umag.utils.hasSymbolsRegex
import kz.pelnera.android.umag.utils.minStringLengthRegex
import kz.pelnera.android.umag.utils.delegates.regex.RegexChecker
import kz.umag.android.R

class PasswordIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), RegexChecker by RegexChecker.Base() {

    private var binding: LayoutPasswordStrengthBinding

    /**
     * Inflating with attachToRoot true puts the layout's views under this view, so bind(this) can
     * find them; binding is only valid after this block runs.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_password_strength, this, true)
        binding = LayoutPasswordStrengthBinding.bind(this)
    }

    fun updateIndicator(state: ProgressIndicatorStateUI) {
        binding.progressIndicator.updateState(state)
    }

    /**
     * Each dot is paired with one rule regex (minimum length, mixed case, digits, symbols), and
     * the delegated check uses the password to update that dot's icon.
     */
    fun updateConditions(password: String) {
        validateAndChangeIconColor(
            password,
            binding.dotOne to minStringLengthRegex,
            binding.dotTwo to hasLowerAndUpperCasesRegex,
            binding.dotThree to hasDigitsRegex,
            binding.dotFour to hasSymbolsRegex
        )
    }
}
