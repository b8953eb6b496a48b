/*
 * Builds a Nomenclature from a ProductDto, like NomenclatureMapper, but splits the DTO's category
 * list into a top-level category and a subcategory. Supplier, quick product and aliases are left
 * unset. The product and the store price are read without null checks.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper;

import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.Nomenclature;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;

public class ProductDtoToNomenclatureMapper implements Mapper<ProductDto, Nomenclature> {

    @Override
    public Nomenclature map(ProductDto response) {
        Category category = null;
        Category subcategory = null;
        List<Category> categories = response.getCategories();
        // A null category list leaves both category and subcategory null, and null entries inside
        // the list are skipped.
        if (categories != null) {
            for (Category item : categories) {
                if (item == null) {
                    continue;
                }
                // Entries without a parent id count as the category and all others as the
                // subcategory, with a later match overwriting an earlier one. For [A (no parent),
                // B (parent A), C (no parent)], the result is category C and subcategory B.
                if (item.getParentId() == null) {
                    category = item;
                } else {
                    subcategory = item;
                }
            }
        }
        ProductV2 product = response.getProduct();
        // The auxiliary attribute type is set to null, and category or subcategory stays null when
        // no entry of that kind was found above.
        Nomenclature.Builder nomenclature = Nomenclature.newBuilder()
                .setProductId(product.getId())
                .setStoreGroupId(product.getStoreGroupId())
                .setCode(product.getCode())
                .setBarcode(product.getBarcode())
                .setName(product.getName())
                .setEditTime(product.getEditTime())
                .setCategoryId(product.getCategoryId())
                .setType(product.getType())
                .setMeasure(product.getMeasure())
                .setIsDeleted(product.getDeleted())
                .setAuxAttrTypeID(null)
                .setCategory(category)
                .setSubcategory(subcategory);
        // Store id, prices, scale settings, additional expense and the dynamic flag all come from
        // this one store price record.
        ProductStorePrice productStorePrice = response.getProductStorePrice();
        nomenclature.setStoreId(productStorePrice.getStoreId())
                .setArrivalCost(productStorePrice.getArrivalCost())
                .setSellingPrice(productStorePrice.getSellingPrice())
                .setWholesalePrice(productStorePrice.getWholesalePrice())
                .setNumberOnScale(productStorePrice.getNumberOnScale())
                .setIsHiddenOnScale(productStorePrice.isHiddenOnScale())
                .setAdditionalExpense(productStorePrice.getAdditionalExpense())
                .setIsDynamic(productStorePrice.isDynamic());

        return nomenclature.build();
    }
}
