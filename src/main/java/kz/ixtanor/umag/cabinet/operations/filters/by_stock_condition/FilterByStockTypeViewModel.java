/*
 * View model for the stock type filter. It creates the model, restores the earlier choice from the
 * filters, and lets the UI change that choice.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_stock_condition;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockType;

public class FilterByStockTypeViewModel extends BaseFilterViewModel<FilterByStockTypeModel> {
    public FilterByStockTypeViewModel(Application application, HashMap<String, Object> filters) {
        super(application, filters);

        model.initPrevStockType(filters);
    }

    @Override
    protected FilterByStockTypeModel getModelInstance() {
        return new FilterByStockTypeModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }

    /**
     * Returns early when the type is unchanged. Setting an equal value on LiveData would still
     * notify observers, so the buttons would be redrawn and the map written again for nothing.
     */
    void setStockType(StockType paymentType) {

        if(paymentType == model.paymentType.getValue()) {
            return;
        }

        model.paymentType.setValue(paymentType);
    }
}
