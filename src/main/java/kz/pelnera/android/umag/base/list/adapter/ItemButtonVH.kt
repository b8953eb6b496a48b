/*
 * Binds a FieldCustom as a button labelled with customName. The button is enabled when
 * blockButtonListener.block(customId) returns true, and taps go through safeClickListener to the
 * given listener with the item.
 */
package kz.pelnera.android.umag.base.list.adapter

import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.pelnera.android.umag.databinding.ItemButtonBinding
import kz.pelnera.android.umag.extensions.safeClickListener

class ItemButtonVH(
    private val binding: ItemButtonBinding,
    private val blockButtonListener: TypeListBottomModalDialog.BlockButton
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: FieldCustom,
        listener: (FieldCustom) -> Unit
    ) {
        with(binding) {
            binding.button.isEnabled = blockButtonListener.block(item.customId)
            button.text = item.customName
            button.safeClickListener {
                listener.invoke(item)
            }
        }
    }
}
