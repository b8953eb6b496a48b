/*
 * Declares the hook a supply product dialog calls on save, handing back the edited product, its
 * source record and whether its price changed.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base;

import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public interface OnSubmitSupplyProductCallback {
    <SP extends SupplyProduct> void onSubmit(SP supplyProduct, SupplyProductWithDetails productAndDetail, Boolean priceChanged);
}
