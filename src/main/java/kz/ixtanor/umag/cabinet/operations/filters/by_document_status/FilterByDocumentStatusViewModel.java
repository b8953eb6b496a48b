/*
 * Connects the document-status model to the base filter view model and restores the previous
 * choice from the filters passed at construction.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_document_status;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.operations.pojo.Status;

public class FilterByDocumentStatusViewModel extends BaseFilterViewModel<FilterByDocumentStatusModel> {

    public FilterByDocumentStatusViewModel(Application application, HashMap<String, Object> filters) {
        super(application, filters);
        // Runs after the base constructor, so the selection already reflects the incoming filter
        // map before any view observes it.
        model.initPrevDocumentTypes(filters);
    }

    @Override
    protected FilterByDocumentStatusModel getModelInstance() {
        return new FilterByDocumentStatusModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }

    void setDocumentType(Status status) {
        // An unchanged status is ignored, so tapping the button that is already selected does not
        // notify observers again.
        if (status == model.documentType.getValue()) return;
        model.documentType.setValue(status);
    }
}
