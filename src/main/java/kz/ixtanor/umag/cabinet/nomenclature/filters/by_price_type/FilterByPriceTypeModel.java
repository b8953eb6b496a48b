/*
 * Holds the selected price type. initPrevValues defaults to SELLING when the key is absent, and
 * picks the matching type when the key holds a known intValue. If the key is null or matches
 * nothing, the type stays unset, so no button is selected until a click.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_price_type;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;

public class FilterByPriceTypeModel extends BaseFilterModel {

    public final MutableLiveData<PriceType> priceType = new MutableLiveData<>();

    void initPrevValues(HashMap<String, Object> filters) {
        if (filters.containsKey("priceType")) {
            for (PriceType priceType : PriceType.values()) {
                if (filters.get("priceType") != null && priceType.intValue == (int) filters.get("priceType")) {
                    this.priceType.setValue(priceType);
                    return;
                }
            }
        } else {
            this.priceType.setValue(PriceType.SELLING);
        }
    }

}
