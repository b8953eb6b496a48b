/*
 * Shows FieldCustom items in a RecyclerView as either checkable rows or button rows, with one view
 * type for the whole list fixed at construction. getItemViewType always returns that constructor
 * value, so onCreateViewHolder builds an ItemButtonVH only when it equals BUTTON_VIEW_TYPE and a
 * CustomFieldCheckableVH otherwise. onBindViewHolder passes the preselected ids and the single
 * click listener to the chosen holder.
 */
package kz.pelnera.android.umag.base.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.pelnera.android.umag.databinding.ItemButtonBinding
import kz.pelnera.android.umag.databinding.ItemWithCheckboxBinding

class CheckableCustomListAdapter(
    private val selectedItems: List<Long> = mutableListOf(),
    private val isMultiSelection: Boolean = true,
    private val viewType: Int = TypeListBottomModalDialog.CHECKBOX_VIEW_TYPE,
    private val blockButtonListener: TypeListBottomModalDialog.BlockButton =
        TypeListBottomModalDialog.BlockButton.Default(),
) :
    ListAdapter<FieldCustom, RecyclerView.ViewHolder>(CustomDiffUtil()) {
    /**
     * Stays null until setOnItemClickListener is called. Multi mode hands over the value current
     * at bind time, so rows bound earlier keep the old one. Single and button modes wrap it in a
     * lambda that reads the field on each click.
     */
    private var itemClickListener: ((FieldCustom) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TypeListBottomModalDialog.BUTTON_VIEW_TYPE) {
            ItemButtonVH(
                ItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                blockButtonListener
            )
        } else {
            CustomFieldCheckableVH(
                ItemWithCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pos = holder.absoluteAdapterPosition

        when (holder) {
            is CustomFieldCheckableVH -> {
                // Multi-selection shows checkboxes; otherwise rows show radio buttons.
                if (isMultiSelection) {
                    holder.bindMulti(getItem(pos), selectedItems, itemClickListener)
                } else {
                    holder.bindSingle(getItem(pos), selectedItems) {
                        itemClickListener?.invoke(it)
                    }
                }
            }

            is ItemButtonVH -> {
                holder.bind(getItem(pos)) {
                    itemClickListener?.invoke(it)
                }
            }
        }
    }

    fun setOnItemClickListener(listener: (FieldCustom) -> Unit) {
        this.itemClickListener = listener
    }
}
