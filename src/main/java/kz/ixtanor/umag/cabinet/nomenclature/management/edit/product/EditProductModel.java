/*
 * Holds the product edit form state on top of the shared nomenclature edit model, adding mark-up,
 * three price locks and handling for the additional weight code. The constructor sets default
 * values first and then wires dependencies. Arrival cost, mark-up and selling price recalculate
 * one another through AmountEditor calculation sources, each gated by its target's Lock. Loading a
 * product moves its prices, measure and aliases into the editors. The getters at the end rebuild
 * the product type, measure, aliases and store price for saving.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.product;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.lock.Lock;
import kz.pelnera.android.umag.base.tools.lock.LockUtil;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.pelnera.android.umag.utils.ProductUtil;
import kz.ixtanor.umag.cabinet.nomenclature.base.supplier.NomenclatureEditModelFeatSupplier;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Markup;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.Nomenclature;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

/**
 * Model to manage product creation or editing
 *
 */
public class EditProductModel extends NomenclatureEditModelFeatSupplier {
    /**
     * getProductType classifies barcodes that start with this prefix as INNER.
     */
    private final static String INNER_PRODUCT_BARCODE_PREFIX = "2";

    /**
     * Loaded products get a mark-up derived from arrival cost and selling price in setPrices. New
     * products can take it from the selected category.
     */
    public AmountEditor markUp = new AmountEditor();
    public Lock markUpLock = new Lock(false);
    /**
     * Constructed unlocked in state terms (true here), but setDefaultValues then calls setLocked
     * on it.
     */
    public Lock arrivalCostLock = new Lock(true);
    public Lock sellingPriceLock = new Lock(false);

    /**
     * True only for a new nomenclature while canObserveArrivalCost is true (see the zip in
     * setDependencies).
     */
    public BooleanLiveData showLocks = new BooleanLiveData();

    public String productComment = "";

    EditProductModel() {
        // Defaults must be in place before the dependencies are wired, since observers and
        // calculation sources act on these values.
        setDefaultValues();
        setDependencies();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();
        // Starts with the main measure list; setMeasure narrows it once a product's measure is
        // known.
        measures.setValue(Measure.getMainValues());
        arrivalCostLock.setLocked();
        showProductOnScales.setValue(false);
    }

    @Override
    protected void setDependencies() {
        super.setDependencies();

        setCalculationDependencies();

        // Links the three locks so their states depend on one another.
        LockUtil.manageDependency(arrivalCostLock, markUpLock, sellingPriceLock);

        categoryAutoCompleteModel.getSelection().observeForever(new Observer<Category>() {
            // For a product being edited, the first selection (its loaded category) is skipped, so
            // the category's mark-up does not overwrite loaded prices.
            private boolean firstValue = true;

            @Override
            public void onChanged(Category category) {
                // firstValue is cleared only on this early-return path. For new products that does
                // not matter, because the !isNewNomenclature part of the condition is already
                // false.
                if (category == null
                        || (firstValue && !isNewNomenclature.getValue())
                        || categoriesWithMarkups.getValue() == null) {
                    firstValue = false;
                    return;
                }

                // Looks up the mark-up by category id; a category with no entry changes nothing.
                Markup markupModel = categoriesWithMarkups
                        .getValue()
                        .markups
                        .get(category.getId());
                if (markupModel == null) {
                    return;
                }

                BigDecimal markupPercent = markupModel.markup;
                if (markupPercent != null && isNewNomenclature.getValue()) {
                    // With arrival cost locked, its calculation sources cannot run. The imitated
                    // mark-up input can then only drive the selling price calculation.
                    arrivalCostLock.setLocked();
                    markUp.imitateInput(markupPercent);
                    markUpLock.setLocked();
                    markUp.setValue(markupPercent);
                }
            }
        });

        // canGenerateCode is true only for a new non-weight product. For example, a new piece
        // product gives true, and any existing product gives false.
        ObserverUtil.zip(isNewNomenclature, isWeightProduct, canGenerateCode, (isNew, isWeight) ->
                isNew && !isWeight);
        ObserverUtil.zip(isNewNomenclature, canObserveArrivalCost, showLocks, (isNew, observeArrivalCost) ->
                isNew && observeArrivalCost);
    }

    private void setCalculationDependencies() {
        // Each price has two sources, and each source runs only while the lock of the price being
        // calculated is open. For example, if selling price changes while markUp is unlocked,
        // mark-up is recalculated from the current arrival cost and the new selling price.
        arrivalCost.addCalculationSource(
                markUp,
                () -> !arrivalCostLock.isLocked(),
                markup -> ProductUtil.calculateArrivalCost(sellingPrice.getAmount(), markup))
                .addCalculationSource(
                        sellingPrice,
                        () -> !arrivalCostLock.isLocked(),
                        sellingPrice -> ProductUtil.calculateArrivalCost(sellingPrice, markUp.getAmount()));

        markUp.addCalculationSource(
                arrivalCost,
                () -> !markUpLock.isLocked(),
                arrivalCost -> ProductUtil.calculateMarkup(arrivalCost, sellingPrice.getAmount()))
                .addCalculationSource(
                        sellingPrice,
                        () -> !markUpLock.isLocked(),
                        sellingPrice -> ProductUtil.calculateMarkup(arrivalCost.getAmount(), sellingPrice));

        sellingPrice.addCalculationSource(
                arrivalCost,
                () -> !sellingPriceLock.isLocked(),
                arrivalCost -> ProductUtil.calculateSellingPrice(
                        arrivalCost,
                        markUp.getAmount(),
                        false))
                .addCalculationSource(
                        markUp,
                        () -> !sellingPriceLock.isLocked(),
                        markUp -> ProductUtil.calculateSellingPrice(
                                arrivalCost.getAmount(),
                                markUp,
                                false));
    }

    @Override
    public void stripNomenclature(Nomenclature nomenclature) {
        super.stripNomenclature(nomenclature);

        // The scale visibility flag is loaded only for non-piece measures; piece products keep the
        // default of false.
        if (nomenclature.getMeasure() != Measure.PIECE) {
            showProductOnScales.setValue(!nomenclature.isHiddenOnScale());
        }
    }

    @Override
    protected void setPrices(Nomenclature nomenclature) {
        super.setPrices(nomenclature);
        arrivalCost.setValue(nomenclature.getArrivalCost());
        // Mark-up is not read from the nomenclature. It is recalculated from the arrival cost and
        // selling price that have just been loaded.
        BigDecimal markupPercent = ProductUtil.calculateMarkup(arrivalCost.getAmount(), sellingPrice.getAmount());
        markUp.setValue(markupPercent);
    }

    // === Data Collection ===

    @Override
    protected void stripProductAliases(@Nullable List<ProductAlias> additionalCodes) {
        // A null list leaves additionalCodes unchanged.
        if (additionalCodes == null) return;

        this.additionalCodes.addAll(additionalCodes);

        // Only the first weight alias is moved into weightAdditionalCode. The break stops after
        // that removal, so shifted indexes are never read. For example, [A, W1, W2] becomes [A,
        // W2] with weightAdditionalCode set to W1.
        for (int i = 0; i < this.additionalCodes.size(); i++) {
            if (this.additionalCodes.get(i).getWeight()) {
                ProductAlias productAlias = this.additionalCodes.remove(i);
                weightAdditionalCode.setValue(productAlias.getBarcode());
                break;
            }
        }
    }

    /**
     * Left empty on purpose: canGenerateCode is driven by the zip in setDependencies.
     */
    @Override
    protected void setCanGenerateCodeDependency() {
        // see ObserverUtil.zip() functions
    }

    @Override
    protected void setMeasure(Measure measure) {
        // A piece product is offered only PIECE; every other measure offers KG, LITER and METER.
        if (measure == Measure.PIECE) {
            measures.setValue(new Measure[]{Measure.PIECE});
        } else {
            measures.setValue(new Measure[]{Measure.KG, Measure.LITER, Measure.METER});
        }
        // The option list is replaced before the base class applies the measure.
        super.setMeasure(measure);
    }

    @Override
    protected ProductStorePrice getProductStorePrice() {
        // The hidden flag is the inverse of showProductOnScales.
        return super.getProductStorePrice()
                .newBuilder()
                .setIsHiddenOnScale(!showProductOnScales.getValue())
                .build();
    }

    @Override
    public ProductType getProductType() {
        // A stored type takes priority. Otherwise weight products are WEIGHT, and the barcode
        // prefix decides the rest: "2..." gives INNER, while other codes or a null code give
        // FACTORY.
        if (nomenclature.getType() != null) {
            return nomenclature.getType();
        }

        if (isWeightProduct.getValue()) {
            return ProductType.WEIGHT;
        }

        String barcode = nomenclatureCode.getValue();
        return barcode != null && barcode.startsWith(INNER_PRODUCT_BARCODE_PREFIX)
                ? ProductType.INNER
                : ProductType.FACTORY;
    }

    @Override
    protected List<ProductAlias> getAdditionalCodes() {
        // Copies the list so the weight alias is not added to the additionalCodes field itself. A
        // non-empty weight code is appended last, flagged as weight.
        List<ProductAlias> productAliasList = new ArrayList<>(additionalCodes);
        if (!TextUtils.isEmpty(weightAdditionalCode.getValue())) {
            String barcode = weightAdditionalCode.getValue();
            productAliasList.add(new ProductAlias(barcode, true));
        }
        return productAliasList;
    }

    @Override
    public Measure getProductMeasure() {
        // A stored measure takes priority. Otherwise weight products use the selected measure, and
        // all others use PIECE.
        if (nomenclature.getMeasure() != null) {
            return nomenclature.getMeasure();
        }

        if (isWeightProduct.getValue()) {
            return measure.getValue();
        }
        return Measure.PIECE;
    }

}
