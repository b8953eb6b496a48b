/*
 * Creates the note filter's view model, which on construction restores any earlier note from the
 * filter map into its model and exposes that model through the filter API.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_note;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;

public class FilterByNoteViewModel extends BaseFilterViewModel<FilterByNoteModel> {

    public FilterByNoteViewModel(@NonNull Application appContext,HashMap<String, Object> filters){
        super(appContext,filters);

        model.initPreviousValues(filters);
    }

    @Override
    protected FilterByNoteModel getModelInstance() {
        return new FilterByNoteModel();
    }

    @Override
    public FilterModelApi getModel() {
        return this.model;
    }
}
