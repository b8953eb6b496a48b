/*
 * Holds the editable fields of a purchase line: arrival cost, discount, markup, selling price and
 * an auto-change flag, on top of the base supply fields. stripProductAndDetails loads them from
 * the stored product, and assembledPurchaseProduct writes them back into it. The change checks
 * compare that stored product with the editors, so they only mean something before assembly.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase;

import android.text.TextUtils;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ProductUtil;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductModel;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.PurchaseProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class PurchaseProductModel extends SupplyProductModel {

    private PurchaseProduct product;

    public AmountEditor discount = new AmountEditor();

    public AmountEditor arrivalCost = new AmountEditor();
    public AmountEditor markUp = new AmountEditor();
    public AmountEditor sellingPrice = new AmountEditor();

    public BooleanLiveData autoChangeSellingPrice = new BooleanLiveData(true);

    public PurchaseProductModel() {
        super();

        // Hands these editors and the flag to the base class's calculation dependencies, alongside
        // its own fields.
        setAdditionalCalculationDependencies(arrivalCost, discount, sellingPrice, markUp, autoChangeSellingPrice);

        // observeForever has no lifecycle owner, so every store-config update resets the selling
        // price rounding.
        storeConfigs.observeForever(storeConfigs -> sellingPrice.setRounding(storeConfigs.getSellingPriceRoundType()));
    }

    @Override
    public void stripProductAndDetails(SupplyProductWithDetails productWithDetails) {
        super.stripProductAndDetails(productWithDetails);

        // by this line Model knows its main comparing object
        this.product = (PurchaseProduct) productWithDetails.product;

        this.arrivalCost.setValue(product.getArrivalCost());
        this.sellingPrice.setValue(product.getSellingPrice());
        this.discount.setValue(product.getDiscount());

        // The stored price already has the discount taken off. The discount above recomputed it
        // from the arrival cost, so the stored one is put back as it was, and amount follows it.
        price.setValue(product.getPrice());

        // Markup is not stored on the product; it is derived from the loaded arrival cost and
        // selling price.
        this.markUp.setValue(ProductUtil.calculateMarkup(arrivalCost.getAmount(), sellingPrice.getAmount()));
    }

    /**
     * stripProductAndDetails must run first, or product is null here.
     */
    PurchaseProduct assembledPurchaseProduct() {
        product = assembledSupplyProduct(product);
        product.setArrivalCost(arrivalCost.getAmount());
        product.setSellingPrice(sellingPrice.getAmount());
        product.setDiscount(discount.getAmount());
        product.setAmount(amount.getAmount());

        return product;
    }


    /**
     * True when either the selling price or the arrival cost differs from the stored product.
     */
    protected Boolean productPriceChanged() {
        return !(BigDecimalUtil.equals(product.getSellingPrice(), sellingPrice.getAmount())
                && BigDecimalUtil.equals(product.getArrivalCost(), arrivalCost.getAmount()));
    }

    /**
     * Adds a product name change to the price check.
     */
    protected Boolean productNomenclatureChanged() {
        return productPriceChanged() || !TextUtils.equals(product.getProductName(), productName.getValue());
    }
}
