/*
 * Holds the data for the create-custom-field-item dialog: the field name and id come from the
 * bundle, and the item name is two-way bound to the input. createCustomFieldItem sends a new
 * CustomFieldItem to CustomFieldRepository and hands the response to the caller's callback.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.sale_custom_fields;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.repository.CustomFieldRepository;

public class CreateSaleCustomFieldItemViewModel extends AndroidViewModel {

    public String customFieldName = "";
    public TwoWayBindingLiveData<String> customFieldItemName = new TwoWayBindingLiveData<>();
    /**
     * Stays null when the bundle has no CustomFieldId; that null is passed on to the host and into
     * the new item.
     */
    public Long customFieldId;

    private final CustomFieldRepository repository;

    public CreateSaleCustomFieldItemViewModel(@NonNull Application application, Bundle bundle) {
        super(application);

        repository = new CustomFieldRepository(application);
        processBundle(bundle);
    }

    /**
     * A null bundle leaves every field at its default and the item name unset.
     */
    private void processBundle(Bundle bundle) {
        if (bundle == null) return;

        if (bundle.containsKey("customFieldName")) {
            customFieldName = bundle.getString("customFieldName");
        }

        if (bundle.containsKey("CustomFieldId")) {
            customFieldId = bundle.getLong("CustomFieldId");
        }

        if (bundle.containsKey("customFieldItemName")) {
            String customFieldItemNameValue = bundle.getString("customFieldItemName");

            customFieldItemName.setValue(customFieldItemNameValue);
        }
    }

    /**
     * The item is built from the current id and name at call time; the dialog checks the name for
     * emptiness beforehand.
     */
    public void createCustomFieldItem(RepoCallback<CustomFieldItem> repoCallback) {
        repository.createCustomFieldItem(new CustomFieldItem(customFieldId, customFieldItemName.getValue()), repoCallback);
    }
}
