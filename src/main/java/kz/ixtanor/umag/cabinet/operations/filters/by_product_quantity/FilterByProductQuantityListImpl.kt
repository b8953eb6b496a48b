/*
 * Draws the product-quantity filter as a titled dropdown whose counter field opens a selection
 * dialog. The view model comes from the host fragment's ViewModelStore. When the outer filters
 * change, the model re-reads its prior selection from them. After a pick, the summary text and the
 * count of chosen entries are written to the binding.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_quantity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableFilter
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_params.ParamUnscanned

class FilterByProductQuantityListImpl :
    BaseSelectableFilter<FilterLayoutDecorDropdownBinding, FilterByProductQuantityListViewModel>() {

    override fun layout(): Int =
        R.layout.filter_layout_decor_dropdown

    override fun onDataBindingInit() {
        binding.tvFilterTitle.text = fragment.getString(R.string.product_search_by_product_quantity)
    }

    override fun provideViewModel(factory: FilterViewModelFactory): FilterByProductQuantityListViewModel {
        return ViewModelProvider(
            this.fragment as ViewModelStoreOwner,
            factory
        ).get(FilterByProductQuantityListViewModel::class.java)
    }

    /**
     * Called with filters that have changed outside this view. It re-seeds the model's selection
     * so the dialog and summary match them.
     */
    override fun onProvideUpdatedFilters(filters: HashMap<String, Any>) {
        (viewModel.model as BaseSelectableModel).initPrevStockType(filters)
    }

    /**
     * Tapping the counter field, not the whole layout, opens the selection dialog.
     */
    override fun clickableViewToOpenDialog(): View =
        binding.layoutInputFieldWithCounter.root

    override fun provideFieldCustomDialogApi(): FieldCustomDialogApi =
        object : FieldCustomDialogApi {
            // The getter resolves the string on each access rather than storing it once.
            override val title: String get() =
                fragment.getString(R.string.product_search_by_product_quantity)
        }

    override fun selectedItemsToShow(): SelectedItemsToShow =
        object : SelectedItemsToShow {
            // This text is read from resources through the binding's root view each time it is
            // requested.
            override val titleAllSelected: String get() =
                binding.root.resources.getString(R.string.filer_title_all_product_quantities)
        }

    /**
     * The counter shows how many names were chosen. When names is null, it falls back to the
     * number of ParamUnscanned constants. For example, two picked names give a counter of 2.
     */
    override fun onSelectedItems(text: String, names: List<String>?) {
        binding.contentText = text
        binding.layoutInputFieldWithCounter.counterText =
            (names?.size?.toString() ?: ParamUnscanned.values().size.toString())
    }
}
