/*
 * Static helpers that fill text views from finance objects: one writes an account's name with its
 * balance and currency, the other turns a payment's type into an income or outcome chip.
 */
package kz.ixtanor.umag.cabinet.finances.binding;

import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.NumStringUtils;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class PaymentBindingAdapters {

    public static void setAccountInfo(TextView textView, Account account) {
        // A null account leaves the previous text in place, and a null name or null cash falls
        // back to empty text or zero. The currency LiveData must already hold a value, or reading
        // its display name throws.
        if (account == null) return;
        String name = account.getName() == null ? "" : account.getName();
        String currencyName = NumStringUtils.formattedAmount(account.getCash() == null ? BigDecimal.ZERO : account.getCash())
                + " " + CurrencyLiveData.getInstance().getValue().getDisplayName();
        textView.setText(name + " (" + currencyName + ")");
    }

    public static void setSupplyChip(TextView chip, Payment payment) {
        // Outgoing types get the red outcome chip and incoming ones the green income chip. Any
        // other type is set to GONE, so it takes no layout space. A null type throws when the
        // switch reads it.
        switch (payment.getType()) {
            case SUPPLY:
            case ORDER:
            case DIVIDEND:
            case EXPENSE:
                chip.setVisibility(View.VISIBLE);
                chip.setBackgroundResource(R.drawable.background_item_type_red);
                chip.setText(R.string.report_outcome);
                break;
            case INVESTMENT:
            case SUPPLY_REFUND:
                chip.setVisibility(View.VISIBLE);
                chip.setBackgroundResource(R.drawable.background_item_type_green);
                chip.setText(R.string.report_income);
                break;
            default:
                chip.setVisibility(View.GONE);
                break;
        }
    }
}
