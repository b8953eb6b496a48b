/*
 * Drives a product-type dropdown filter: it picks one of two input layouts by isCounterVisible,
 * gets its view model through the shared filter factory, and shows the user's selection as text
 * plus a counter. The layout made visible at data-binding time is also the view that opens the
 * selection dialog, and updated filter maps are read back into the model so the earlier choice
 * survives.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding
import kz.pelnera.android.umag.pojos.ArrowIconType
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableFilter
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_params.ParamUnscanned

class FilterByProductTypeListImpl(
        private val isCounterVisible: Boolean = true,
        isMultiSelection: Boolean = true
): BaseSelectableFilter<FilterLayoutDecorDropdownBinding, FilterByProductTypeListViewModel>(isMultiSelection) {

    override fun layout(): Int {
        return R.layout.filter_layout_decor_dropdown
    }

    /**
     * The counter layout and the title appear together, and the hint layout appears only when the
     * counter is hidden, so exactly one input field is visible.
     */
    override fun onDataBindingInit() {
        binding.layoutInputFieldWithCounter.root.visibility = if (isCounterVisible) View.VISIBLE else View.GONE
        binding.layoutInputFieldWithHint.root.visibility = if (isCounterVisible) View.GONE else View.VISIBLE
        binding.iconResource = ArrowIconType.RIGHT
        binding.hintText = fragment.getString(R.string.oper_product_type)
        binding.tvFilterTitle.visibility = if (isCounterVisible) View.VISIBLE else View.GONE
        binding.tvFilterTitle.text = fragment.getString(R.string.product_search_by_product_type)
    }

    override fun provideViewModel(factory: FilterViewModelFactory) =
            ViewModelProvider(fragment, (factory as ViewModelProvider.Factory))
                    .get(FilterByProductTypeListViewModel::class.java)


    /**
     * Reads the previous selection from the updated filter map into the model, the same step the
     * view model runs when it is created.
     */
    override fun onProvideUpdatedFilters(filters: HashMap<String, Any>) {
        (viewModel.model as BaseSelectableModel).initPrevStockType(filters)
    }

    /**
     * Must return the same view that onDataBindingInit made visible, otherwise the dialog would
     * hang off a hidden view.
     */
    override fun clickableViewToOpenDialog(): View {
        return if(isCounterVisible){
            binding.layoutInputFieldWithCounter.root
        }else binding.layoutInputFieldWithHint.root
    }

    /**
     * When names is null, the counter shows the total number of ParamUnscanned values rather than
     * zero, while a list of three names shows 3.
     */
    override fun onSelectedItems(text: String,  names: List<String>?) {
        binding.contentText = text
        binding.layoutInputFieldWithCounter.setCounterText(names?.size?.toString()?: ParamUnscanned.values().size.toString())
    }

    override fun provideFieldCustomDialogApi() =
            object : FieldCustomDialogApi {
                override val title: String get() = fragment.getString(R.string.oper_product_type)
            }

    override fun selectedItemsToShow(): SelectedItemsToShow =
            object : SelectedItemsToShow {
                override val titleAllSelected: String get() = binding.root.resources.getString(R.string.filer_title_all_product_types)
            }
}
