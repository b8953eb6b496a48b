/*
 * Builds a DiscountedSaleProduct line for a sale from a product lookup result. It copies the name,
 * measure, stock, barcode and one of two store prices, and links the line to the sale when one is
 * given.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;

public class ConvertSaleProductUseCase {

    public DiscountedSaleProduct execute(ProductDto body, Sale sale, PriceType priceType) {
        ProductV2 product = body.getProduct();
        DiscountedSaleProduct saleProduct = new DiscountedSaleProduct();
        saleProduct.setProductName(product.getName());
        saleProduct.setMeasure(product.getMeasure());
        saleProduct.setStockQuantity(body.getStockQuantity());
        // Only SELLING picks the selling price; every other price type, NOT_SELECTED and WHOLE
        // included, takes the wholesale price.
        if (priceType.equals(PriceType.SELLING)) {
            saleProduct.setPrice(body.getProductStorePrice().getSellingPrice());
        } else
            saleProduct.setPrice(body.getProductStorePrice().getWholesalePrice());
        saleProduct.setBarcode(product.getBarcode());
        // With a null sale, the sale id and store id stay unset on the new line.
        if (sale != null) {
            saleProduct.setSaleId(sale.getId());
            saleProduct.setStoreId(sale.getStoreId());
        }
        // Quantity is copied only when the body carries one; otherwise the line keeps the default
        // of DiscountedSaleProduct.
        if (body.getQuantity() != null) saleProduct.setQuantity(body.getQuantity());
        return saleProduct;
    }
}
