/*
 * Drives the subcategory dialog. The constructor links the model to the repository's loading
 * state, requests all categories, and applies the arguments, loading the subcategory when an id is
 * given. On apply it validates input, then either creates a child under the selected category or
 * renames the loaded subcategory. Both repository paths publish the typed name to
 * resultingChildCategoryName on response, and the dialog reacts to that. onCleared clears the
 * repository callbacks when the view model is discarded.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductCategoryRepository;

public class EditSubcategoryViewModel extends AndroidViewModel {

    EditSubcategoryModel model = new EditSubcategoryModel();
    private ProductCategoryRepository repository;

    public EditSubcategoryViewModel(@NonNull Application application, Bundle arguments){
        super(application);
        repository = new ProductCategoryRepository(application);
        model.setLoadingState(repository.loadingState);
        loadCategories();
        processBundle(arguments);
    }

    private void loadCategories(){
        repository.loadCategories(categoriesResponse -> {
            model.categoriesWithMarkups.setValue(categoriesResponse.body());
        });
    }

    private void processBundle(Bundle args){
        // With no arguments the model keeps its defaults, which means create mode with an empty
        // name.
        if (args == null) return;

        /**
         * If category is present, it is set as a value
         * of {@link #model}'s {@link EditSubcategoryModel#categoryAutoCompleteModel}
         * object.
         */
        if (args.containsKey("category")){
            Category category = (Category) args.getSerializable("category");
            model.categoryAutoCompleteModel.setSelection(category);
        }

        if (args.containsKey("typedName")){
            String categoryName = args.getString("typedName");
            model.subcategoryName.setValue(categoryName);
        }

        if (args.containsKey("fixedCategory")){
            boolean fixedCategory = args.getBoolean("fixedCategory");
            model.fixedCategory.setValue(fixedCategory);
        }

        /**
         * If subcategoryId is present, this is edit mode.
         */
        if (args.containsKey("subCategoryId")){
            // The flag is switched before the request, so the UI shows edit mode before the
            // subcategory arrives.
            model.isNewSubcategory.setValue(false);
            loadSubcategory(args.getLong("subCategoryId"));
        }
    }

    private void loadSubcategory(long id){
        repository.loadCategory(id, response -> model.stripSubcategory(response.body()));
    }

    void applyClicked(){
        // Invalid input only posts a message. No request is made.
        if (!isDataValid()) {
            showMessage();
            return;
        }
        if (model.isNewSubcategory.getValue()) createChildCategory(); else editChildCategory();
    }

    private void createChildCategory(){
        String name = model.subcategoryName.getValue();
        // Safe to dereference because isDataValid has already required a non-null selection with
        // id above 0.
        Long parentCategoryId = model.categoryAutoCompleteModel.getSelection().getValue().getId();

        // The response content is not inspected. The captured name is published, which makes the
        // dialog report it and close.
        repository.createChildCategory(name, parentCategoryId, response
                -> model.resultingChildCategoryName.setValue(name));
    }

    private void editChildCategory() {
        Long id = model.subcategory.getId();
        String name = model.subcategoryName.getValue();
        // Only the id and the new name are sent. The selected parent is not, even though
        // validation still requires one to be selected.
        repository.editChildCategory(id, name, response
                -> model.resultingChildCategoryName.setValue(name));
    }

    private void showMessage(){
        Category category = model.categoryAutoCompleteModel.getSelection().getValue();
        // The category is checked first, so only one message appears. For example, an id of 0 with
        // an empty name shows only the category message.
        if (category == null || category.getId() == 0L){
            model.message.setValue(new StringValue.StringResource(R.string.message_category_not_selected));
        }
        else if (TextUtils.isEmpty(model.subcategoryName.getValue())){
            model.message.setValue(new StringValue.StringResource(R.string.message_category_name_is_empty));
        }
    }

    private boolean isDataValid(){
        Category category = model.categoryAutoCompleteModel.getSelection().getValue();
        // An id of 0 or below counts as no selection, matching the 0L check in showMessage.
        boolean selectedCategoryIsValid = category != null && category.getId() > 0L;
        String categoryName = model.subcategoryName.getValue();
        boolean categoryNameIsEmpty = TextUtils.isEmpty(categoryName);
        return selectedCategoryIsValid && !categoryNameIsEmpty;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears pending repository callbacks so that responses arriving after the dialog is gone
        // do not update the model.
        repository.clearCallbacks();
    }
}
