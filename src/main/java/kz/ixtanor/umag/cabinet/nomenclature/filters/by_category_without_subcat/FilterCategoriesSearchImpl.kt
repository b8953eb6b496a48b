/*
 * Drives a two-level category filter (parent category and subcategory) whose selections live in
 * the filters map of FilterCategorySearchModel. On init it picks the counter or the hint layout
 * from isCounterVisible, fills names and counts from the map and attaches click handlers that open
 * SelectProductCategoryBottomModalDialog. The dialog reports back through onCategorySelected,
 * which rewrites the texts and pushes the selection into the model through assembleCategory. A new
 * parent selection always clears the child filters first. When subcategoryVisible is set, the
 * subcategory row's enabled state follows the model's subcategoryEnabled flow while the fragment
 * is started.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_category_without_subcat

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.filters.FilterBaseInitApi
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.databinding.FilterCategoryDropdownBinding
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.pojos.ArrowIconType
import kz.ixtanor.umag.cabinet.nomenclature.R
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.CategoryWrapper
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.select.SelectCategoryStrategy
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.select_category.SelectProductCategoryBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category

class FilterCategoriesSearchImpl(
    private val isCounterVisible: Boolean = false,
    private val subcategoryVisible: Boolean = true,
    private val isMultiSelectionOn: Boolean = false,
) : FilterBaseInitApi<FilterCategoryDropdownBinding, FilterCategorySearchViewModel>(),
    SelectProductCategoryBottomModalDialog.SelectedCategoryListener {

    /**
     * The view model is scoped to the fragment's ViewModelStore, so repeated calls for the same
     * fragment return the same instance and its filters map.
     */
    override fun provideViewModel(factory: FilterViewModelFactory): FilterCategorySearchViewModel {
        return ViewModelProvider(fragment, factory)[FilterCategorySearchViewModel::class.java]
    }

    override fun layout(): Int {
        return R.layout.filter_category_dropdown
    }

    /**
     * The counter layout and the hint layout are always given opposite visibilities, so exactly
     * one of them is shown for each row.
     */
    override fun onDataBindingInit() {
        binding.iconResource = ArrowIconType.RIGHT
        binding.layoutParentCategory.tvFilterTitle.visibility = View.GONE
        binding.layoutChildCategory.tvFilterTitle.visibility = View.GONE

        binding.layoutParentCategory.layoutInputFieldWithCounter.root.visibility =
            if (isCounterVisible) View.VISIBLE
            else View.GONE

        binding.layoutChildCategory.layoutInputFieldWithCounter.root.visibility =
            if (isCounterVisible) View.VISIBLE
            else View.GONE

        binding.isCounterVisible = isCounterVisible

        // set hint Texts
        binding.layoutParentCategory.layoutInputFieldWithHint.root.visibility =
            if (isCounterVisible) View.GONE
            else View.VISIBLE

        binding.layoutChildCategory.layoutInputFieldWithHint.root.visibility =
            if (isCounterVisible) View.GONE
            else View.VISIBLE


        binding.hintText = fragment.getString(R.string.category)
        binding.layoutChildCategory.hintText = fragment.getString(R.string.subcategories)

        // Initial texts come from the stored filters: a missing name shows the not_selected
        // string, and a missing id list gives a counter of "0".
        setupContentText(categoryNames())
        setupCounterText(categoryIds().size.toString())

        setupChildContentText(subcategoryNames())
        setupChildCounterText(subcategoryIds().size.toString())


        clickableParentViewToOpenDialog().safeClickListener {
            openDialog(SelectCategoryStrategy.SelectCategory(), FilterCategorySearchModel.CategoriesKeys.Parent())
        }

        clickableSubCategoryViewToOpenDialog().safeClickListener {
            // The subcategory dialog receives the stored parent id under "product.categoryId",
            // which is null when no parent was chosen.
            openDialog(
                SelectCategoryStrategy.SelectSubcategory(), FilterCategorySearchModel.CategoriesKeys.Child(),
                viewModel.model.filters["product.categoryId"] as Long?)
        }
        collectors()
    }

    private fun openDialog(
        strategy : SelectCategoryStrategy,
        keys: FilterCategorySearchModel.CategoriesKeys,
        parentId: Long? = null,
    ) {
        // Single-select hint mode passes one id read through keyId(). Otherwise the categories under
        // keyCategories() are passed, or an empty list when absent.
        val dialog = if(!isCounterVisible && !isMultiSelectionOn) {
            // The single-select path passes the one stored id for this row, or null.
            SelectProductCategoryBottomModalDialog.newInstance(
                strategy,
                viewModel.model.filters[keys.keyId()] as Long?,
                parentId = parentId
            )
        }else{
            // The multi-select path passes the stored Category list, and parentId is not forwarded
            // here.
            SelectProductCategoryBottomModalDialog.newInstance(
                state = strategy,
                selectedItemIds = viewModel.model.filters[keys.keyCategories()] as List<Category>? ?: emptyList(),
                isMultiSelectionOn = isMultiSelectionOn
            )
        }

        // The listener is attached before show so that the result is delivered to
        // onCategorySelected.
        dialog.setOnSelectedCategoryListener(this)
        dialog.show(fragment.childFragmentManager, dialog.tag)
    }

    private fun collectors() {
        // When subcategoryVisible is false, this code leaves the child row's visibility unchanged
        // and starts no collector.
        if (subcategoryVisible) {
            binding.layoutChildCategory.root.visibility = View.VISIBLE
            fragment.lifecycleScope.launch {
                // flowWithLifecycle stops collection when the fragment drops below STARTED and
                // resumes it afterwards, so binding.enabled is not written while the fragment is
                // stopped.
                viewModel.model.subcategoryEnabled.flowWithLifecycle(fragment.lifecycle)
                    .collect {
                        binding.enabled = it
                    }
            }
        }
    }

    /**
     * Returns the root that is visible for the current mode, so the click handler sits on the view
     * the user can actually tap.
     */
    private fun clickableParentViewToOpenDialog(): View {
        return if (isCounterVisible) {
            binding.layoutParentCategory.layoutInputFieldWithCounter.root
        } else {
            binding.layoutParentCategory.layoutInputFieldWithHint.root
        }
    }

    private fun clickableSubCategoryViewToOpenDialog(): View {
        return if (isCounterVisible) {
            binding.layoutChildCategory.layoutInputFieldWithCounter.root
        } else {
            binding.layoutChildCategory.layoutInputFieldWithHint.root
        }
    }

    override fun viewModel(): FilterCategorySearchViewModel {
        return viewModel
    }

    /**
     * A null type matches neither branch, so nothing changes. For example, if three items are
     * selected and category is null, the content is the three items joined with ", " and the
     * counter reads "3". When a single category is present, its name overwrites the joined text.
     */
    override fun onCategorySelected(categoryType: CategoryWrapper.Type?) {

        if (categoryType is CategoryWrapper.Type.Parent) {
            setupContentText(categoryType.selectedItems.joinToString())
            setupCounterText(categoryType.selectedItems.size.toString())
            categoryType.category?.let {
                setupContentText(it.name)
            }
            // The child is reset before the parent is stored, so an earlier subcategory selection
            // never survives a change of parent.
            childReset()
            assembleCategory(categoryType.selectedItems, categoryType.category, FilterCategorySearchModel.CategoriesKeys.Parent())
        }
        // A child selection updates only the subcategory row and its keys, and leaves the parent
        // untouched.
        if (categoryType is CategoryWrapper.Type.Child) {
            setupChildContentText(categoryType.selectedItems.joinToString())
            setupChildCounterText(categoryType.selectedItems.size.toString())
            categoryType.category?.let {
                setupChildContentText(it.name)
            }
            assembleCategory(categoryType.selectedItems, categoryType.category, FilterCategorySearchModel.CategoriesKeys.Child())
        }
    }

    private fun childReset() {
        // The child filter keys are cleared, the text falls back to not_selected through
        // setupChildContentText and the counter is forced to "0".
        viewModel.model.cleanFilters(FilterCategorySearchModel.CategoriesKeys.Child())
        setupChildContentText("")
        setupChildCounterText("0")
    }

    private fun setupCounterText(text: String) {
        binding.layoutParentCategory.layoutInputFieldWithCounter.counterText = text
    }

    private fun setupChildCounterText(text: String) {
        binding.layoutChildCategory.layoutInputFieldWithCounter.counterText = text
    }

    /**
     * selectedCategories is always called, even with an empty list, which overwrites any earlier
     * list; categorySelected runs only when a single category came back.
     */
    private fun assembleCategory(selectedItems: List<Category>, category: Category?, filterKeys: FilterCategorySearchModel.CategoriesKeys) {
        viewModel.model.selectedCategories(selectedItems, filterKeys)
        category ?: return
        viewModel.model.categorySelected(category, filterKeys)
    }

    private fun setupContentText(text: String) {
        // An empty string is replaced by the not_selected label, so the field is never shown
        // blank.
        binding.contentText = text.ifEmpty { fragment.getString(R.string.not_selected) }
    }

    private fun setupChildContentText(text: String) {
        binding.layoutChildCategory.contentText = text.ifEmpty { fragment.getString(R.string.not_selected) }
    }

    /**
     * Each filter lookup casts the stored value, and an absent key becomes "" or an empty list
     * rather than null.
     */
    private fun categoryNames(): String {
        return viewModel.model.filters["product.categoryName"] as String? ?: ""
    }

    private fun subcategoryNames(): String {
        return viewModel.model.filters["product.subCategoryName"] as String? ?: ""
    }
    private fun categoryIds(): List<Long> {
        return viewModel.model.filters["product.categoriesIds"] as List<Long>? ?: emptyList()
    }
    private fun subcategoryIds(): List<Long> {
        return viewModel.model.filters["product.subCategoriesIds"] as List<Long>? ?: emptyList()
    }
}
