/*
 * Drives a selection bottom bar through the binding given to setMultiSelectionBottomBarBinding;
 * every other method dereferences it, so calling them earlier throws.
 * changeMultiSelectionBottomBarState animates and shows or hides the bar, sets the count label and
 * enables menu clicks; the rest set icons, tints, visibility and click actions.
 */
package kz.pelnera.android.umag.utils.multi_selection_delegate

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.LayoutSelectionMenuBinding
import kz.pelnera.android.umag.extensions.getCompatColorStateList
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.startLayoutSlideDownTransition
import kz.pelnera.android.umag.extensions.startLayoutSlideUpTransition

class MultiSelectionBottomBarDelegateImpl : MultiSelectionBottomBarDelegate {

    private var _binding: LayoutSelectionMenuBinding? = null
    private val binding get() = _binding!!

    override fun setMultiSelectionBottomBarBinding(binding: LayoutSelectionMenuBinding){
        _binding = binding
    }

    override fun changeMultiSelectionBottomBarState(isSelectionOn: Boolean, itemsSize: Int, textResId: Int?) {
        // Each transition gets true only on a real change: selection on while the bar is hidden
        // starts the slide-up, selection off while it is visible starts the slide-down, and a
        // repeated call with the same state starts neither.
        binding.layoutSelectionMenu.run {
            startLayoutSlideUpTransition(
                isSelectionOn && this.visibility != View.VISIBLE
            )
            startLayoutSlideDownTransition(
                !isSelectionOn && this.visibility == View.VISIBLE
            )
            // Set after the transition checks, because they read the previous visibility.
            this.isVisible = isSelectionOn
        }
        // A null textResId hides the label and disables menu clicks, yet the text is still filled
        // from the default items_selected string with itemsSize as its argument.
        binding.tvSelectedCount.isVisible = textResId != null
        enableMenuClickListener(textResId != null)
        binding.tvSelectedCount.text =
            binding.root.context.getString(
                textResId ?: R.string.items_selected,
                itemsSize
            )
    }

    override fun setEndIcon(resId: Int) {
        binding.ivEndIcon.setImageDrawable(
            binding.root.context.getCompatDrawable(resId)
        )
    }

    override fun setEndIconTint(resId: Int) {
        binding.ivEndIcon.imageTintList =
            binding.root.context.getCompatColorStateList(resId)
    }

    override fun setOnEndIconClickListener(action: () -> Unit) {
        binding.ivEndIcon.safeClickListener {
            action()
        }
    }

    override fun setOnStartIconClickListener(action: () -> Unit) {
        binding.ivStartIcon.safeClickListener {
            action()
        }
    }

    override fun setOnMenuClickListener(action: () -> Unit) {
        binding.layoutSelectionMenu.safeClickListener {
            action()
        }
    }

    override fun setOnRightIconClickListener(action: () -> Unit) {
        binding.ivRightIcon.safeClickListener {
            action()
        }
    }

    override fun startIconVisibility(isVisible: Boolean) {
        binding.ivStartIcon.isVisible = isVisible
    }

    override fun endIconVisibility(isVisible: Boolean) {
        // Unlike the start icon, a hidden end icon becomes INVISIBLE and keeps its layout space.
        binding.ivEndIcon.isInvisible = !isVisible
    }

    /**
     * Not declared in the interface, so only holders of the concrete type can set the label text
     * directly.
     */
    fun setTitle(text: String) {
        binding.tvSelectedCount.text = text
    }

    override fun enableMenuClickListener(isEnabled: Boolean){
        binding.layoutSelectionMenu.isEnabled = isEnabled
    }
}
