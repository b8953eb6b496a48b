/*
 * Flattens a NomenclaturePackageResponse into a NomenclaturePackageItem. Identity, name, code and
 * measure come from the product, store id and prices from the product store price, and quantity
 * from the response itself.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper;

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageResponse;

public class NomenclaturePackageMapper implements Mapper<NomenclaturePackageResponse, NomenclaturePackageItem> {

    @Override
    public NomenclaturePackageItem map(NomenclaturePackageResponse response) {
        // Neither the response nor its product or store price is null-checked, so each must be
        // present.
        return NomenclaturePackageItem.newBuilder()
                .setProductId(response.getProduct().getId())
                .setBarcode(response.getProduct().getBarcode())
                .setStoreId(response.getProductStorePrice().getStoreId())
                .setName(response.getProduct().getName())
                .setCode(response.getProduct().getCode())
                .setArrivalCost(response.getProductStorePrice().getArrivalCost())
                .setSellingPrice(response.getProductStorePrice().getSellingPrice())
                .setMeasure(response.getProduct().getMeasure())
                .setQuantity(response.getQuantity())
                .build();
    }
}
