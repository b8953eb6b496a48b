/*
 * Turns a ProductViewDto's product list into NomenclatureListItem rows, in list order, copying the
 * id, barcode, store id, name, arrival cost and selling price of each ProductCommonDto.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureListItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductViewDto;

public class NomenclatureListMapper implements Mapper<ProductViewDto, List<NomenclatureListItem>> {

    @Override
    public List<NomenclatureListItem> map(ProductViewDto productViewDto) {
        List<NomenclatureListItem> nomenclatures = new ArrayList<>();
        // A null DTO or a null list yields an empty, mutable list rather than null, so callers can
        // iterate the result without checks.
        if (productViewDto != null && productViewDto.getList() != null) {
            for (ProductCommonDto product : productViewDto.getList()) {
                nomenclatures.add(NomenclatureListItem.newBuilder()
                        .setProductId(product.getId())
                        .setBarcode(product.getBarcode())
                        .setStoreId(product.getStoreId())
                        .setName(product.getName())
                        .setArrivalCost(product.getArrivalCost())
                        .setSellingPrice(product.getSellingPrice())
                        .build());
            }
        }
        return nomenclatures;
    }
}
