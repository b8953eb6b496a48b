/*
 * Runs an editing screen for one nomenclature record. A subclass supplies the model M, and the
 * view model connects that model to a repository for category lists, barcode lookups and create,
 * edit, restore and quick-product calls. The constructor copies permission flags, starts the
 * category load and registers observers. From then on, picking a category reloads its
 * subcategories, and turning on the quick product flag fills in its name and fetches its groups
 * once. applyNomenclature validates every field, then creates or edits the record and closes with
 * a message. hasDataToDiscard compares the inputs either with an empty form or with the stored
 * record.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.common;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import java.util.HashMap;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.Validation;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.Permissions;
import kz.pelnera.android.umag.utils.ResourceManager;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.analytics.Analytics;
import kz.ixtanor.umag.cabinet.analytics.AnalyticsEvent;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.Nomenclature;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.NomenclatureMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductDtoToNomenclatureMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2;
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository;

public abstract class NomenclatureEditViewModel<M extends NomenclatureEditModel> extends AndroidViewModel {

    public final Permissions permissions;
    public final M model;

    protected final NomenclatureRepository repository;
    protected final NomenclatureMapper mapper;

    /**
     * Read from the start intent once. When false, every call to the category, subcategory and
     * quick-product-group loaders is skipped, including the reloads after a category or
     * subcategory is created.
     */
    protected boolean shouldMakeCallsWhenStart;

    protected NomenclatureEditViewModel(@NonNull Application application, @NonNull Intent startIntent) {
        super(application);
        // If the extra is absent, the default of true means the loads do run.
        shouldMakeCallsWhenStart = startIntent.getBooleanExtra("should_make_calls_on_init", true);
        // getModel runs before permissions, repository and mapper are assigned, so an
        // implementation cannot use them.
        model = getModel();
        permissions = new Permissions(application);
        repository = new NomenclatureRepository(application);
        mapper = new NomenclatureMapper();
        // The model holds the repository's own loading-state object, so the UI can observe request
        // progress through the model.
        model.loadingState = repository.loadingState;
        setPermissions();
        loadCategories();
        setDependencies();
    }

    @NonNull
    protected abstract M getModel();

    private void setPermissions() {
        // Both flags are copied once, at construction, and are not refreshed anywhere in this
        // class.
        model.canObserveArrivalCost.setValue(permissions.canObserveArrivalCost());
        model.canObserveQuickProduct.setValue(permissions.canObserveQuickProduct());
    }

    private void loadCategories() {
        if (shouldMakeCallsWhenStart) {
            // Whatever body the response carries replaces the category list in the model.
            repository.getProductCategories(response -> model.categoriesWithMarkups.setValue(response.body()));
        }
    }

    private void loadSubCategories(long categoryId) {
        if (shouldMakeCallsWhenStart) {
            // The result goes straight into the subcategory auto-complete model as its full data
            // set.
            repository.getProductSubcategory(categoryId, model.subcategoryAutoCompleteModel::setWholeSetOfData);
        }
    }

    private void loadQuickProductCategories() {
        if (shouldMakeCallsWhenStart) {
            repository.getQuickProductGroups(response -> model.quickProductGroupAutoCompleteModel.setWholeSetOfData(response.body()));
        }
    }

    private void setDependencies() {
        model.categoryAutoCompleteModel.getSelection().observeForever(new AutoCompleteTextViewModel.SuppressedObserver<Category>() {
            @Override
            protected void onChange(@Nullable Category category) {
                // Clearing the subcategory on every category change means a subcategory of the old
                // parent can never stay selected. When the category is cleared to null, no new
                // load is issued.
                model.subcategoryAutoCompleteModel.getSelection().setValue(null);
                if (category != null) {
                    loadSubCategories(category.getId());
                }
            }
        });
        model.isQuickProduct.observeForever(isQuickProduct -> {
            if (isQuickProduct) {
                // On switching the flag on, the quick product name is overwritten with the current
                // nomenclature name. For example, a name of "Milk 1L" becomes the quick product
                // name even if something else had been typed there earlier.
                String currentNomenclatureName = model.nomenclatureName.getValue();
                model.quickProductName.setValue(currentNomenclatureName);
                // Groups are fetched only while the group list is still null, so toggling the flag
                // repeatedly triggers one request.
                if (model.quickProductGroupAutoCompleteModel.getWholeSetOfData().getValue() == null) {
                    loadQuickProductCategories();
                }
            } else {
                // When the quick product section is switched off, its errors are removed so hidden
                // fields don't keep showing them.
                model.quickProductNameValidation.removeError();
                model.quickProductGroupValidation.removeError();
            }
        });
    }

    /**
     * Builds the validation pipelines that hasValidDataToApply later runs, using localized
     * messages from the resource manager.
     */
    public void setValidationDependencies(@NonNull ResourceManager resourceManager) {
        String mandatoryFieldMessage = resourceManager.string(R.string.helper_text_mandatory_field);

        // Name
        String tooShortNameMessage = resourceManager.string(R.string.error_text_name_not_long);
        // The empty check comes before the length check. With "ab", the first rule passes and the
        // second fails because the length must be greater than 2. "abc" passes both rules.
        model.nameValidation.startPipeline()
                .addPoint(new Validation.ValidationPoint<>(
                        mandatoryFieldMessage,
                        (String name) -> !TextUtils.isEmpty(name)
                ))
                .addPoint(new Validation.ValidationPoint<>(
                        tooShortNameMessage,
                        (String name) -> name.length() > 2
                ))
                .endPipeline();

        // Code
        model.codeValidation.setMandatoryFieldValidationPipeline(mandatoryFieldMessage);

        // Quick product name
        model.quickProductNameValidation.setMandatoryFieldValidationPipeline(mandatoryFieldMessage);

        // Category's AC
        String noSuchCategoryMessage = resourceManager.string(R.string.error_text_no_such_category);
        // The subcategory gets only the typed-but-not-selected rule and no mandatory rule, so an
        // empty subcategory is valid.
        String noSuchSubcategoryMessage = resourceManager.string(R.string.error_text_no_such_subcategory);

        // Quick product group's AC
        String noSuchQuickProductGroupMessage = resourceManager.string(R.string.error_text_no_such_quick_product_group);

        model.categoryValidation.setMandatoryFieldValidationPipeline(mandatoryFieldMessage);
        model.categoryValidation.setTypedButNotSelectedValidation(noSuchCategoryMessage);
        model.subcategoryValidation.setTypedButNotSelectedValidation(noSuchSubcategoryMessage);

        // The group is both mandatory and must match a listed group, but hasValidDataToApply
        // checks it only while the quick product flag is on.
        model.quickProductGroupValidation.setMandatoryFieldValidationPipeline(mandatoryFieldMessage);
        model.quickProductGroupValidation.setTypedButNotSelectedValidation(noSuchQuickProductGroupMessage);
    }

    public void generateCode() {
        // The code field changes only when the response has a body with a non-null barcode.
        // Otherwise the current code is kept.
        repository.getGeneratedBarcode(response -> {
            if (response.body() != null && response.body().getBarcode() != null) {
                model.nomenclatureCode.setValue(response.body().getBarcode());
            }
        });
    }

    public void findProductByBarcode(String barcode) {
        repository.findProductByBarcode(barcode, true, response -> {
            // Only a product that exists and is flagged deleted sets nomenclatureIdToRestore. A
            // live product or an empty result leaves it untouched.
            if (response.body() != null && response.body().getProduct() != null && response.body().getProduct().getDeleted()) {
                model.nomenclatureIdToRestore.setValue(response.body().getProduct().getBarcode());
            }
        });
    }

    public void loadProductByBarcode(String barcode) {
        repository.findProductByBarcode(barcode, true, response -> {
            if (response.body() != null && response.body().getProduct() != null) {
                // The response is converted to a Nomenclature and handed to the model's
                // stripNomenclature.
                model.stripNomenclature(new ProductDtoToNomenclatureMapper().map(response.body()));
            }
        });
    }

    public void restoreNomenclature(Long barcode) {
        // The callback does not inspect the response. Once it is invoked, the screen closes with
        // the restore success message.
        repository.restoreDeletedProductByBarcode(barcode, response -> closeWithSuccess(R.string.nomenclature_restore_nomenclature_success));
    }

    public void addOrGenerateAdditionalCode() {
        String additionalCode = model.additionalCode.getValue();
        // Empty text asks the server for a code. Any typed text is checked against the list and
        // added.
        if (TextUtils.isEmpty(additionalCode)) {
            generateAndAddAdditionalCode();
        } else {
            checkAndAddTypedAdditionalCode(additionalCode);
        }
    }

    public void checkAndAddTypedAdditionalCode(String typedAdditionalCode) {
        // For example, if the list already holds an alias with barcode "4870001" and that is typed
        // again, only the message is sent. The input field is cleared in both branches.
        if (isAdditionalCodeInList(typedAdditionalCode)) {
            model.sendMessage(R.string.message_has_additional_code);
            model.additionalCode.setValue("");
        } else {
            model.additionalCodes.add(new ProductAlias(typedAdditionalCode));
            model.additionalCode.setValue("");
        }
    }

    private boolean isAdditionalCodeInList(String typedCode) {
        for (ProductAlias productAlias : model.additionalCodes) {
            // The comparison uses only each alias's barcode, not any other alias data.
            if (typedCode.equals(productAlias.getBarcode())) {
                return true;
            }
        }
        return false;
    }

    private void generateAndAddAdditionalCode() {
        // The generated alias body is appended as it arrives, without the duplicate check that
        // typed codes go through.
        repository.getGeneratedAdditionalCode(response -> model.additionalCodes.add(response.body()));
    }

    public void applyNomenclature() {
        // Validation runs first, so no request is sent while any checked field has an error.
        if (!hasValidDataToApply()) {
            model.sendMessage(R.string.message_fill_mandatory_fields);
            return;
        }

        HashMap<String, Object> assembledNomenclature = model.getSafeAssembledNomenclature();
        // The product type is captured before the asynchronous call, so the success message and
        // analytics use the type as it was at submit time.
        ProductType nomenType = model.getProductType();
        // isNewNomenclature chooses between the create and edit endpoints. Both share the same
        // assembled map.
        if (model.isNewNomenclature.getValue()) {
            repository.createNomenclatureProduct(assembledNomenclature, response -> {
                StringValue successMessage = constructMessage(R.string.create_success_message, nomenType);
                // The success message is sent before the close flag is set, and analytics are
                // pushed last.
                closeWithSuccess(successMessage);
                pushAnalytics("nomen_creation", nomenType);
            });
        } else {
            repository.editNomenclatureProduct(assembledNomenclature, response -> {
                StringValue successMessage = constructMessage(R.string.edit_success_message, nomenType);
                closeWithSuccess(successMessage);
                pushAnalytics("nomen_editing", nomenType);
            });
        }
    }

    private StringValue constructMessage(final int messagePrefix, final ProductType nomenType) {
        // The message combines a prefix resource with the type's own argument resource, so one
        // prefix serves every product type.
        return new StringValue.StringConstructor(messagePrefix, nomenType.argResId());
    }

    private void pushAnalytics(String eventName, final ProductType type) {
        // The bundle is built inside a lambda that puts the type's string value under
        // "nomen_type".
        AnalyticsEvent event = new AnalyticsEvent(eventName, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("nomen_type", type.stringValue());
            return bundle;
        });
        Analytics.instance.trackEvent(event);
    }

    private boolean hasValidDataToApply() {
        // Every validation runs so that all fields show their errors
        boolean nameValid = model.nameValidation.performValidation();
        boolean codeValid = model.codeValidation.performValidation();
        // An empty category is allowed; typed text must match a listed category.
        boolean categoryValid = TextUtils.isEmpty(model.categoryAutoCompleteModel.getTypedValue().getValue())
                || model.categoryValidation.performValidation();
        boolean subcategoryValid = model.subcategoryValidation.performValidation();
        boolean mainInputDataFilledCorrectly = nameValid && codeValid && categoryValid && subcategoryValid;
        // With the quick product flag off, its fields are neither validated nor allowed to block
        // saving.
        if (!model.isQuickProduct.getValue()) {
            return mainInputDataFilledCorrectly;
        }
        boolean quickProductNameValid = model.quickProductNameValidation.performValidation();
        boolean quickProductGroupValid = model.quickProductGroupValidation.performValidation();
        boolean quickProductDataFilledCorrectly = quickProductNameValid && quickProductGroupValid;
        return mainInputDataFilledCorrectly && quickProductDataFilledCorrectly;
    }

    /**
     * This overload takes a plain resource id, while the next one takes a composed StringValue.
     * Both send the message and then close.
     */
    private void closeWithSuccess(int messageResId) {
        model.sendMessage(messageResId);
        close();
    }

    private void closeWithSuccess(StringValue successMessage) {
        model.sendMessage(successMessage);
        close();
    }

    private void close() {
        // Setting this flag to true signals the observing screen to finish.
        model.close.setValue(true);
    }

    public void categoryCreated(long categoryId) {
        // The old list is cleared first so the screen does not keep showing the stale list. Then a
        // reload is requested, and the new category is selected by id.
        model.categoryAutoCompleteModel.setWholeSetOfData(null);
        loadCategories();
        model.categoryAutoCompleteModel.setSelectionByProperty(categoryId, Category::getId);
    }

    public void subcategoryCreated(String subcategoryName) {
        model.subcategoryAutoCompleteModel.setWholeSetOfData(null);
        Category category = model.categoryAutoCompleteModel.getSelection().getValue();
        if (category == null) {
            // Reloading subcategories needs the parent id, so a subcategory cannot be created
            // without a selected category.
            throw new IllegalStateException("Category cannot be null when subcategory created");
        }
        loadSubCategories(category.getId());
        // Unlike categories, the new subcategory is selected by its name rather than its id.
        model.subcategoryAutoCompleteModel.setSelectionByProperty(subcategoryName, Category::getName);
    }

    public boolean hasDataToDiscard() {
        if (model.isNewNomenclature.getValue()) {
            // A new record counts as dirty if anything has been entered. An existing record counts
            // as dirty if anything differs from the stored one.
            return hasInputData();
        } else {
            return hasChangedData();
        }
    }

    protected boolean hasInputData() {
        if (!model.nomenclatureName.isEmpty()) return true;
        if (!model.nomenclatureCode.isEmpty()) return true;
        if (!model.additionalCode.isEmpty()) return true;
        if (!model.additionalCodes.isEmpty()) return true;
        if (model.categoryAutoCompleteModel.getSelection().getValue() != null) return true;
        if (model.subcategoryAutoCompleteModel.getSelection().getValue() != null) return true;
        // A non-zero selling or wholesale amount counts as entered data, while a zero amount is
        // treated like an empty field.
        if (!BigDecimalUtil.isZero(model.sellingPrice.getAmount())) return true;
        if (!BigDecimalUtil.isZero(model.wholesalePrice.getAmount())) return true;
        if (!model.quickProductName.isEmpty()) return true;
        if (model.quickProductGroupAutoCompleteModel.getSelection().getValue() != null) return true;
        return false;
    }

    protected boolean hasChangedData() {
        Nomenclature nomenclature = model.nomenclature;

        if (!TextUtils.equals(nomenclature.getName(), model.nomenclatureName.getValue())) return true;
        if (!TextUtils.equals(nomenclature.getCode(), model.nomenclatureCode.getValue())) return true;
        // Text left in the additional code input counts as a change even when it was never added
        // to the list.
        if (!model.additionalCode.isEmpty()) return true;
        // The alias list is compared with the stored aliases through equals, so the comparison
        // depends on how ProductAlias defines equality.
        if (!model.additionalCodes.equals(nomenclature.getProductAliases())) return true;
        if (hasChangedCategoryOrSubcategory(nomenclature)) return true;
        if (!BigDecimalUtil.equals(model.sellingPrice.getAmount(), nomenclature.getSellingPrice())) return true;
        if (!BigDecimalUtil.equals(model.wholesalePrice.getAmount(), nomenclature.getWholesalePrice())) return true;

        // 1. Was quick product set before editing
        // 2. (And) XOR (is it set now)
        boolean wasQuickProductCreated = nomenclature.getQuickProductGroupId() != null && nomenclature.getQuickProductId() != null;
        // For example, a stored quick product (true) combined with the flag now off (false) gives
        // true, so the record counts as changed.
        if (BigDecimalUtil.xor(wasQuickProductCreated, model.isQuickProduct.getValue())) return true;
        // 3. Quick product existed and name changed
        if (wasQuickProductCreated && !TextUtils.equals(nomenclature.getQuickProductName(), model.quickProductName.getValue())) return true;
        // 4. Quick product existed and group of quick products changed
        QuickProductV2 newQuickProductGroup = model.quickProductGroupAutoCompleteModel.getSelection().getValue();
        if (wasQuickProductCreated) {
            // A group change counts only when a group is selected. For example, stored group 3
            // with group 7 selected is a change, but clearing the group selection is not.
            if (newQuickProductGroup != null && !nomenclature.getQuickProductGroupId().equals(newQuickProductGroup.getId())) return true;
        }

        return false;
    }

    private boolean hasChangedCategoryOrSubcategory(Nomenclature nomenclature) {
        Category newCategory = model.categoryAutoCompleteModel.getSelection().getValue();
        Category newSubcategory = model.subcategoryAutoCompleteModel.getSelection().getValue();
        boolean hasNewCategory = newCategory != null;
        boolean hasNewSubcategory = newSubcategory != null;

        // The stored category is the leaf. Example: stored id 12 with parentId 5 is unchanged only
        // if category 5 and subcategory 12 are selected. Stored id 5 with no parent is unchanged
        // if category 5 is selected with no subcategory.
        if (nomenclature.getCategory() == null) {
            // 1. Category was null and new category is null
            if (!hasNewCategory && !hasNewSubcategory) return false;
            // The stored record had no category, so any category or subcategory selection now
            // counts as a change.
            return true;
        }
        // A stored leaf with a parent stays unchanged only when the category matches the parent id
        // and the subcategory matches the leaf id.
        if (nomenclature.getCategory().getParentId() != null) {
            // 2.1 Nom had subcategory and new subcategory changed
            if (hasNewCategory && hasNewSubcategory &&
                    newCategory.getId().equals(nomenclature.getCategory().getParentId()) &&
                    newSubcategory.getId().equals(nomenclature.getCategory().getId())) {
                return false;
            }
            return true;
        } else {
            // 2.2 Nom hadn't subcategory and new subcategory changed
            if (hasNewCategory && !hasNewSubcategory && newCategory.getId().equals(nomenclature.getCategory().getId())) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The repository callbacks registered above capture this view model and its model, and
        // they are cleared when the view model is cleared.
        repository.clearCallbacks();
    }

    public void removeQuickProduct() {
        Integer quickProductId = model.nomenclature.getQuickProductId();
        // Without a stored quick product id there is nothing to remove, so no request is made.
        if (quickProductId == null) {
            return;
        }

        repository.removeQuickProduct(quickProductId, response -> {
            // The stored record is rebuilt without its quick product, so later calls to
            // hasChangedData compare against a record that lacks it. The LiveData flag then tells
            // the screen the removal succeeded.
            model.nomenclature = new Nomenclature
                    .Builder(model.nomenclature)
                    .withoutQuickProduct()
                    .build();
            model.quickProductRemovedLiveData.setValue(true);
        });
    }

}
