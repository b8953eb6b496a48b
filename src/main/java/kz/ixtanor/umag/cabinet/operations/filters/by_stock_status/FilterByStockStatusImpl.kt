/*
 * A stock-status filter drawn with the dropdown decor layout. It shows a hint row with a right
 * arrow, and tapping that row opens the selection dialog. When a reset is asked for, it writes ALL
 * into the shared filter map and re-syncs the model's previous selection from that map.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_stock_status

import android.view.View
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding
import kz.pelnera.android.umag.pojos.ArrowIconType
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableFilter
import kz.ixtanor.umag.cabinet.operations.filters.by_stock_status.FilterByStockStatusViewModel.StockStatus

class FilterByStockStatusImpl :
    BaseSelectableFilter<FilterLayoutDecorDropdownBinding, FilterByStockStatusViewModel>(false) {

    override fun layout() = R.layout.filter_layout_decor_dropdown

    override fun provideViewModel(factory: FilterViewModelFactory): FilterByStockStatusViewModel {
        return ViewModelProvider(fragment, factory)[FilterByStockStatusViewModel::class.java]
    }

    override fun onDataBindingInit() {
        // Only the hint row is visible. The counter row and the title are hidden.
        binding.layoutInputFieldWithHint.root.visibility = View.VISIBLE
        binding.hintText = fragment.getString(R.string.label_stock_left)
        binding.iconResource = ArrowIconType.RIGHT

        binding.layoutInputFieldWithCounter.root.visibility = View.GONE
        binding.tvFilterTitle.visibility = View.GONE
    }

    override fun clickableViewToOpenDialog() = binding.layoutInputFieldWithHint.root

    override fun onProvideUpdatedFilters(filters: HashMap<String, Any>) {
        // The ALL constant itself goes under the ordinal key and its localized title under the
        // name key. initPrevStockType then reads the updated map, so the model's previous choice
        // matches the reset.
        filters[viewModel.model.ordinalKey()] = StockStatus.ALL
        filters[viewModel.model.nameKey()] = fragment.getString(StockStatus.ALL.titleResRus)
        viewModel.model.initPrevStockType(filters)
    }

    override fun onSelectedItems(text: String, names: List<String>?) {
        // Only the summary text is shown, and the names list is ignored.
        binding.contentText = text
    }


    override fun provideFieldCustomDialogApi() = object : FieldCustomDialogApi {
        override val title: String get() = fragment.getString(R.string.label_stock_left)
    }

    override fun selectedItemsToShow() = object : SelectedItemsToShow {
        // The label for the state where every option is selected.
        override val titleAllSelected: String get() = fragment.getString(R.string.all_products)
    }
}
