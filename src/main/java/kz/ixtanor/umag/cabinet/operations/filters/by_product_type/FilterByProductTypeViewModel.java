/*
 * Creates the product-type view model, restoring the earlier stock type from the filter map at
 * construction and letting the screen change it through setStockType.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_type;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.operations.pojo.product_params.Parameter;

public class FilterByProductTypeViewModel extends BaseFilterViewModel<FilterByProductTypeModel> {

    public FilterByProductTypeViewModel(@NonNull Application application, HashMap<String, Object> filters){
        super(application, filters);

        this.model.initPrevStockType(filters);
    }

    @Override
    protected FilterByProductTypeModel getModelInstance() {
        return new FilterByProductTypeModel();
    }

    @Override
    public FilterModelApi getModel() {
        return this.model;
    }

    void setStockType(Parameter pType) {
        // For the ParamUnscanned constants used here, identity comparison is enough; skipping an
        // equal value avoids re-notifying observers, which would rewrite the filter map and button
        // state for nothing.
        if (pType == this.model.paymentType.getValue()) {
            return;
        }

        this.model.paymentType.setValue(pType);
    }
}
