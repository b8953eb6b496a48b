/*
 * Builds a full Nomenclature from a NomenclatureResponse on one builder in three stages. Product
 * fields go in first, then per-store price and scale fields, then the optional parts: supplier,
 * category, quick product and aliases, each set only when present. The product and the product
 * store price are dereferenced without checks, so both must be non-null.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper;

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.Nomenclature;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureResponse;

public class NomenclatureMapper implements Mapper<NomenclatureResponse, Nomenclature> {

    @Override
    public Nomenclature map(NomenclatureResponse nomenclatureResponse) {
        // The auxiliary attribute type is fixed at -1 here, whereas ProductDtoToNomenclatureMapper
        // sets it to null.
        Nomenclature.Builder nomenclature = Nomenclature.newBuilder()
                .setProductId(nomenclatureResponse.getProduct().getId())
                .setStoreGroupId(nomenclatureResponse.getProduct().getStoreGroupId())
                .setCode(nomenclatureResponse.getProduct().getCode())
                .setBarcode(nomenclatureResponse.getProduct().getBarcode())
                .setName(nomenclatureResponse.getProduct().getName())
                .setEditTime(nomenclatureResponse.getProduct().getEditTime())
                .setCategoryId(nomenclatureResponse.getProduct().getCategoryId())
                .setType(nomenclatureResponse.getProduct().getType())
                .setMeasure(nomenclatureResponse.getProduct().getMeasure())
                .setIsDeleted(nomenclatureResponse.getProduct().getDeleted())
                .setAuxAttrTypeID(-1);
        // Store-specific values all come from the single getProductStorePrice() record, so the
        // result describes the product as priced under that one store id.
        nomenclature.setStoreId(nomenclatureResponse.getProductStorePrice().getStoreId())
                .setArrivalCost(nomenclatureResponse.getProductStorePrice().getArrivalCost())
                .setSellingPrice(nomenclatureResponse.getProductStorePrice().getSellingPrice())
                .setWholesalePrice(nomenclatureResponse.getProductStorePrice().getWholesalePrice())
                .setIsHiddenOnScale(nomenclatureResponse.getProductStorePrice().isHiddenOnScale())
                .setNumberOnScale(nomenclatureResponse.getProductStorePrice().getNumberOnScale())
                .setAdditionalExpense(nomenclatureResponse.getProductStorePrice().getAdditionalExpense())
                .setIsDynamic(nomenclatureResponse.getProductStorePrice().isDynamic());
        // Supplier, category and aliases are skipped when null, leaving whatever the builder
        // already holds for those fields.
        if (nomenclatureResponse.getAgent() != null) {
            nomenclature.setSupplier(nomenclatureResponse.getAgent());
        }

        if (nomenclatureResponse.getCategory() != null) {
            nomenclature.setCategory(nomenclatureResponse.getCategory());
        }
        // Both the has-quick-product flag and the active flag are taken from the quick product's
        // getActive(). An inactive quick product therefore reports false for both, while its id
        // and name are still copied.
        if (nomenclatureResponse.getQuickProduct() != null) {
            nomenclature.setHasQuickProduct(nomenclatureResponse.getQuickProduct().getActive());
            nomenclature.setQuickProductId(nomenclatureResponse.getQuickProduct().getId());
            nomenclature.setQuickProductName(nomenclatureResponse.getQuickProduct().getName());
            nomenclature.setIsQuickProductIsActive(nomenclatureResponse.getQuickProduct().getActive());
            // The quick product group's id and name are filled in only when the quick product has
            // a parent.
            if (nomenclatureResponse.getQuickProduct().getParent() != null) {
                nomenclature.setQuickProductGroupId(nomenclatureResponse.getQuickProduct().getParent().getId());
                nomenclature.setQuickProductGroupName(nomenclatureResponse.getQuickProduct().getParent().getName());
            }
        } else {
            // Without a quick product, both flags are set explicitly to false, and the id, name
            // and group fields are left unset.
            nomenclature.setHasQuickProduct(false);
            nomenclature.setIsQuickProductIsActive(false);
        }

        if (nomenclatureResponse.getProductAliases() != null) {
            nomenclature.setProductAliases(nomenclatureResponse.getProductAliases());
        }
        return nomenclature.build();
    }
}
