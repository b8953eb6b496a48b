/*
 * Shows categories as rows with a name and a checkbox, in one of two modes. In multi-select mode,
 * selection state lives in the shared MultiSelectionStateHolder. Otherwise it works as a
 * single-tap picker that passes the tapped category to the inherited itemClickListener. The
 * multiSelectionEnabled flag, fixed at construction, decides which path every bind and click
 * takes.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.select_category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.base.list.adapter.BaseMultiSelectionRVA
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.DefaultDiffUtilCallBack
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.databinding.ItemSearchWithCheckboxBinding
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category

class SelectProductListAdapter(
    multiSelectionStateHolder: MultiSelectionStateHolder<Category, Long>,
    private val multiSelectionEnabled: Boolean
) : BaseMultiSelectionRVA<Category, ItemSearchWithCheckboxBinding, SelectProductListAdapter.SelectProductVH>(
    multiSelectionStateHolder,
    DefaultDiffUtilCallBack()
) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProductVH {
    val binding = ItemSearchWithCheckboxBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return SelectProductVH(binding)
  }

  override fun onBindViewHolder(holder: SelectProductVH, position: Int) {
    if (multiSelectionEnabled) {
      // Only in multi-select mode does the base class restore this row's checkbox state, keyed by
      // the category id from key().
      val item = getItem(holder.absoluteAdapterPosition)
      setupSelectionStateForItem(item, holder.binding)
    }
    // The position is read again when the row is tapped, so a row that has moved since binding
    // still resolves to its current category.
    holder.binding.root.setOnClickListener { view ->
      val item = getItem(holder.absoluteAdapterPosition)
      if (multiSelectionEnabled) {
        selectedPosition(holder.absoluteAdapterPosition)
        itemSelected(item, holder.binding)
      } else {
        itemClickListener.invoke(item)
      }
    }
    holder.bind(getItem(holder.absoluteAdapterPosition))
  }

  override fun selectionModeOn(item: Category, binding: ItemSearchWithCheckboxBinding) {
    binding.itemCheckBox.visibility = View.VISIBLE
  }

  override fun selectionModeOff(item: Category, binding: ItemSearchWithCheckboxBinding) {
    binding.itemCheckBox.visibility = View.GONE
  }

  /**
   * Selection is tracked by category id, so every category must have a non-null id or this throws.
   */
  override fun key(item: Category): Long = item.id!!

  /**
   * Returns false for every list, whatever multiSelectionEnabled is.
   */
  override fun isSelectionModeOff(): Boolean = false

  class SelectProductVH(val binding: ItemSearchWithCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Category?) {
      binding.itemCheckBox.apply {
        // Makes the checkbox non-clickable so that taps on it reach the row listener set in
        // onBindViewHolder.
        isClickable = false
      }
      item?.apply {
        binding.tvItemName.text = name
      }

    }

  }

}
