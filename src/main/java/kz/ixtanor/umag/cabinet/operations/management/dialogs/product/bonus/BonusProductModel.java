/*
 * Extends the supply product model with arrival cost, discount, mark-up and selling price, which
 * are wired together by the base class's additional rules. Loading sets these fields after the
 * base ones. productPriceChanged has to be called before assembledBonusProduct, because assembling
 * writes the edited values into the same product object it compares against.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.bonus;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ProductUtil;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductModel;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.BonusProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class BonusProductModel extends SupplyProductModel {
    public AmountEditor discount;
    public AmountEditor arrivalCost, markUp, sellingPrice;
    public BooleanLiveData autoChangeSellingPrice;

    private BonusProduct product;

    public BonusProductModel() {
        super();

        this.discount = new AmountEditor();

        this.arrivalCost = new AmountEditor();
        this.markUp = new AmountEditor();
        this.sellingPrice = new AmountEditor();

        this.autoChangeSellingPrice = new BooleanLiveData();

        setAdditionalCalculationDependencies(arrivalCost, discount, sellingPrice, markUp, autoChangeSellingPrice);

        // Each store configuration that arrives sets the rounding used for the selling price.
        storeConfigs.observeForever(configs -> sellingPrice.setRounding(configs.getSellingPriceRoundType()));
    }

    @Override
    public void stripProductAndDetails(SupplyProductWithDetails productAndDetails) {
        super.stripProductAndDetails(productAndDetails);

        this.product = (BonusProduct) productAndDetails.product;

        arrivalCost.setValue(this.product.getArrivalCost());
        sellingPrice.setValue(this.product.getSellingPrice());

        discount.setValue(this.product.getDiscount());

        // The stored price already has the discount taken off. The discount above recomputed it
        // from the arrival cost, so the stored one is put back as it was, and amount follows it.
        price.setValue(this.product.getPrice());

        // Mark-up is not stored; it is derived from the loaded arrival cost and selling price.
        markUp.setValue(ProductUtil.calculateMarkup(arrivalCost.getAmount(), sellingPrice.getAmount()));
    }

    /**
     * Reuses the base assembly on the loaded product, then copies the bonus-specific values onto
     * it.
     */
    BonusProduct assembledBonusProduct() {
        product = assembledSupplyProduct(product);

        product.setArrivalCost(arrivalCost.getAmount());
        product.setSellingPrice(sellingPrice.getAmount());

        product.setDiscount(discount.getAmount());
        product.setAmount(amount.getAmount());

        return product;
    }

    /**
     * True when either the selling price or the arrival cost differs from the loaded product's
     * values.
     */
    protected Boolean productPriceChanged() {
        return !BigDecimalUtil.equals(product.getSellingPrice(), sellingPrice.getAmount()) ||
                !BigDecimalUtil.equals(product.getArrivalCost(), arrivalCost.getAmount());
    }
}
