/*
 * Specializes the selectable filter for a status dropdown. It binds the decorated dropdown layout,
 * opens the dialog from its hint row and writes the joined choice into the binding's content text.
 * Whenever updated filters arrive, it restores the choice from the filters map.
 */
package kz.ixtanor.umag.cabinet.operations.filters

import android.view.View
import kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding
import kz.pelnera.android.umag.pojos.ArrowIconType
import kz.ixtanor.umag.cabinet.operations.R

abstract class OperationStatusFilter<VM : BaseSelectableViewModel> :
  BaseSelectableFilter<FilterLayoutDecorDropdownBinding, VM>() {

  override fun layout() = R.layout.filter_layout_decor_dropdown

  /**
   * Shows only the hint row with a right arrow and hides the counter row and the title. The same
   * hint string also serves as the dialog title.
   */
  override fun onDataBindingInit() {
    binding.layoutInputFieldWithHint.root.visibility = View.VISIBLE
    binding.hintText = fragment.getString(R.string.debit_decommissions_filter_hint)
    binding.iconResource = ArrowIconType.RIGHT
    binding.layoutInputFieldWithCounter.root.visibility = View.GONE
    binding.tvFilterTitle.visibility = View.GONE
  }

  override fun clickableViewToOpenDialog() = binding.layoutInputFieldWithHint.root

  override fun onSelectedItems(text: String, names: List<String>?) {
    binding.contentText = text
  }

  override fun provideFieldCustomDialogApi() = object : FieldCustomDialogApi {
    override val title: String
      get() = fragment.getString(R.string.debit_decommissions_filter_hint)
  }

  override fun selectedItemsToShow() = object : SelectedItemsToShow {
    // When nothing is chosen, the content text is set to an empty string.
    override val titleAllSelected: String = ""
  }

  override fun onProvideUpdatedFilters(filters: HashMap<String, Any>) {
    viewModel.model.initPrevStockType(filters)
  }
}
