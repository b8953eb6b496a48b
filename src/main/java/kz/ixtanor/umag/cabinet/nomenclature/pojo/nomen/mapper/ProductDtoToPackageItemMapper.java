/*
 * Uses the same field selection as NomenclaturePackageMapper but reads a ProductDto whose product
 * is a ProductV2. Id, barcode, name, code and measure come from the product, store id and prices
 * from the store price, and quantity from the DTO.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper;

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;

public class ProductDtoToPackageItemMapper implements Mapper<ProductDto, NomenclaturePackageItem> {

    @Override
    public NomenclaturePackageItem map(ProductDto response) {
        ProductV2 product = response.getProduct();
        return NomenclaturePackageItem.newBuilder()
                .setProductId(product.getId())
                .setBarcode(product.getBarcode())
                .setStoreId(response.getProductStorePrice().getStoreId())
                .setName(product.getName())
                .setCode(product.getCode())
                .setArrivalCost(response.getProductStorePrice().getArrivalCost())
                .setSellingPrice(response.getProductStorePrice().getSellingPrice())
                .setMeasure(product.getMeasure())
                .setQuantity(response.getQuantity())
                .build();
    }
}
