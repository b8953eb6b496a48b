/*
 * Builds a ProductDetail from a ProductDto in two steps. It first copies the ProductV2 into a
 * nested Product, then wraps that with the store id, prices, hidden-on-scale flag, stock quantity
 * and quantity.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper;

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;

public class ProductDtoToProductDetailMapper implements Mapper<ProductDto, ProductDetail> {

    @Override
    public ProductDetail map(ProductDto productDto) {
        Product.Builder productBuilder = new Product.Builder();
        ProductV2 product = productDto.getProduct();
        // The nested product's barcode is taken from the store price record rather than from
        // ProductV2. Its deleted flag and all other fields come from ProductV2.
        Product detailProduct = productBuilder
                .setId(product.getId())
                .setCode(product.getCode())
                .setStoreGroupId(product.getStoreGroupId())
                .setBarcode(productDto.getProductStorePrice().getBarcode())
                .setName(product.getName())
                .setEditTime(product.getEditTime())
                .setCategoryId(product.getCategoryId())
                .setType(product.getType())
                .setMeasure(product.getMeasure())
                .setDeleted(product.getDeleted())
                .build();

        // The detail's own barcode is taken from ProductV2, so it can differ from the nested
        // product's barcode when the store price holds another value.
        return new ProductDetail.Builder()
                .setBarcode(productDto.getProduct().getBarcode())
                .setIsHiddenOnScale(productDto.getProductStorePrice().isHiddenOnScale())
                .setProduct(detailProduct)
                .setStockQuantity(productDto.getStockQuantity())
                .setQuantity(productDto.getQuantity())
                .setArrivalCost(productDto.getProductStorePrice().getArrivalCost())
                .setSellingPrice(productDto.getProductStorePrice().getSellingPrice())
                .setStoreId(productDto.getProductStorePrice().getStoreId())
                .build();
    }
}
