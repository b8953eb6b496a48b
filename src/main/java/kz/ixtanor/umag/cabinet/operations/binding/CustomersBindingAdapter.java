/*
 * Data-binding adapters that fill one customer operation row: a reference label, a title, a
 * colored total and the card's look, each chosen from the Operation's type. Each adapter returns
 * without touching the view when the bound Operation is null, so a recycled row keeps its old
 * values. For a SALE, whether an unpaid amount above zero remains drives both the title and the
 * amount color.
 */
package kz.ixtanor.umag.cabinet.operations.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import java.math.BigDecimal;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.operations.pojo.Operation;
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;

public class CustomersBindingAdapter {

    @BindingAdapter("app:transactionReference")
    public static void setTransactionReference(TextView textView, Operation transaction) {
        if (transaction == null) return;

        // Only a REFUND with a receipt number gets text; every other case writes an empty string
        // so a recycled row drops an old reference.
        textView.setText(transaction.getType() == OperationType.REFUND && transaction.getReceiptNo() != null
                ? textView.getContext().getString(R.string.customer_payment_debt, transaction.getReceiptNo())
                : "");
    }

    @BindingAdapter("app:transactionName")
    public static void setTransactionName(TextView textView, Operation transaction) {
        if (transaction == null) return;

        // A SALE with unpaid amount above zero (e.g. 500) takes the debt string and a fully paid
        // SALE takes the sale string, both formatted with the receipt number; REFUND and PAYMENT
        // take fixed strings, and any other type clears the text.
        textView.setText(transaction.getType() == OperationType.SALE ?
                transaction.getNotPaidAmount().compareTo(BigDecimal.ZERO) > 0
                ? textView.getContext().getString(R.string.customer_payment_debt, transaction.getReceiptNo())
                : textView.getContext().getString(R.string.customer_sale, transaction.getReceiptNo())
                : transaction.getType() == OperationType.REFUND
                        ? textView.getContext().getString(R.string.customer_payment_refund)
                        : transaction.getType() == OperationType.PAYMENT
                                ? textView.getContext().getString(R.string.customer_payment_debt_payment)
                                : "");
    }

    @BindingAdapter("app:summarisedAmount")
    public static void setSummarisedAmount(TextView textView, Operation transaction) {
        if (transaction == null) return;

        // Red for a SALE still owing money, green for a paid SALE or a PAYMENT, black for any
        // other type.
        int color = transaction.getType() == OperationType.SALE ?
                transaction.getNotPaidAmount().compareTo(BigDecimal.ZERO) > 0
                        ? R.color.colorItemStateRed
                        : R.color.colorItemStateGreen
                : transaction.getType() == OperationType.PAYMENT ? R.color.colorItemStateGreen : R.color.colorItemStateBlack;

        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
        // The shown figure is the total amount, not the unpaid part, followed by the symbol held
        // by the shared CurrencyLiveData instance.
        textView.setText(String.format("%s %s", BigDecimalUtil.formatNumber(transaction.getTotalAmount()), CurrencyLiveData.getInstance().getSymbol()));
    }

    @BindingAdapter("app:operationBackground")
    public static void setOperationBackground(CardView layout, Operation transaction) {
        if (transaction == null) return;

        // Density converts dp to pixels, so the elevation of 1 below means 1dp on any screen.
        final float scale = layout.getResources().getDisplayMetrics().density;

        // PAYMENT cards are flat, on the default background and not clickable; the else branch
        // restores elevation, white and clickability so a recycled card loses the payment look.
        if (transaction.getType() == OperationType.PAYMENT) {
            layout.setCardElevation(0);
            layout.setCardBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.background_default));
            layout.setClickable(false);
        } else {
            layout.setCardElevation(1 * scale);
            layout.setCardBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.colorBackgroundWhite));
            layout.setClickable(true);
        }
    }
}
