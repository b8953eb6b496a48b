/*
 * Keeps the stock types and the current choice as LiveData. It restores the choice from the
 * integer stored in the filters map.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_stock_condition;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockType;

public class FilterByStockTypeModel extends BaseFilterModel {

    public final MutableLiveData<StockType> paymentType = new MutableLiveData<>();
    public final MutableLiveData<StockType[]> paymentTypes = new MutableLiveData<>();

    FilterByStockTypeModel() {
        this.paymentTypes.setValue(StockType.values());
    }

    void initPrevStockType(HashMap<String, Object> filters){

        if (filters.containsKey("stockTypeCleared")) {
            // Matches the stored Integer against each type's intValue after unboxing, and stops at
            // the first match. If nothing matches, the choice stays unset.
            for(StockType stockType : paymentTypes.getValue()){
                if ((Integer)filters.get("stockTypeCleared") == stockType.intValue){
                    paymentType.setValue(stockType);
                    break;
                }
            }
        } else {
            // With no stored entry, ALL is the default choice.
            paymentType.setValue(StockType.ALL);
        }
    }
}
