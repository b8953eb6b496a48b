/*
 * Deserialized payload for one package entry: a ProductV2, its ProductStorePrice and a BigDecimal
 * quantity. Nothing in the class assigns these @Expose fields, so they stay null unless the
 * payload supplies them.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;

public class NomenclaturePackageResponse {

    @Expose
    private ProductV2 product;
    @Expose
    private ProductStorePrice productStorePrice;
    @Expose
    private BigDecimal quantity;

    public ProductStorePrice getProductStorePrice() {
        return productStorePrice;
    }

    public ProductV2 getProduct() {
        return product;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }
}
