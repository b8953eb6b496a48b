/*
 * Holds the state and actions of the create-expense-type dialog. The constructor reads the
 * optional name and custom-field id from the argument bundle. createExpenseType sends a
 * CustomFieldItem built from that id and the current, two-way-bound name to the custom field
 * repository. The click methods push analytics events.
 */
package kz.ixtanor.umag.cabinet.finances.managment.payments.edit.dialog;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.repository.CustomFieldRepository;

public class CreateExpenseTypeDialogViewModel extends AndroidViewModel {

    public TwoWayBindingLiveData<String> expenseTypeName = new TwoWayBindingLiveData<>();
    public BooleanLiveData isEditingExpenseType = new BooleanLiveData();

    private final CustomFieldRepository repository;
    private final AnalyticParamsEvent event = new AnalyticParamsEvent.WithoutEventName();
    private Long customFieldId;

    public CreateExpenseTypeDialogViewModel(Application application, Bundle args) {
        super(application);
        repository = new CustomFieldRepository(application);
        processBundle(args);
    }

    private void processBundle(Bundle args) {
        // With no bundle, nothing is prefilled, isEditingExpenseType stays unset and customFieldId
        // stays null.
        if (args == null) {
            return;
        }

        if (args.containsKey("expenseTypeName")) {
            String name = args.getString("expenseTypeName");
            expenseTypeName.setValue(name);
        }
        isEditingExpenseType.setValue(false);
        // If newInstance left the id out, Bundle.getLong returns its default of 0, so
        // customFieldId is then non-null.
        customFieldId = args.getLong("expensesCustomFieldId");
    }

    void createExpenseType(RepoCallback<CustomFieldItem> callback) {
        // The item is built from the current name at call time, so edits made after the dialog
        // opened are included.
        repository.createCustomFieldItem(new CustomFieldItem(customFieldId, expenseTypeName.getValue()), callback);
    }

    public void createClickedEvent() {
        this.event.pushEvent("next_click");
    }

    public void cancelClickedEvent() {
        this.event.pushEvent("cancel_click");
    }
}
