/*
 * Supplies the mode-specific behaviour of the category search dialog, with one variant for
 * categories and one for subcategories. Each variant sets the dialog header texts in bind, picks
 * the view-model search strategy, and turns a Category, with or without a selected list, into a
 * Parent or Child wrapper type. Both variants extend BaseStrategy, which opens the create dialog
 * with the variant's creation state. BaseStrategy passes the type that dialog reports back to the
 * caller's onSubmit.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.select

import androidx.fragment.app.FragmentManager

import java.io.Serializable

import kz.ixtanor.umag.cabinet.nomenclature.R
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.CategoryWrapper
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.create.CreateProductCategoryState
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.create_category.CreateProductCategoryBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogSearchProductCategoryBinding
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category

sealed interface SelectCategoryStrategy : CategoryWrapper , Serializable {

    fun bind(binding: DialogSearchProductCategoryBinding)

    fun viewModelStrategy(): SelectCategoryViewModelStrategy

    fun openCreateDialog(
        fragmentManager: FragmentManager,
        parentId: Long?,
        parentName: String?,
        onSubmit: (CategoryWrapper.Type) -> Unit
    )

    /**
     * Holds the creation state fixed by each subclass constructor, so the create dialog opens in
     * category or subcategory mode to match the variant.
     */
    abstract class BaseStrategy(private val state: CreateProductCategoryState) :
        SelectCategoryStrategy {

        override fun openCreateDialog(
            fragmentManager: FragmentManager,
            parentId: Long?,
            parentName: String?,
            onSubmit: (CategoryWrapper.Type) -> Unit
        ) {
            // parentId and parentName are passed through unchanged and may be null.
            val dialog =
                CreateProductCategoryBottomModalDialog.newInstance(state,
                    parentName = parentName,
                    parentId = parentId)
            // The listener is attached before show, so a category created in the dialog reaches
            // onSubmit as its wrapper type.
            dialog.setCreatedCategoryCallBack(object :
                CreateProductCategoryBottomModalDialog.CreateProductCategoryListener {
                override fun productCategoryCreated(type: CategoryWrapper.Type) {
                    onSubmit.invoke(type)
                }
            })
            dialog.show(fragmentManager, dialog.tag)
        }
    }

    /**
     * Category variant: its create dialog uses CreateCategory state and its wrapper types are
     * Parent.
     */
    class SelectCategory : BaseStrategy(CreateProductCategoryState.CreateCategory()) {

        override fun bind(binding: DialogSearchProductCategoryBinding) {
            binding.headerLayout.tvModalTitle.text =
                binding.root.context.getString(R.string.category)
            // The reset control of the shared header is relabelled as close for this dialog.
            binding.headerLayout.tvReset.text = binding.root.context.getString(R.string.close)
        }

        override fun viewModelStrategy(): SelectCategoryViewModelStrategy =
            SelectCategoryViewModelStrategy.FindCategories()

        override fun wrapperType(category: Category?): CategoryWrapper.Type =
            CategoryWrapper.Type.Parent(category = category)

        /**
         * Same mapping as the single-argument overload, but also carries the currently selected
         * categories in the wrapper.
         */
        override fun wrapperType(
            category: Category?,
            selectedCategories: List<Category>
        ): CategoryWrapper.Type =
            CategoryWrapper.Type.Parent(category = category, selectedItems = selectedCategories)
    }

    /**
     * Subcategory variant: mirrors SelectCategory but uses CreateSubcategory state,
     * FindSubcategories searching and Child wrapper types.
     */
    class SelectSubcategory : BaseStrategy(CreateProductCategoryState.CreateSubcategory()) {

        override fun bind(binding: DialogSearchProductCategoryBinding) {
            binding.headerLayout.tvModalTitle.text =
                binding.root.context.getString(R.string.subcategories)
            binding.headerLayout.tvReset.text = binding.root.context.getString(R.string.close)
        }

        override fun viewModelStrategy(): SelectCategoryViewModelStrategy =
            SelectCategoryViewModelStrategy.FindSubcategories()

        override fun wrapperType(category: Category?): CategoryWrapper.Type =
            CategoryWrapper.Type.Child(category = category)

        override fun wrapperType(
            category: Category?,
            selectedCategories: List<Category>
        ): CategoryWrapper.Type =
            CategoryWrapper.Type.Child(category = category, selectedItems = selectedCategories)

    }

}
