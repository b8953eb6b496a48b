/*
 * Receives the edited return-supply line together with the original product details when the
 * return dialog is saved.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply;

import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public interface OnSubmitReturnSupplyProductCallback {
    void onSubmit(ReturnSupplyProduct product, SupplyProductWithDetails details);
}
