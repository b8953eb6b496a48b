/*
 * Holds the selected product type together with the fixed list of choices, and restores the
 * selection from an existing filter map.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_product_type;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

public class FilterByProductTypeModel extends BaseFilterModel {
    public final MutableLiveData<ProductType> productType = new MutableLiveData<>();
    public final MutableLiveData<ProductType[]> productTypes = new MutableLiveData<>();

    FilterByProductTypeModel() {
        super();
        // Array order is the order offered in the spinner, with ALL first as the "no restriction"
        // choice.
        productTypes.setValue(new ProductType[]{ProductType.ALL,
                ProductType.FACTORY,
                ProductType.WEIGHT,
                ProductType.INNER,
                ProductType.PACKAGE,
                ProductType.SERVICE});
    }

    void initPreviousProductType(@NonNull HashMap<String, Object> filters) {
        // Expects an Integer under "type", as the type observer writes it; when the key is absent,
        // productType stays unset, which the observer treats like ALL.
        Integer type = (Integer) filters.get("type");
        if (type == null) return;
        ProductType prev = ProductType.valueOf(type.intValue());
        // If valueOf yields null for the stored code, the selection falls back to ALL.
        if (prev == null) prev = ProductType.ALL;
        productType.setValue(prev);
    }
}
