/*
 * Contract for a selection bottom bar: the binding is handed over first, then callers toggle the
 * bar and its count text from the current selection and attach click actions for the bar and its
 * icons.
 */
package kz.pelnera.android.umag.utils.multi_selection_delegate

import kz.pelnera.android.umag.databinding.LayoutSelectionMenuBinding

interface MultiSelectionBottomBarDelegate {
    fun setMultiSelectionBottomBarBinding(binding: LayoutSelectionMenuBinding)
    fun changeMultiSelectionBottomBarState(isSelectionOn: Boolean, itemsSize: Int, textResId: Int?)
    fun enableMenuClickListener(isEnabled: Boolean)
    fun setOnMenuClickListener(action: () -> Unit)

    fun setEndIcon(resId: Int)
    fun setEndIconTint(resId: Int)
    fun setOnEndIconClickListener(action: () -> Unit)
    fun setOnStartIconClickListener(action: () -> Unit)
    fun setOnRightIconClickListener(action: () -> Unit)
    fun startIconVisibility(isVisible: Boolean)
    fun endIconVisibility(isVisible: Boolean)
}
