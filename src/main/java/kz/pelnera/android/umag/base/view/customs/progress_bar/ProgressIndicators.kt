/*
 * A container that inflates the indicators layout into itself and lets state objects redraw it;
 * all visual changes come from whatever each state writes into the shared binding.
 */
package kz.pelnera.android.umag.base.view.customs.progress_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.ProgressIndicatorsLayoutBinding

class ProgressIndicators @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: ProgressIndicatorsLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.progress_indicators_layout, this, true)
        // Binds against this view because the inflate call attached the layout here.
        binding = ProgressIndicatorsLayoutBinding.bind(this)
    }

    fun updateState(state: ProgressIndicatorStateUI) {
        state.update(binding)
    }

}
