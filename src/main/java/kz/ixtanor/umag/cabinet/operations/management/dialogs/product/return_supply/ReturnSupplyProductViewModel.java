/*
 * Creates the model up front and fills it in the constructor from the "supplyProductDetails"
 * argument. This means the model is loaded once for the life of the view model.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;

public class ReturnSupplyProductViewModel extends AndroidViewModel {

    public ReturnSupplyProductModel model = new ReturnSupplyProductModel();

    public ReturnSupplyProductViewModel(@NonNull Application application, Bundle args) {
        super(application);

        processBundle(args);
    }

    private void processBundle(Bundle arguments) {
        // Without the key, or with a null value, the model stays unloaded.
        if (!arguments.containsKey("supplyProductDetails"))
            return;

        SupplyProductWithDetails supplyProductWithDetails = (SupplyProductWithDetails) arguments.getSerializable("supplyProductDetails");

        if (supplyProductWithDetails != null)
            model.stripProductAndDetails(supplyProductWithDetails);
    }

}
