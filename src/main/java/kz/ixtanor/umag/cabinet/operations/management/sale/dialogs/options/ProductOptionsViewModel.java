/*
 * Lets the user edit the quantity, unit price and discount of one sale line and writes the results
 * back into the DiscountedSaleProduct passed in the arguments. initCallbacks links totalSum to the
 * three editable amounts through SaleUseCase.getDiscountedPrice. setArguments then loads the
 * product into the model. getCalculated copies the edited values back into that same product
 * object for the caller.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import java.math.BigDecimal;

import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.usecase.SaleUseCase;

public class ProductOptionsViewModel extends AndroidViewModel {

    public ProductOptionsModel model;

    private DiscountedSaleProduct wholesaleProduct;
    private final SaleUseCase saleUseCase;

    public ProductOptionsViewModel(Application application, Bundle arguments) {
        super(application);
        model = new ProductOptionsModel();
        saleUseCase = new SaleUseCase();

        // The calculation sources are registered before the arguments load the product.
        initCallbacks();
        setArguments(arguments);
    }

    /**
     * Each source recomputes the total from the freshly changed value and the current values of
     * the other two. For example, a quantity of 2 at a unit price of 500 gives 1000 before
     * getDiscountedPrice applies the discount.
     */
    void initCallbacks() {
        model.totalSum
                .addCalculationSource(model.productQuantity, quantity -> saleUseCase.getDiscountedPrice(BigDecimalUtil.multiply(quantity, model.productAmount.getAmount()), model.discount.getAmount()))
                .addCalculationSource(model.productAmount, pricePerUnit -> saleUseCase.getDiscountedPrice(BigDecimalUtil.multiply(pricePerUnit, model.productQuantity.getAmount()), model.discount.getAmount()))
                .addCalculationSource(model.discount, discount -> saleUseCase.getDiscountedPrice(BigDecimalUtil.multiply(model.productAmount.getAmount(), model.productQuantity.getAmount()), discount));
    }

    /**
     * Null arguments, or arguments without a product, leave the model at its defaults and
     * getProduct returning null; the new-product flag is read only when a product key is present.
     */
    public void setArguments(Bundle arguments) {
        if (arguments != null) {
            if (arguments.containsKey("wholesaleProduct")) {
                wholesaleProduct = (DiscountedSaleProduct) arguments.getSerializable("wholesaleProduct");

                if (wholesaleProduct != null)
                    initData(wholesaleProduct);

                if (arguments.containsKey("_isNewWholesaleProduct"))
                    model.isNewProduct = arguments.getBoolean("_isNewWholesaleProduct");
            }
        }
    }

    /**
     * A nonzero priceBefore is shown as the unit price, otherwise price is used. A missing price
     * or quantity is set to one on the product object itself, and the discount is derived from
     * priceBefore and price. The total is set explicitly at the end from the loaded values.
     */
    private void initData(DiscountedSaleProduct wholesaleProduct) {
        model.productName = wholesaleProduct.getProductName();
        model.productBarcode = wholesaleProduct.getBarcode();
        if (wholesaleProduct.getPrice() == null) wholesaleProduct.setPrice(BigDecimal.ONE);
        model.productMeasure = wholesaleProduct.getMeasure();
        if (wholesaleProduct.getPriceBefore() != null &&
            wholesaleProduct.getPriceBefore().compareTo(BigDecimal.ZERO) != 0)
            model.productAmount.setValue(wholesaleProduct.getPriceBefore());
        else
            model.productAmount.setValue(wholesaleProduct.getPrice());

        if (wholesaleProduct.getQuantity() == null) wholesaleProduct.setQuantity(BigDecimal.ONE);
        model.productQuantity.setValue(wholesaleProduct.getQuantity());
        model.discount.setValue(saleUseCase.discount(wholesaleProduct.getPriceBefore(), wholesaleProduct.getPrice()));
        model.stockQuantity.setValue(wholesaleProduct.getStockQuantity());
        model.totalSum.setValue(saleUseCase.getDiscountedPrice(BigDecimalUtil.multiply(model.productAmount.getAmount(), model.productQuantity.getAmount()), model.discount.getAmount()));
    }

    /**
     * Mutates and returns the loaded product: priceBefore becomes the edited unit price, price
     * becomes that price after the discount, and the stored discount is recomputed from the pair.
     * Without a loaded product, an empty DiscountedSaleProduct is returned.
     */
    public DiscountedSaleProduct getCalculated() {
        if (wholesaleProduct == null)
            return new DiscountedSaleProduct();

        wholesaleProduct.setQuantity(model.productQuantity.getAmount());
        wholesaleProduct.setPriceBefore(model.productAmount.getAmount());
        wholesaleProduct.setPrice(saleUseCase.getDiscountedPrice(model.productAmount.getAmount(), model.discount.getAmount()));
        wholesaleProduct.setDiscount(saleUseCase.discount(wholesaleProduct.getPriceBefore(), wholesaleProduct.getPrice()));

        return wholesaleProduct;
    }

    public DiscountedSaleProduct getProduct() {
        return wholesaleProduct;
    }

    /**
     * True only for an exact zero quantity; 0.5 returns false despite the method name.
     */
    public boolean checkQuantityLessOne() {
        return model.productQuantity.getAmount().compareTo(BigDecimal.ZERO) == 0;
    }
}
