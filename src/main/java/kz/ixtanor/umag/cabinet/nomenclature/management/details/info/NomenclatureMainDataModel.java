/*
 * Holds the display state for a nomenclature item's main data as live data fields.
 * stripNomenclature fills them from a Nomenclature and stripPackage fills them from package items.
 * Forever observers registered in the constructor derive three values: the weight flag from the
 * measure, the price warning from the markup, and the visible package components from the exposed
 * flag. The item's type and id live in a parent NomenclatureDetailsModel, which must be set with
 * setParentModel before stripNomenclature, nomenclatureId or nomenclatureType is called.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.details.info;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.utils.ProductUtil;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsModel;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.PackageComponentsListRVA;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.Nomenclature;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

public class NomenclatureMainDataModel extends BaseModel {

    /**
     * Number of package components shown before the rest are hidden behind the expose button.
     */
    private static int MINIMUM_COMPONENTS_COUNT = 3;

    private NomenclatureDetailsModel parentModel;

    public BooleanLiveData isWeightProduct = new BooleanLiveData();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<Measure> measure = new MutableLiveData<>();
    public MutableLiveData<String> barcode = new MutableLiveData<>();
    public MutableLiveData<String> weightAdditionalCode = new MutableLiveData<>();
    public MutableLiveData<String> category = new MutableLiveData<>();
    public MutableLiveData<String> subcategory = new MutableLiveData<>();

    /**
     * Components beyond the first MINIMUM_COMPONENTS_COUNT. stripPackage replaces this list, and
     * the exposed observer adds it to or removes it from packageComponents.
     */
    public List<NomenclaturePackageItem> extraComponents = new ArrayList<>();

    public IntLiveData extraComponentsCount = new IntLiveData();

    public BooleanLiveData extraComponentsExposed = new BooleanLiveData();

    public BooleanLiveData hasAdditionalExpense = new BooleanLiveData();
    public AmountEditor additionalExpense = new AmountEditor();
    public AmountEditor arrivalCost = new AmountEditor();
    public AmountEditor markUp = new AmountEditor();
    public BooleanLiveData showPriceWarning = new BooleanLiveData();
    public AmountEditor sellingPrice = new AmountEditor();
    public AmountEditor wholesalePrice = new AmountEditor();

    public MutableLiveData<String> supplier = new MutableLiveData<>();

    public BooleanLiveData isQuickProduct = new BooleanLiveData();
    public MutableLiveData<String> quickProductName = new MutableLiveData<>();
    public MutableLiveData<String> quickProductGroup = new MutableLiveData<>();

    public BooleanLiveData canObserveQuickProduct = new BooleanLiveData(true);
    public BooleanLiveData canObserveArrivalCost = new BooleanLiveData(true);

    public BooleanLiveData hasAdditionalCode = new BooleanLiveData(false);

    /**
     * Fully qualified because this package has its own AdditionalCodesListRVA; the diff callback
     * comes from the same-named class in base.common.
     */
    public ObservableDiffArrayList<ProductAlias> additionalCodes =
            new ObservableDiffArrayList<>(
                    new kz.ixtanor.umag.cabinet.nomenclature.base.common.AdditionalCodesListRVA.AdditionalCodeDiffCallback());

    public ObservableDiffArrayList<NomenclaturePackageItem> packageComponents =
            new ObservableDiffArrayList<>(new PackageComponentsListRVA.PackageComponentDiffCallback());

    public NomenclatureMainDataModel() {
        setDependencies();
    }

    private void setDependencies() {
        // A null measure is ignored, so the weight flag keeps its last value; a measure that is
        // not integer marks a weight product.
        measure.observeForever(measure -> {
            if (measure != null) {
                isWeightProduct.setValue(!measure.isInteger());
            }
        });

        markUp.observeAmountForever(decimal -> {
            // For example, a markup of -5 turns the warning on, while 0 or any positive markup
            // turns it off.
            boolean minus = decimal.compareTo(BigDecimal.ZERO) < 0;
            showPriceWarning.setValue(minus);
        });

        extraComponentsExposed.observeForever(exposed -> {
            // Exposing appends the hidden components after the visible ones. Collapsing removes
            // them, leaving the first MINIMUM_COMPONENTS_COUNT.
            if (exposed) {
                packageComponents.addAll(extraComponents);
            } else {
                packageComponents.removeAll(extraComponents);
            }
        });
    }

    /**
     * Uses parentModel without a null check, so setParentModel must come first. The type is set on
     * the parent before the other fields.
     */
    void stripNomenclature(Nomenclature nomenclature) {
        parentModel.nomenclatureType().setValue(nomenclature.getType());
        name.setValue(nomenclature.getName());
        barcode.setValue(nomenclature.getCode());
        measure.setValue(nomenclature.getMeasure());

        // Services get an empty arrival cost instead of the nomenclature's value.
        if (nomenclature.getType().equals(ProductType.SERVICE)) {
            arrivalCost.setValue("");
        } else {
            arrivalCost.setValue(nomenclature.getArrivalCost());
        }

        sellingPrice.setValue(nomenclature.getSellingPrice());
        wholesalePrice.setValue(nomenclature.getWholesalePrice());

        // Runs after both prices are set, because it reads the arrivalCost and sellingPrice
        // amounts.
        calculateMarkUp();

        // A quick product needs both its group id and its product id, and must be active.
        // Otherwise only the flag is cleared, and the quick product name and group keep their
        // previous values.
        if (nomenclature.getQuickProductGroupId() == null
                || nomenclature.getQuickProductId() == null
                || !nomenclature.getQuickProductActive()) {
            isQuickProduct.setValue(false);
        } else {
            isQuickProduct.setValue(true);
            quickProductName.setValue(nomenclature.getQuickProductName());
            quickProductGroup.setValue(nomenclature.getQuickProductGroupName());
        }

        // Runs before the additional expense, and takes the weight alias out of the nomenclature's
        // alias list.
        stripProductAliases(nomenclature.getProductAliases());

        // The expense editor is written only when an expense exists; otherwise it keeps whatever
        // it held.
        hasAdditionalExpense.setValue(nomenclature.getAdditionalExpense() != null);
        if (hasAdditionalExpense.getValue()) {
            additionalExpense.setValue(nomenclature.getAdditionalExpense());
        }
    }

    /**
     * Shows at most MINIMUM_COMPONENTS_COUNT items and keeps the rest hidden. For example, 5 items
     * show 3 and hide 2, with a count of 2. With fewer than 3 items all are shown, the extras are
     * empty and the count is 0. With exactly 3, the extras are empty and the count is 0. A null list
     * changes nothing.
     */
    public void stripPackage(List<NomenclaturePackageItem> items) {
        if (items == null) return;

        if (items.size() < MINIMUM_COMPONENTS_COUNT) {
            packageComponents.update(items);
            extraComponents = new ArrayList<>();
            extraComponentsCount.setValue(0);
            extraComponentsExposed.setValue(false);
        } else {
            // subList returns views backed by items, so the visible and hidden parts share storage
            // with the caller's list.
            packageComponents.update(items.subList(0, MINIMUM_COMPONENTS_COUNT));
            extraComponents = items.subList(MINIMUM_COMPONENTS_COUNT, items.size());
            extraComponentsCount.setValue(items.size() - MINIMUM_COMPONENTS_COUNT);
            // Each new package starts collapsed, whatever state the previous one was left in.
            extraComponentsExposed.setValue(false);
        }
    }

    /**
     * Does nothing unless both amounts are non-null. Setting markUp fires the observer that
     * updates showPriceWarning.
     */
    private void calculateMarkUp() {
        BigDecimal cost = arrivalCost.getAmount();
        BigDecimal selling = sellingPrice.getAmount();
        if (cost != null && selling != null) {
            BigDecimal markUp = ProductUtil.calculateMarkup(cost, selling);
            this.markUp.setValue(markUp);
        }
    }

    /**
     * Mutates the given list by removing only the first weight alias and moving its barcode to
     * weightAdditionalCode. For example, [A (weight), B, C] leaves [B, C], sets A's barcode, and
     * sets hasAdditionalCode to true. A list with only a weight alias ends empty and sets it to
     * false. With no weight alias, weightAdditionalCode is left unchanged.
     */
    private void stripProductAliases(List<ProductAlias> aliases) {
        if (aliases == null) return;

        for (int i = 0; i < aliases.size(); i++) {
            if (aliases.get(i).getWeight()) {
                ProductAlias alias = aliases.remove(i);
                weightAdditionalCode.setValue(alias.getBarcode());
                break;
            }
        }
        hasAdditionalCode.setValue(aliases.size() > 0);
        additionalCodes.update(aliases);
    }

    public LiveData<Long> nomenclatureId() {
        return parentModel.nomenclatureId();
    }

    public LiveData<ProductType> nomenclatureType() {
        return parentModel.nomenclatureType();
    }

    /**
     * Lets callers check whether setParentModel has been called before using the parent-backed
     * accessors.
     */
    public boolean hasParentModel() {
        return parentModel != null;
    }

    public void setParentModel(NomenclatureDetailsModel parentModel) {
        this.parentModel = parentModel;
    }
}
