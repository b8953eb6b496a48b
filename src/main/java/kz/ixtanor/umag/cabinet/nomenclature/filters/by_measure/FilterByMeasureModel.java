/*
 * Holds the measure selection and the list of measures on offer. initPrevStatus matches the stored
 * int against each offered measure's intValue and selects the first match. With no key or no
 * match, the selection stays unset.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_measure;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;

public class FilterByMeasureModel extends BaseFilterModel {

    public final MutableLiveData<Measure> measureType = new MutableLiveData<>();
    public final MutableLiveData<Measure[]> measureTypes = new MutableLiveData<>();

    FilterByMeasureModel() {
        measureTypes.setValue(Measure.getValues());
    }

    public void initPrevStatus(HashMap<String, Object> filters){
        if (filters.containsKey("measure")){
            for (Measure measure: measureTypes.getValue()) {
                // The stored value must be a non-null Integer, because the cast unboxes it for the
                // comparison.
                if ((int) filters.get("measure") == measure.intValue()){
                    measureType.setValue(measure);
                    return;
                }
            }
        }
    }

}
