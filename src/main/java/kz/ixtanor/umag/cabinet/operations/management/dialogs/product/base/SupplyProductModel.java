/*
 * Holds the editable fields of a supply product line and keeps quantity, price and amount
 * consistent by registering recalculation rules between AmountEditor instances.
 * stripProductAndDetails loads a product into the fields, and the UI edits them. areFieldsValid
 * checks them, and assembledSupplyProduct writes them back onto the product. Subclasses that track
 * arrival cost, discount, mark-up and selling price call setAdditionalCalculationDependencies from
 * their constructor after creating those editors.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.pojos.store.StoreConfigs;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ProductUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class SupplyProductModel extends BaseModel {
    public TwoWayBindingLiveData<String> productName;
    public AmountEditor quantity, price, amount;
    public BooleanLiveData isIntegerMeasure;
    public MutableLiveData<StoreConfigs> storeConfigs;
    public SupplyProductWithDetails productAndDetails;

    public SupplyProductModel() {
        productName = new TwoWayBindingLiveData<>();

        quantity = new AmountEditor();
        price = new AmountEditor();
        amount = new AmountEditor();

        isIntegerMeasure = new BooleanLiveData();
        storeConfigs = new MutableLiveData<>();

        // Registered in the constructor so the rules are in place before any value is loaded.
        setCalculationDependencies();
    }

    private void setCalculationDependencies () {
        // A change to price or quantity rebuilds amount from the other field's current value; for
        // example, price 150 and quantity 2 give amount 300.
        amount.addCalculationSource(price, price -> price.multiply(quantity.getAmount()))
                .addCalculationSource(quantity, quantity -> quantity.multiply(price.getAmount()));

        // Editing amount derives the unit price only while quantity is non-zero, which avoids
        // dividing by zero; for example, amount 100 over quantity 3 gives 33.33 at two decimals,
        // rounded half up.
        price.addCalculationSource(amount, () -> !BigDecimalUtil.isZero(quantity.getAmount()),
                amount -> amount.divide(quantity.getAmount(), 2, RoundingMode.HALF_UP));
    }

    protected void setAdditionalCalculationDependencies(
            AmountEditor arrivalCostAE,
            AmountEditor discountAE,
            AmountEditor sellingPriceAE,
            AmountEditor markUpAE,
            BooleanLiveData autoChangeSellingPrice
    ) {
        // Price is the arrival cost with the discount taken off, recomputed when either input
        // changes.
        price.addCalculationSource(arrivalCostAE, arrivalCost -> ProductUtil.calculateDiscountedPrice(arrivalCost, discountAE.getAmount()))
                .addCalculationSource(discountAE, discount -> ProductUtil.calculateDiscountedPrice(arrivalCostAE.getAmount(), discount));

        // The incoming value is ignored and amount is rebuilt from the current price and quantity,
        // so it matches the discounted price only once price has taken the same change.
        amount.addCalculationSource(arrivalCostAE, price -> this.price.getAmount().multiply(quantity.getAmount()))
                .addCalculationSource(discountAE, discount -> this.price.getAmount().multiply(quantity.getAmount()));

        // Recovers the pre-discount cost from the current price and discount. It keeps the
        // current cost when no full price can be computed (a 100 % discount).
        arrivalCostAE.addCalculationSource(amount, amount -> {
            BigDecimal fullPrice = ProductUtil.calculateFullPrice(price.getAmount(), discountAE.getAmount());
            return fullPrice != null ? fullPrice : arrivalCostAE.getAmount();
        });

        // Selling price follows arrival cost or mark-up only while autoChangeSellingPrice is true.
        // The mark-up rules below run only when it is false, so one of the two keeps its value.
        sellingPriceAE.addCalculationSource(arrivalCostAE, autoChangeSellingPrice::getValue, newArrivalCost ->
                ProductUtil.calculateSellingPrice(newArrivalCost, markUpAE.getAmount(), false))
                .addCalculationSource(markUpAE, autoChangeSellingPrice::getValue, newMarkup ->
                        ProductUtil.calculateSellingPrice(arrivalCostAE.getAmount(), newMarkup, false));

        markUpAE.addCalculationSource(arrivalCostAE, () -> !autoChangeSellingPrice.getValue(),
                newArrivalCost -> ProductUtil.calculateMarkup(newArrivalCost, sellingPriceAE.getAmount()))
                .addCalculationSource(sellingPriceAE, () -> !autoChangeSellingPrice.getValue(),
                        newSellingPrice -> ProductUtil.calculateMarkup(arrivalCostAE.getAmount(), newSellingPrice));

        // A changed price updates the discount relative to the current arrival cost, and the
        // current discount is passed in as well.
        discountAE.addCalculationSource(price, price ->
                ProductUtil.calculateDiscount(arrivalCostAE.getAmount(), price, discountAE.getAmount()));
    }

    /**
     * Keeps the record for later assembly and copies its values into the fields; amount is set
     * after price, so the stored total replaces any value derived from price times quantity.
     */
    public void stripProductAndDetails(SupplyProductWithDetails productAndDetails) {
        this.productAndDetails = productAndDetails;

        SupplyProduct product = productAndDetails.product;
        productName.setValue(product.getProductName());
        quantity.setValue(product.getQuantity());
        price.setValue(product.getPrice());
        amount.setValue(product.getAmount());

        isIntegerMeasure.setValue(product.getProductMeasure().isInteger());
    }

    /**
     * Mutates and returns the same product instance. The edited name goes through builders that
     * produce a new Product and ProductDetail, then quantity, price and amount are copied from the
     * editors.
     */
    protected <SP extends SupplyProduct> SP assembledSupplyProduct(SP product) {
        ProductDetail initProductDetails = product.getProductDetail();

        Product modifiedProduct =
                initProductDetails.getProduct()
                        .newBuilder()
                        .setName(productName.getValue())
                        .build();

        ProductDetail modifiedProductDetails =
                initProductDetails.newBuilder()
                        .setProduct(modifiedProduct)
                        .build();

        product.setProductDetail(modifiedProductDetails);
        product.setQuantity(quantity.getAmount());
        product.setPrice(price.getAmount());
        product.setAmount(amount.getAmount());

        return product;
    }

    public boolean areFieldsValid() {
        if (isProductNameValid() && isQuantityValid()) {
            return true;
        }

        return false;
    }

    public boolean isQuantityValid() {
        // Zero or a negative quantity fails; only a strictly positive amount passes.
        if (quantity.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
            return false;
        }

        return true;
    }

    /**
     * A name needs at least three characters; null, empty or a two-character name such as "ab"
     * fails.
     */
    public boolean isProductNameValid() {
        if (TextUtils.isEmpty(productName.getValue()) || productName.getValue().length() <= 2) {
            return false;
        }

        return true;
    }
}
