/*
 * Starts loading categories as soon as it is created, and restores the selections from the
 * previous filter once each list arrives. Restoring the category selection reaches the filter
 * section's observer, which calls loadSubcategories. Its callback then restores the subcategory,
 * so a subcategory is matched only after its parent's list has loaded.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_category;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;

public class FilterByProductCategoryViewModel extends BaseFilterViewModel<FilterByProductCategoryModel> {

    private FilterByProductCategoryRepository repository;

    public FilterByProductCategoryViewModel(Application application, HashMap<String, Object> filter, FilterBaseRepositoryApi repositoryApi) {
        super(application, filter);
        // The factory must supply a FilterByProductCategoryRepository here; any other
        // FilterBaseRepositoryApi makes this cast throw ClassCastException.
        repository = (FilterByProductCategoryRepository) repositoryApi;
        // Loading starts in the constructor, so each new view model issues the category request
        // once.
        loadCategories(filter);
    }

    @Override
    protected FilterByProductCategoryModel getModelInstance() {
        return new FilterByProductCategoryModel();
    }

    private void loadCategories(HashMap<String, Object> previousFilter) {
        repository.loadCategories(categories -> {
            model.categoryAutoCompleteModel.setWholeSetOfData(categories);
            // Restoring runs after setWholeSetOfData so the stored id can be matched against the
            // loaded list.
            initPreviousCategory(previousFilter);
        });
    }

    void loadSubcategories(long parentCategoryId) {
        repository.loadSubcategories(parentCategoryId, categories -> {
            model.subcategoryAutoCompleteModel.setWholeSetOfData(categories);
            initPreviousSubcategory();
        });
    }

    private void initPreviousCategory(HashMap<String, Object> previousFilter) {
        // The stored value must be a Long or null; another number type, such as Integer, makes
        // this cast throw.
        Long previousCategoryId = (Long) previousFilter.get("product.categoryId");
        if (previousCategoryId != null) {
            model.categoryAutoCompleteModel.setSelectionByProperty(previousCategoryId, Category::getId);
        } else {
            // With no stored id the selection is set to null, which the observer handles as a
            // cleared category.
            model.categoryAutoCompleteModel.setSelection(null);
        }
    }

    private void initPreviousSubcategory() {
        // Reads model.filters rather than previousFilter, and looks the id up again each time
        // subcategories load; when no id is stored, the current selection is left untouched.
        Long previousSubcategoryId = (Long) model.filters.get("subCategoryId");
        if (previousSubcategoryId != null) {
            model.subcategoryAutoCompleteModel.setSelectionByProperty(previousSubcategoryId, Category::getId);
        }
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }
}
