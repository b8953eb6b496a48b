/*
 * Fills the payments model once, in the constructor, from the serialized "returnSupply" intent
 * extra. The model publishes the supply and loads its payment list.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.details.payment;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;

public class ReturnSupplyPaymentsViewModel extends AndroidViewModel {

    public ReturnSupplyPaymentsModel model = new ReturnSupplyPaymentsModel();

    public ReturnSupplyPaymentsViewModel(Application application, Intent intent) {
        super(application);

        processIntent(intent);

    }

    private void processIntent(Intent intent) {
        ReturnSupply returnSupply = (ReturnSupply) intent.getSerializableExtra("returnSupply");
        // A missing extra leaves both the LiveData and the payments list empty, so the screen
        // shows no rows.
        if (returnSupply == null) return;

        model.returnSupply.setValue(returnSupply);
        model.payments.update(returnSupply.getPayments());
    }

}
