/*
 * Keeps the refund product loaded by the base class so the edited base fields can be assembled
 * back into it.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.refund;

import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductModel;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.RefundProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class RefundProductModel extends SupplyProductModel {

    private RefundProduct product;

    @Override
    public void stripProductAndDetails(SupplyProductWithDetails productWithDetails) {
        super.stripProductAndDetails(productWithDetails);

        // by this line Model knows its main comparing object
        this.product = (RefundProduct) productWithDetails.product;
    }

    /**
     * stripProductAndDetails must run first, or product is null here.
     */
    RefundProduct assembledRefundProduct() {
        return assembledSupplyProduct(product);
    }
}
