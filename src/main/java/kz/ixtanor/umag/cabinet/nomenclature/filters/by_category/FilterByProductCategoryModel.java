/*
 * Holds the category and subcategory auto-complete selections of the filter and writes them into
 * the assembled filter map. The category goes under "product.categoryId" and the subcategory under
 * "subCategoryId". Each key is removed when nothing usable is selected, so an earlier value in the
 * map does not linger.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_category;

import java.util.HashMap;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.pelnera.android.umag.utils.constants.FilterProperties;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;

public class FilterByProductCategoryModel extends BaseFilterModel {

    public final AutoCompleteTextViewModel<Category> categoryAutoCompleteModel = new AutoCompleteTextViewModel<>();
    public final AutoCompleteTextViewModel<Category> subcategoryAutoCompleteModel = new AutoCompleteTextViewModel<>();

    @Override
    public HashMap<String, Object> getAssembledFilter() {
        HashMap<String, Object> filter = super.getAssembledFilter();

        // Both selections are read from their current values at the moment getAssembledFilter is
        // called.
        setCategoryToFilter(categoryAutoCompleteModel.getSelection().getValue(), filter);
        setSubcategoryToFilter(subcategoryAutoCompleteModel.getSelection().getValue(), filter);

        return filter;
    }

    private void setCategoryToFilter(Category category, HashMap<String, Object> filter) {
        // the default category is never put into the filter
        if (category == null || category.getId() == FilterProperties.CATEGORY_DEFAULT_ID) {
            filter.remove("product.categoryId");
        } else {
            filter.put("product.categoryId", category.getId());
        }
    }

    private void setSubcategoryToFilter(Category subcategory, HashMap<String, Object> filter) {
        // A subcategory without an id counts as no selection and removes the key.
        if (subcategory == null || subcategory.getId() == null) {
            filter.remove("subCategoryId");
        } else {
            filter.put("subCategoryId", subcategory.getId());
        }
    }
}
