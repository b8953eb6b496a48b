/*
 * Creates the dialog's ExecuteRefundModel and fills it from the fragment arguments written by
 * ExecuteRefundDialog.newInstance. Each key is optional: an absent key leaves that model field at
 * its initial value.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.math.BigDecimal;

public class ExecuteRefundViewModel extends AndroidViewModel {

    /**
     * Public so the dialog binds the same model instance that this view model keeps across
     * configuration changes.
     */
    public ExecuteRefundModel model;

    public ExecuteRefundViewModel(@NonNull Application application, Bundle bundle) {
        super(application);
        this.model = new ExecuteRefundModel();
        processBundle(bundle);
    }

    protected void processBundle(Bundle bundle) {
        // bonusAmount is copied before totalAmount because the formulas attached to totalAmount
        // subtract whatever bonus is present when they run. Copying the total first would compute
        // paymentAmount and leftToPay before the bonus is set.
        if (bundle.containsKey("bonusAmount")) {
            BigDecimal amount = (BigDecimal) bundle.getSerializable("bonusAmount");
            model.bonusAmount.setValue(amount);
        }
        if (bundle.containsKey("customerDebtAmount")) {
            BigDecimal amount = (BigDecimal) bundle.getSerializable("customerDebtAmount");
            model.debtAmount.setValue(amount);
        }
        if (bundle.containsKey("totalAmount")) {
            BigDecimal amount = (BigDecimal) bundle.getSerializable("totalAmount");
            model.totalAmount.setValue(amount);
        }
        if (bundle.containsKey("customerBonusAmount")) {
            BigDecimal amount = (BigDecimal) bundle.getSerializable("customerBonusAmount");
            model.customerBonusAmount.setValue(amount);
        }
        // This key fills receivedCashAmount, which the dialog's bonus warning compares with the
        // customer's bonus balance.
        if (bundle.containsKey("receivedCashBackAmount")) {
            BigDecimal amount = (BigDecimal) bundle.getSerializable("receivedCashBackAmount");
            model.receivedCashAmount.setValue(amount);
        }
        if (bundle.containsKey("isLoyaltySystemEnabled")) {
            boolean isEnabled = bundle.getBoolean("isLoyaltySystemEnabled");
            model.isLoyaltySystemEnabled.setValue(isEnabled);
        }
        if (bundle.containsKey("isLocked")) {
            boolean isLocked = bundle.getBoolean("isLocked");
            model.isLocked.setValue(isLocked);
        }
    }

}
