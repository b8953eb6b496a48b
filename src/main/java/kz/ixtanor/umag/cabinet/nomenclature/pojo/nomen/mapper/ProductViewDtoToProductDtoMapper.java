/*
 * Converts a ProductViewDto page into ProductDto objects, in list order, by rebuilding each
 * ProductCommonDto as a ProductV2 and wrapping it.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductViewDto;

public class ProductViewDtoToProductDtoMapper implements Mapper<ProductViewDto, List<ProductDto>> {

    @Override
    public List<ProductDto> map(ProductViewDto productDtoPaginatedResponse) {
        List<ProductDto> list = new ArrayList<>();
        // The list is iterated without a null check, so getList() must return a non-null list; an
        // empty list gives an empty result.
        for (ProductCommonDto product : productDtoPaginatedResponse.getList()) {
            ProductV2 productItem = getProduct(product);
            ProductDto productDto = new ProductDto(productItem);
            list.add(productDto);
        }
        return list;
    }

    /**
     * Only id, name, barcode, type, measure and edit time are copied. The edit time is turned into
     * its string form, so it must be non-null.
     */
    private ProductV2 getProduct(ProductCommonDto productCommonDto) {
        return new ProductV2.Builder()
                .setId(productCommonDto.getId())
                .setName(productCommonDto.getName())
                .setBarcode(productCommonDto.getBarcode())
                .setType(productCommonDto.getType())
                .setMeasure(productCommonDto.getMeasure())
                .setEditTime(productCommonDto.getEditTime().toString())
                .build();
    }

}
