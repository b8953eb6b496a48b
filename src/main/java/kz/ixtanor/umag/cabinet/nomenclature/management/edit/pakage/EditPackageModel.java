/*
 * Holds the editable state of a package and keeps its prices consistent as inputs change. Any
 * change to packageComponents recomputes the summed component cost and re-runs validation. The
 * arrival cost is the component cost plus the additional expense, and selling price and markup are
 * derived from each other and from the arrival cost. For new packages, choosing a category fills
 * in that category's markup. The component list is sent as a product-id-to-quantity map when the
 * package is saved.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage;

import androidx.collection.ArrayMap;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.utils.ProductUtil;
import kz.pelnera.android.umag.utils.list.callbacks.OnAnyListChangeCallback;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Markup;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.Nomenclature;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

public class EditPackageModel extends NomenclatureEditModel {

    /**
     * The diff callback matches components by product id, so replacing a component with an edited
     * copy updates its row instead of removing and re-inserting it.
     */
    public ObservableDiffArrayList<NomenclaturePackageItem> packageComponents = new ObservableDiffArrayList<>(new PackageComponentsListRVA.PackageComponentDiffCallback());
    public AmountEditor additionalExpense = new AmountEditor();
    public AmountEditor markUp = new AmountEditor();
    /**
     * Private and derived only: calculateComponentsCost writes it, and it feeds arrivalCost.
     */
    private AmountEditor packageContentsCost = new AmountEditor();

    public MutableLiveData<String> productCodeToCreate = new MutableLiveData<>();

    /**
     * Components as they were loaded, used to detect changes.
     */
    List<NomenclaturePackageItem> initialComponents = new ArrayList<>();
    /**
     * Set when a component should be opened in the edit dialog. The activity observes it, and the
     * dialog appends the component on submit.
     */
    public MutableLiveData<NomenclaturePackageItem> componentToBeEdited = new MutableLiveData<>();

    EditPackageModel() {
        // Defaults are applied before the dependencies are wired, so the initial values do not run
        // through the calculation sources.
        setDefaultValues();
        setDependencies();
    }

    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();
        measures.setValue(new Measure[]{Measure.PIECE});
    }

    @Override
    protected void setDependencies() {
        super.setDependencies();
        packageComponents.addOnListChangedCallback(new OnAnyListChangeCallback<ObservableList<NomenclaturePackageItem>>() {
            @Override
            public void onChanged(ObservableList<NomenclaturePackageItem> sender) {
                calculateComponentsCost();
            }
        });
        // Each source recomputes the sum from the changed value plus the other field's current
        // amount. For example, a component cost of 350 and an additional expense of 20 give an
        // arrival cost of 370, whichever of the two changed last.
        arrivalCost.addCalculationSource(packageContentsCost, bigDecimal -> bigDecimal.add(additionalExpense.getAmount()))
                   .addCalculationSource(additionalExpense, bigDecimal -> bigDecimal.add(packageContentsCost.getAmount()));
        // Markup and selling price feed each other. A typed selling price derives the markup,
        // while a typed markup or a new arrival cost derives the selling price through
        // ProductUtil.
        markUp.addCalculationSource(sellingPrice, bigDecimal -> ProductUtil.calculateMarkup(arrivalCost.getAmount(), bigDecimal));
        sellingPrice.addCalculationSource(markUp, bigDecimal -> ProductUtil.calculateSellingPrice(arrivalCost.getAmount(), bigDecimal, false))
                    .addCalculationSource(arrivalCost, bigDecimal -> ProductUtil.calculateSellingPrice(bigDecimal, markUp.getAmount(), false));
        categoryAutoCompleteModel.getSelection().observeForever(new Observer<Category>() {
            private boolean firstValue = true;

            @Override
            public void onChanged(Category newCategory) {
                // The first selection of an existing package is its loaded category. It is skipped
                // so the loaded markup is not overwritten. A null selection is always ignored.
                if (newCategory == null || firstValue && !isNewNomenclature.getValue()) {
                    firstValue = false;
                    return;
                }
                Markup markup = categoriesWithMarkups.getValue().markups.get(newCategory.getId());
                // A category without a markup entry gives zero, so the markup field is reset
                // rather than left holding the previous category's value.
                BigDecimal markupValue = markup == null ? BigDecimal.ZERO : markup.markup;
                // The check is repeated here because, for an existing package, category changes
                // after the first one must also leave the markup alone.
                if (markupValue != null && isNewNomenclature.getValue()) {
                    // imitateInput makes the value count as user input, so the selling price is
                    // derived from it the same way as for a typed markup.
                    markUp.imitateInput(markupValue);
                    markUp.setValue(markupValue);
                }
            }
        });
        setDataValidatorCheck();
    }

    private void setDataValidatorCheck() {
        packageComponents.addOnListChangedCallback(new OnAnyListChangeCallback<ObservableList<NomenclaturePackageItem>>() {
            @Override
            public void onChanged(ObservableList<NomenclaturePackageItem> sender) {
                checkIfDataIsValid();
            }
        });
    }

    @Override
    protected boolean checkIfDataIsValid() {
        // A package with no components is never valid, whatever the base class accepts.
        return super.checkIfDataIsValid() && !packageComponents.isEmpty();
    }

    private void calculateComponentsCost() {
        BigDecimal costOfComponents = BigDecimal.ZERO;
        for (NomenclaturePackageItem packageComponent : packageComponents) {
            // Each component contributes arrival cost times quantity. For example, 2 × 150 plus 1
            // × 50 gives 350. An empty list gives zero.
            costOfComponents = costOfComponents.add(packageComponent.getArrivalCost().multiply(packageComponent.getQuantity()));
        }
        packageContentsCost.setValue(costOfComponents);
    }

    /**
     * Once nomenclature had been loaded, set all it's prices fields to show on ui.
     */
    @Override
    protected void setPrices(Nomenclature nomenclature) {
        BigDecimal additionalExp = nomenclature.getAdditionalExpense();
        // A missing additional expense is shown as zero, so the arrival-cost sum never works with
        // null.
        if (additionalExp == null) additionalExp = BigDecimal.ZERO;
        additionalExpense.setValue(additionalExp);
        arrivalCost.setValue(nomenclature.getArrivalCost());
        super.setPrices(nomenclature);
        // The markup is derived last, from the arrival cost set above and the selling price as it
        // stands after the base class has applied its prices.
        BigDecimal markUpValue = ProductUtil.calculateMarkup(arrivalCost.getAmount(), sellingPrice.getAmount());
        markUp.setValue(markUpValue);
    }

    @Override
    protected void setMeasure(Measure measure) {
        // The argument is ignored, and a package is always measured in pieces.
        this.measure.setValue(Measure.PIECE);
    }

    @Override
    protected HashMap<String, Object> assembleProperties() {
        HashMap<String, Object> properties = super.assembleProperties();
        properties.put("productList", getPackageItem());
        return properties;
    }

    private ArrayMap<Long, BigDecimal> getPackageItem() {
        ArrayMap<Long, BigDecimal> productList = new ArrayMap<>();
        for (NomenclaturePackageItem packageItem : packageComponents) {
            // The map is keyed by product id, so two components of the same product leave one
            // entry holding the later quantity.
            productList.put(packageItem.getProductId(), packageItem.getQuantity());
        }
        return productList;
    }

    @Override
    public ProductType getProductType() {
        return ProductType.PACKAGE;
    }

    @Override
    public Measure getProductMeasure() {
        return Measure.PIECE;
    }

}
