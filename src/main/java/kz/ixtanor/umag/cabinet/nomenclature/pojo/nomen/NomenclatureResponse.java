/*
 * Deserialized response for one product: its ProductV2, store price, quick-product data, alias
 * list, Category and Agent, exposed through getters only. Nothing in the class assigns the fields,
 * so any part missing from the payload comes back null.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen;

import com.google.gson.annotations.Expose;

import java.util.List;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class NomenclatureResponse {

    @Expose
    private ProductStorePrice productStorePrice;
    @Expose
    private ProductV2 product;
    @Expose
    private QuickProductV2 quickProduct;
    @Expose
    private List<ProductAlias> productAliases;
    @Expose
    private Category category;
    @Expose
    private Agent agent;

    public ProductStorePrice getProductStorePrice() {
        return productStorePrice;
    }

    public ProductV2 getProduct() {
        return product;
    }

    public QuickProductV2 getQuickProduct() {
        return quickProduct;
    }

    /**
     * Returns the deserialized list itself, so changes a caller makes to it alter this response.
     */
    public List<ProductAlias> getProductAliases() {
        return productAliases;
    }

    public Category getCategory() {
        return category;
    }

    public Agent getAgent() {
        return agent;
    }
}
