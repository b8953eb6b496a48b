/*
 * Holds the product-type filter state: the chosen Parameter and the list of ParamUnscanned values,
 * restoring the choice from a filter map or defaulting it to ALL.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_type;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.operations.pojo.product_params.ParamUnscanned;
import kz.ixtanor.umag.cabinet.operations.pojo.product_params.Parameter;

public class FilterByProductTypeModel extends BaseFilterModel {

    public final MutableLiveData<Parameter> paymentType = new MutableLiveData<>();
    public final MutableLiveData<Parameter[]> paymentTypes = new MutableLiveData<>();

    FilterByProductTypeModel(){
        paymentTypes.setValue(ParamUnscanned.values());
    }

    void initPrevStockType(HashMap<String, Object> filters) {
        if (filters.containsKey("unchecked_products")) {
            for (Parameter parameter: this.paymentTypes.getValue()){
                // Matching uses equals against the stored object; if nothing matches, the chosen
                // value stays unset and observers receive nothing.
                if (filters.get("unchecked_products").equals(parameter)) {
                    this.paymentType.setValue(parameter);
                    break;
                }
            }
        } else {
            // Defaulting to ALL gives the observer a first value, so btnAll starts selected.
            this.paymentType.setValue(ParamUnscanned.ALL);
        }
    }
}
