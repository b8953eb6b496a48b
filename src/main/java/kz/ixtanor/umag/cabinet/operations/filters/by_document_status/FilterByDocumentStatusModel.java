/*
 * Holds the document-status filter state as LiveData: the Status values on offer and the current
 * choice, which initPrevDocumentTypes restores from an earlier filter map.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_document_status;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.operations.pojo.Status;

public class FilterByDocumentStatusModel extends BaseFilterModel {
    public final MutableLiveData<Status> documentType = new MutableLiveData<>();
    public final MutableLiveData<Status[]> documentTypes = new MutableLiveData<>();

    FilterByDocumentStatusModel() {
        super();
        documentTypes.setValue(Status.getValues());
    }

    /**
     * Looks for the Status whose intValue equals the stored documentType, the value the filter
     * screen writes. With no key the choice is ALL, and a stored value that matches no status
     * leaves documentType unset.
     */
    void initPrevDocumentTypes(HashMap<String, Object> filters) {
        if (filters.containsKey("documentType")) {
            for (Status status :
                    documentTypes.getValue()) {
                if (((int) filters.get("documentType")) == status.intValue) {
                    documentType.setValue(status);
                    return;
                }
            }
        } else {
            documentType.setValue(Status.ALL);
        }
    }
}
