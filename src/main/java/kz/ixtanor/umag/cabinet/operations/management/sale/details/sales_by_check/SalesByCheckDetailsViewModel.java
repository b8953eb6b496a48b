/*
 * Builds the receipt details state once, at construction, from the Intent that opened the screen,
 * and exposes it as a SalesByCheckDetailsModel the activity binds to. It reads the payment split
 * extras, an optional Operation for the header and cashier, and a serialized product list.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.Operation;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;

public class SalesByCheckDetailsViewModel extends AndroidViewModel {

    /**
     * Created eagerly so the activity can read it right after ViewModelProvider returns this
     * instance.
     */
    public SalesByCheckDetailsModel model = new SalesByCheckDetailsModel();

    public SalesByCheckDetailsViewModel(Application application, Intent intent) {
        super(application);
        processIntent(intent);
    }

    private void processIntent(Intent intent) {
        // As && binds tighter than ||, the error is sent when neither key is present or when both
        // values are null; for example, a products key holding null with no operation key fails.
        if (!intent.hasExtra("productsFromCustomer") && !intent.hasExtra("operationsFromCustomer") ||
                intent.getSerializableExtra("productsFromCustomer") == null && intent.getSerializableExtra("operationsFromCustomer") == null) {
            model.sendMessage(R.string.sales_by_check_details_error);
            return;
        }
        // A missing extra becomes null and is stored as is; a value of another type would throw
        // ClassCastException.
        BigDecimal bonus = (BigDecimal) intent.getSerializableExtra("_bonus");
        BigDecimal withCash = (BigDecimal) intent.getSerializableExtra("_cash");
        BigDecimal withCard = (BigDecimal) intent.getSerializableExtra("_card");
        BigDecimal debt = (BigDecimal) intent.getSerializableExtra("_debt");
        model.bonus.setValue(bonus);
        model.withCash.setValue(withCash);
        model.withCard.setValue(withCard);
        model.debt.setValue(debt);
        // The operation is optional; when present it fills receipt number, time, total and the
        // cashier name.
        Operation saleByCheck = (Operation) intent.getSerializableExtra("operationsFromCustomer");
        if (saleByCheck != null) {
            model.stripOperation(saleByCheck);
            model.cashier.setValue(saleByCheck.getUserName());
        }
        // The list is an unchecked cast of the serialized extra.
        model.list.update((List<SaleProduct>) intent.getSerializableExtra("productsFromCustomer"));

    }

}
