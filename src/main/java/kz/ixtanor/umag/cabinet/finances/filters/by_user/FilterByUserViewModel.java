/*
 * View model for the by-user filter: it builds a FilterByUserModel and restores the previous user
 * selection from the saved filter map.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_user;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;

public class FilterByUserViewModel extends BaseFilterViewModel<FilterByUserModel> {

    public FilterByUserViewModel(Application application, HashMap<String, Object> persistedFilterState) {
        super(application, persistedFilterState);
        model.initPrevSelection(persistedFilterState);
    }

    @Override
    protected FilterByUserModel getModelInstance() {
        return new FilterByUserModel();
    }

    @Override
    public FilterByUserModel getModel() {
        // Returns the concrete model type, so callers reach selectedUserIds without a cast.
        return model;
    }
}
