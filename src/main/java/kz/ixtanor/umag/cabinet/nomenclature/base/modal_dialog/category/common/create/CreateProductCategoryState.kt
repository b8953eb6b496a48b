/*
 * Describes the two modes of the create-category dialog. Each mode sets up the dialog binding, the
 * title and the close label, and chooses which input fields show. It also returns the matching
 * create strategy, CreateCategory or CreateSubcategory. Its wrapper types label categories as
 * Parent in the first mode and Child in the second. Because the state is Serializable, the whole
 * mode can be stored as one value.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.create

import android.view.View
import java.io.Serializable

import kz.ixtanor.umag.cabinet.nomenclature.R
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.CategoryWrapper
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateProductCategoryBinding
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category

interface CreateProductCategoryState : Serializable, CategoryWrapper {

    fun bind(binding: DialogCreateProductCategoryBinding)

    fun strategy(): CreateCategoryViewModelStrategy

    class CreateCategory : CreateProductCategoryState, Serializable {

        /**
         * Only the header changes here. The markup and parent-category inputs keep whatever
         * visibility the layout already gives them.
         */
        override fun bind(binding: DialogCreateProductCategoryBinding) {
            setupHeader(binding)
        }

        private fun setupHeader(binding: DialogCreateProductCategoryBinding) {
            with(binding.headerLayout) {
                tvModalTitle.text = root.context.getString(R.string.category_creation)
                tvReset.text = root.context.getString(R.string.close)
            }
        }

        override fun strategy(): CreateCategoryViewModelStrategy =
                CreateCategoryViewModelStrategy.CreateCategory()

        override fun wrapperType(category: Category?): CategoryWrapper.Type =
                CategoryWrapper.Type.Parent(category)

        override fun wrapperType(category: Category?, selectedCategories: List<Category>): CategoryWrapper.Type =
                CategoryWrapper.Type.Parent(category, selectedCategories)

    }

    class CreateSubcategory : CreateProductCategoryState, Serializable {

        override fun bind(binding: DialogCreateProductCategoryBinding) {
            // Subcategory mode hides the markup input and shows the parent picker. This matches
            // the fields that CreateSubcategory sends: name and parentId.
            with(binding.inputMarkup) { visibility = View.GONE }
            with(binding.inputParentCategory) { visibility = View.VISIBLE }
            setupHeader(binding)
        }

        private fun setupHeader(binding: DialogCreateProductCategoryBinding) {
            with(binding.headerLayout) {
                tvModalTitle.text = root.context.getString(R.string.subcategory_creation)
                tvReset.text = root.context.getString(R.string.close)
            }
        }

        /**
         * Each call returns a new strategy with no repository. The caller must still call repo on
         * it before create.
         */
        override fun strategy(): CreateCategoryViewModelStrategy =
                CreateCategoryViewModelStrategy.CreateSubcategory()

        override fun wrapperType(category: Category?): CategoryWrapper.Type =
                CategoryWrapper.Type.Child(category)

        override fun wrapperType(category: Category?, selectedCategories: List<Category>): CategoryWrapper.Type =
                CategoryWrapper.Type.Child(category, selectedCategories)

    }

}
