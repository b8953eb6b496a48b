/*
 * Loads, validates and saves a category for the category dialog. The constructor reads the
 * arguments: a typed name prefills the field, and a category id switches to edit mode and loads
 * the category into the model. applyClicked checks the name and then creates or edits through
 * ProductCategoryRepository, whose callbacks set resultingCategoryId.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import java.math.BigDecimal;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.FullCategory;
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductCategoryRepository;

public class EditCategoryViewModel extends AndroidViewModel {

    EditCategoryModel model = new EditCategoryModel();
    private final ProductCategoryRepository repository;

    public EditCategoryViewModel(Application application, Bundle extras) {
        super(application);
        repository = new ProductCategoryRepository(application);
        model.setLoadingState(repository.loadingState);
        processBundle(extras);
    }

    private void processBundle(Bundle extras) {
        if (extras == null) return;

        // Both keys may be present; the loaded category name then replaces the typed one when it
        // arrives.
        if (extras.containsKey("typedName")) {
            String typedName = extras.getString("typedName");
            model.categoryName.setValue(typedName);
        }

        if (extras.containsKey("product.categoryId")) {
            model.isNewCategory.setValue(false);
            long categoryId = extras.getLong("product.categoryId");
            loadCategory(categoryId);
        }
    }

    private void loadCategory(long categoryId) {
        repository.loadCategory(categoryId, response -> {
            FullCategory category = response.body();
            // An empty body leaves model.category null, so a later save shows an error.
            if (category == null) return;
            model.stripCategory(category);
        });
    }

    void applyClicked() {
        // A null or empty name is rejected with a message and nothing is sent.
        if (!isDataValid()) {
            showMessage(R.string.message_category_name_is_empty);
            return;
        }

        if (model.isNewCategory.getValue()) createCategory();
        else editCategory();
    }

    private void showMessage(int messageRes) {
        model.sendMessage(messageRes);
    }

    private boolean isDataValid() {
        return !TextUtils.isEmpty(model.categoryName.getValue());
    }

    private void createCategory() {
        String name = model.categoryName.getValue();
        BigDecimal markup = model.markUp.getAmount();

        repository.createParentCategory(name, markup, category -> {
            // A null result sets no id, so the dialog stays open.
            if (category == null) return;
            model.resultingCategoryId.setValue(category.getId());
        });
    }

    private void editCategory() {
        // Null while the load is pending or after it returned no body.
        if (model.category == null) {
            showMessage(R.string.error_unpredictable);
            return;
        }
        Long categoryId = model.category.getId();
        String name = model.categoryName.getValue();
        BigDecimal markup = model.markUp.getAmount();

        repository.editParentCategory(categoryId, name, markup,
                response -> model.resultingCategoryId.setValue(categoryId));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearCallbacks();
    }

}
