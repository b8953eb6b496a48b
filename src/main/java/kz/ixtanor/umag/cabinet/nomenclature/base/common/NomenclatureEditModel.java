/*
 * Holds the editable state of one product form as LiveData fields, fills it from a loaded
 * Nomenclature, validates the input and turns it back into a property map for saving.
 * stripNomenclature copies a record into the fields, and setDependencies wires the observers that
 * keep fields in step. checkIfDataIsValid and previousFieldHasError gate user input.
 * getSafeAssembledNomenclature builds a map of product JSON, store prices, additional codes and
 * quick-product keys, then drops null values. Subclasses supply the product type and measure and
 * may add keys by extending assembleProperties.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.common;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation;
import kz.pelnera.android.umag.base.tools.EditTextValidation;
import kz.pelnera.android.umag.base.tools.Validation;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.LongLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.CategoriesWithMarkups;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.Nomenclature;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2;

import timber.log.Timber;

public abstract class NomenclatureEditModel extends BaseModel {

    //  Base properties
    public final BooleanLiveData isNewNomenclature = new BooleanLiveData(true);
    public final MutableLiveData<Boolean> close = new MutableLiveData<>();
    public final BooleanLiveData canObserveQuickProduct = new BooleanLiveData(true);
    public final BooleanLiveData canObserveArrivalCost = new BooleanLiveData(true);

    // Name+Code (General info)
    public final TwoWayBindingLiveData<String> nomenclatureName = new TwoWayBindingLiveData<>();
    public final Validation<String> nameValidation = new EditTextValidation(nomenclatureName);

    public final TwoWayBindingLiveData<String> nomenclatureCode = new TwoWayBindingLiveData<>();
    public final Validation<String> codeValidation = new EditTextValidation(nomenclatureCode);

    public final BooleanLiveData canGenerateCode = new BooleanLiveData();
    public final BooleanLiveData canEditCode = new BooleanLiveData();

    // Product type
    public final MutableLiveData<Measure> measure = new MutableLiveData<>(Measure.PIECE);
    public final MutableLiveData<Measure[]> measures = new MutableLiveData<>();

    // Weight
    public final BooleanLiveData isWeightProduct = new BooleanLiveData();
    public final TwoWayBindingLiveData<String> weightAdditionalCode = new TwoWayBindingLiveData<>();
    public final TwoWayBindingLiveData<String> additionalCode = new TwoWayBindingLiveData<>();
    public final BooleanLiveData showProductOnScales = new BooleanLiveData();

    // Prices
    public final AmountEditor arrivalCost = new AmountEditor();
    public final AmountEditor sellingPrice = new AmountEditor();
    public final AmountEditor wholesalePrice = new AmountEditor();

    // Quick product
    public final BooleanLiveData isQuickProduct = new BooleanLiveData();
    public final TwoWayBindingLiveData<String> quickProductName = new TwoWayBindingLiveData<>();
    public final Validation<String> quickProductNameValidation = new EditTextValidation(quickProductName);
    public final BooleanLiveData quickProductRemovedLiveData = new BooleanLiveData(false);
    public final LongLiveData nomenclatureIdToRestore = new LongLiveData(true);

    //  Business logic
    public boolean isBarcodeScanning = true;
    /**
     * Validations in the order their fields appear on screen. The list is filled only by
     * setDependencies, so previousFieldHasError throws for every validation until that has run.
     */
    private final List<Validation> mandatoryFieldsSortedByUiAppearance = new ArrayList<>();

    //  Additional info
    public Nomenclature nomenclature = Nomenclature.newBuilder().build();
    /**
     * Sent unchanged under the "duplicateQuickProducts" key; nothing in this class changes it.
     */
    public boolean duplicateQuickProducts = false;

    // Category logic
    public final MutableLiveData<CategoriesWithMarkups> categoriesWithMarkups = new MutableLiveData<>();
    public final AutoCompleteTextViewModel<Category> categoryAutoCompleteModel = new AutoCompleteTextViewModel<>();
    public final AutoCompleteTextViewValidation<Category> categoryValidation = new AutoCompleteTextViewValidation<>(categoryAutoCompleteModel);

    public final AutoCompleteTextViewModel<Category> subcategoryAutoCompleteModel = new AutoCompleteTextViewModel<>();
    public final AutoCompleteTextViewValidation<Category> subcategoryValidation = new AutoCompleteTextViewValidation<>(subcategoryAutoCompleteModel);

    public final AutoCompleteTextViewModel<QuickProductV2> quickProductGroupAutoCompleteModel = new AutoCompleteTextViewModel<>();
    public final AutoCompleteTextViewValidation<QuickProductV2> quickProductGroupValidation = new AutoCompleteTextViewValidation<>(quickProductGroupAutoCompleteModel);

    // Additional codes
    public final ObservableDiffArrayList<ProductAlias> additionalCodes = new ObservableDiffArrayList<>(new AdditionalCodesListRVA.AdditionalCodeDiffCallback());

    protected void setDefaultValues() {
        close.setValue(false);
        nomenclatureName.setValue("");
        quickProductName.setValue("");
    }

    /**
     * Uses observeForever, so these observers are never removed and this method should run once
     * per model; a second call would also register the mandatory validations twice.
     */
    protected void setDependencies() {
        // Replaces the whole category choice list each time a new markups object is posted.
        categoriesWithMarkups.observeForever(markups -> {
            categoryAutoCompleteModel.setWholeSetOfData(markups.categories);
        });

        // Turning quick product on seeds its name from the product name when the two differ.
        // Turning it off clears the typed quick group text so a stale group is not left behind.
        isQuickProduct.observeForever(isQuickProductOn -> {
            if (isQuickProductOn && !TextUtils.equals(nomenclatureName.getValue(), quickProductName.getValue())) {
                quickProductName.setValue(nomenclatureName.getValue());
            }

            if (!isQuickProductOn && quickProductGroupAutoCompleteModel.getTypedValue().getValue() != null) {
                quickProductGroupAutoCompleteModel.getTypedValue().setValue(null);
            }
        });

        setCanGenerateCodeDependency();
        addMandatoryFieldValidationsInOrder();
        // canEditCode is passed as the target for a combination of isNewNomenclature and
        // isWeightProduct that yields true only for a new product that is not a weight product.
        ObserverUtil.zip(isNewNomenclature, isWeightProduct, canEditCode, (isNew, isWeight) -> isNew && !isWeight);
    }

    private void addMandatoryFieldValidationsInOrder() {
        mandatoryFieldsSortedByUiAppearance.add(nameValidation);
        mandatoryFieldsSortedByUiAppearance.add(codeValidation);
        mandatoryFieldsSortedByUiAppearance.add(categoryValidation);
        mandatoryFieldsSortedByUiAppearance.add(quickProductNameValidation);
        mandatoryFieldsSortedByUiAppearance.add(quickProductGroupValidation);
    }

    /**
     * Protected so a subclass can bind canGenerateCode differently. By default it simply mirrors
     * isNewNomenclature.
     */
    protected void setCanGenerateCodeDependency() {
        isNewNomenclature.observeForever(canGenerateCode::setValue);
    }

    /**
     * Unboxes isQuickProduct.getValue(), so that LiveData must hold a value when this runs. A name
     * counts as valid from three characters: "ab" fails and "abc" passes. Each price needs both
     * non-empty text and a parsed amount.
     */
    protected boolean checkIfDataIsValid() {
        String name = nomenclatureName.getValue();
        boolean isNameValid = !TextUtils.isEmpty(name) && name.length() > 2;
        boolean codeTextEmpty = TextUtils.isEmpty(nomenclatureCode.getValue());
        boolean isSellingPriceValid = !TextUtils.isEmpty(sellingPrice.getValue()) && sellingPrice.getAmount() != null;
        boolean isWholesalePriceValid = !TextUtils.isEmpty(wholesalePrice.getValue()) && wholesalePrice.getAmount() != null;
        boolean isCategorySelected = (categoryAutoCompleteModel.getSelection().getValue() != null);

        // Without quick product, the quick name and quick group are not checked at all.
        if (!isQuickProduct.getValue()) {
            return isNameValid && !codeTextEmpty && isSellingPriceValid && isWholesalePriceValid && isCategorySelected;
        }

        String quickProductGroupName = quickProductName.getValue();
        boolean isQuickProductNameValid = (!TextUtils.isEmpty(quickProductGroupName) && quickProductGroupName.length() > 2);
        boolean isQuickProductHasGroupSelected = quickProductGroupAutoCompleteModel.getSelection().getValue() != null;

        return isNameValid && !codeTextEmpty && isSellingPriceValid && isWholesalePriceValid && isCategorySelected && isQuickProductNameValid && isQuickProductHasGroupSelected;
    }

    public abstract ProductType getProductType();

    /**
     * Order matters. The product name is set before setQuickProduct, so the isQuickProduct
     * observer may first copy the product name into the quick name. setQuickProduct then
     * overwrites it with the stored quick name. Aliases are appended to whatever additionalCodes
     * already holds.
     */
    public void stripNomenclature(Nomenclature nomenclature) {
        this.nomenclature = nomenclature;

        nomenclatureName.setValue(nomenclature.getName());
        nomenclatureCode.setValue(nomenclature.getCode());

        stripProductAliases(nomenclature.getProductAliases());

        setPrices(nomenclature);
        setQuickProduct(nomenclature);

        // Category is set before subcategory, and each one is handled independently of the other.
        setCategory(nomenclature.getCategory());
        setSubCategory(nomenclature.getSubcategory());

        setMeasure(nomenclature.getMeasure());
    }

    protected void stripProductAliases(@Nullable List<ProductAlias> productAliases) {
        if (productAliases != null) {
            additionalCodes.addAll(productAliases);
        }
    }

    /**
     * Only selling and wholesale prices are filled here. The arrival cost is left to subclasses
     * that override this method.
     */
    protected void setPrices(Nomenclature nomenclature) {
        sellingPrice.setValue(nomenclature.getSellingPrice());
        wholesalePrice.setValue(nomenclature.getWholesalePrice());
    }

    /**
     * Quick product is on only when the group id and quick product id are both non-null and the
     * active flag is set. Otherwise the stored quick name and group are ignored.
     */
    private void setQuickProduct(Nomenclature nomenclature) {
        isQuickProduct.setValue(nomenclature.getQuickProductGroupId() != null
                && nomenclature.getQuickProductId() != null
                && nomenclature.getQuickProductActive());

        if (isQuickProduct.getValue()) {
            quickProductName.setValue(nomenclature.getQuickProductName());
            quickProductGroupAutoCompleteModel.setSelectionByProperty(nomenclature.getQuickProductGroupId(), QuickProductV2::getId);
        }
    }

    private void setCategory(final @Nullable Category providedCategory) {
        if (providedCategory == null) return;

        // If categories are not loaded yet, the given object is selected directly. Once they are
        // loaded, the entry with the same id is picked from the loaded set instead.
        if (categoryAutoCompleteModel.getWholeSetOfData().getValue() == null) {
            categoryAutoCompleteModel.setSelection(providedCategory);
        } else {
            categoryAutoCompleteModel.setSelectionByProperty(providedCategory.getId(), Category::getId);
        }
    }

    private void setSubCategory(final @Nullable Category providedCategory) {
        if (providedCategory == null) return;
        // A category with no parent id is not treated as a subcategory, so the subcategory field
        // stays empty.
        if (providedCategory.getParentId() == null) return;

        if (subcategoryAutoCompleteModel.getWholeSetOfData().getValue() == null) {
            subcategoryAutoCompleteModel.setSelection(providedCategory);
        } else {
            subcategoryAutoCompleteModel.setSelectionByProperty(providedCategory.getId(), Category::getId);
        }
    }

    protected void setMeasure(Measure measure) {
        this.measure.setValue(measure);
    }

    /**
     * Builds the map through the overridable assembleProperties and then removes every entry whose
     * value is null. For a product that is not a quick product, the map therefore has no
     * quickProductId or quickProductName keys.
     */
    public HashMap<String, Object> getSafeAssembledNomenclature() {
        HashMap<String, Object> productMapProperties = assembleProperties();
        filterForNullValues(productMapProperties);
        return productMapProperties;
    }

    private void filterForNullValues(Map<String, Object> productMapProperties) {
        // removeAll on the values view removes the whole map entry for each null value, not just
        // the value.
        productMapProperties.values().removeAll(Collections.singleton(null));
    }

    /**
     * Subclasses that override this must call super, or the product, price, code and quick-product
     * keys are lost.
     */
    @CallSuper
    protected HashMap<String, Object> assembleProperties() {
        final HashMap<String, Object> productMapProperties = new HashMap<>();

        productMapProperties.put("productJson", getProduct());
        productMapProperties.put("productStorePriceJson", getProductStorePrice());

        productMapProperties.put("additionalCodes", getAdditionalCodes());

        productMapProperties.put("duplicateQuickProducts", duplicateQuickProducts);
        addQuickProductIfNeeded(productMapProperties);

        return productMapProperties;
    }

    /**
     * Type and measure come from the abstract getters, so each subclass decides them. Category is
     * the subcategory id when one is set.
     */
    private ProductV2 getProduct() {
        return new ProductV2.Builder()
                .setId(nomenclature.getProductId())
                .setName(nomenclatureName.getValue())
                .setCode(nomenclatureCode.getValue())
                .setBarcode(getConvertedBarcode())
                .setStoreGroupId(nomenclature.getStoreGroupId())
                .setType(getProductType())
                .setCategoryId(getCategoryId())
                .setMeasure(getProductMeasure())
                .build();
    }

    /**
     * The barcode is the code read as a number. "4870001" gives 4870001, and "0012" gives 12
     * because leading zeros are dropped. A null code or text such as "AB-1" is logged and gives
     * null.
     */
    private Long getConvertedBarcode() {
        try {
            return Long.parseLong(nomenclatureCode.getValue());
        } catch (NullPointerException | NumberFormatException exception) {
            Timber.e(exception);
            exception.printStackTrace();
            return null;
        }
    }

    public abstract Measure getProductMeasure();

    /**
     * Each price comes from its editor's parsed amount, so unparsable text is sent as a null
     * amount.
     */
    protected ProductStorePrice getProductStorePrice() {
        return new ProductStorePrice.Builder()
                .setProductId(nomenclature.getProductId())
                .setArrivalCost(arrivalCost.getAmount())
                .setSellingPrice(sellingPrice.getAmount())
                .setWholesalePrice(wholesalePrice.getAmount())
                .build();
    }

    protected List<ProductAlias> getAdditionalCodes() {
        return additionalCodes;
    }

    /**
     * The more specific choice wins. With subcategory id 15 and category id 3 selected, the result
     * is 15; with no subcategory it is 3; with neither it is null.
     */
    private Long getCategoryId() {
        Category subcategory = subcategoryAutoCompleteModel.getSelection().getValue();

        if (subcategory != null && subcategory.getId() != null) {
            return subcategory.getId();
        }

        Category category = categoryAutoCompleteModel.getSelection().getValue();

        if (category != null && category.getId() != null) {
            return category.getId();
        }

        return null;
    }

    /**
     * The group name and id are added only when a group is selected. With quick product off, null
     * values are put, and getSafeAssembledNomenclature later strips them from the result.
     */
    private void addQuickProductIfNeeded(HashMap<String, Object> productMapProperties) {
        if (isQuickProduct.getValue()) {
            productMapProperties.put("quickProductId", nomenclature.getQuickProductId());
            productMapProperties.put("quickProductName", quickProductName.getValue());
            //  todo: Обсудить, а можно ли делать быструю номенклатуру без выбора ее группы?

            if (quickProductGroupAutoCompleteModel.getSelection().getValue() != null) {
                productMapProperties.put("quickGroupName", quickProductGroupAutoCompleteModel.getSelection().getValue().getName());
                productMapProperties.put("quickGroupId", quickProductGroupAutoCompleteModel.getSelection().getValue().getId());
            }
        } else {
            productMapProperties.put("quickProductId", null);
            productMapProperties.put("quickProductName", null);
        }
    }

    /**
     * Does nothing until the group list has been loaded. Otherwise it copies the array, appends
     * the new group and posts a fresh array, so observers see a new data set.
     */
    public void addQuickProductGroup(QuickProductV2 newQuickProductGroup) {
        QuickProductV2[] newQuickProducts;
        QuickProductV2[] quickProductWholeSetOfData = quickProductGroupAutoCompleteModel.getWholeSetOfData().getValue();

        if (quickProductWholeSetOfData == null) return;

        List<QuickProductV2> quickProducts = new ArrayList<>(Arrays.asList(quickProductWholeSetOfData));
        quickProducts.add(newQuickProductGroup);
        newQuickProducts = quickProducts.toArray(new QuickProductV2[0]);
        quickProductGroupAutoCompleteModel.setWholeSetOfData(newQuickProducts);
    }

    /**
     * Reports whether any mandatory field shown above this one already has an error. For
     * categoryValidation, at index 2, only the name and code validations are checked. The first
     * field always gets false, and a validation not in the list causes an IllegalStateException.
     */
    public boolean previousFieldHasError(Validation validation) {
        int indexOfValidation = mandatoryFieldsSortedByUiAppearance.indexOf(validation);

        if (indexOfValidation == -1) throw new IllegalStateException("Validation object is not in mandatoryFieldsSortedByUiAppearance List");
        if (indexOfValidation == 0) return false;

        for (int i = 0; i < indexOfValidation; i++) {
            if (mandatoryFieldsSortedByUiAppearance.get(i).hasError()) return true;
        }

        return false;
    }
}
