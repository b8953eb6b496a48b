/*
 * Loads a return-supply line into the base editable fields and writes the edits back into that
 * same line. It fills the base fields itself rather than calling the superclass, then
 * assembledRefundProduct copies name, quantity, price and amount back. When there is a product
 * detail, it is rebuilt through builders so that it carries the edited name.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductModel;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class ReturnSupplyProductModel extends SupplyProductModel {

    private ReturnSupplyProduct product;

    @Override
    public void stripProductAndDetails(SupplyProductWithDetails productWithDetails) {
        // Set by hand because the superclass loader is not called; the dialog passes this to the
        // callback.
        productAndDetails = productWithDetails;

        ReturnSupplyProduct refundSupplyProduct = (ReturnSupplyProduct) productWithDetails.product;

        productName.setValue(refundSupplyProduct.getName());
        quantity.setValue(refundSupplyProduct.getQuantity());
        price.setValue(refundSupplyProduct.getPrice());
        amount.setValue(refundSupplyProduct.getAmount());

        // The integer-measure flag uses the line's own measure first, then the product's measure
        // when a detail is present, and otherwise false.
        if (refundSupplyProduct.getMeasure() != null)
            isIntegerMeasure.setValue(refundSupplyProduct.getMeasure().isInteger());
        else if (refundSupplyProduct.getProductDetail() != null)
            isIntegerMeasure.setValue(refundSupplyProduct.getProductMeasure().isInteger());
        else isIntegerMeasure.setValue(false);

        product = refundSupplyProduct;
    }

    ReturnSupplyProduct assembledRefundProduct() {
        // stripProductAndDetails must run first, or product is null here.
        ProductDetail productDetail = product.getProductDetail();

        if (productDetail != null) {
            // The name is applied to newly built Product and ProductDetail objects, and the line
            // then points to the new detail.
            Product productNew = productDetail.getProduct().newBuilder().setName(productName.getValue()).build();

            ProductDetail productDetailNew = productDetail.newBuilder()
                    .setProduct(productNew)
                    .build();

            product.setProductDetail(productDetailNew);
        }

        // The line's own name is set whether or not a detail exists.
        product.setName(productName.getValue());

        product.setQuantity(quantity.getAmount());
        product.setPrice(price.getAmount());
        product.setAmount(amount.getAmount());

        return product;
    }
}
