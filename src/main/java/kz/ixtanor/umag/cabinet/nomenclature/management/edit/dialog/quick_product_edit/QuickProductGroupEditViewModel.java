/*
 * Holds the group name for the quick product group dialog and builds a QuickProductV2 from it.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2;

public class QuickProductGroupEditViewModel extends AndroidViewModel {

    public TwoWayBindingLiveData<String> quickProductGroupName = new TwoWayBindingLiveData<>();

    public QuickProductGroupEditViewModel(Application application, Bundle extras) {
        super(application);
        processBundle(extras);
    }

    private void processBundle(Bundle extras) {
        // Calls containsKey directly, so the bundle must not be null.
        if (extras.containsKey("quickProductGroupName")) {
            String groupName = extras.getString("quickProductGroupName");
            quickProductGroupName.setValue(groupName);
        }
    }

    QuickProductV2 getAssembledQuickProductGroup() {
        // Uses whatever the name holds at call time, which is null if it was never set.
        return new QuickProductV2.Builder()
                .setName(quickProductGroupName.getValue())
                .build();
    }

}
