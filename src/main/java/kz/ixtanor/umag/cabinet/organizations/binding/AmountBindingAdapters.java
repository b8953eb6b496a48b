/*
 * Binding helpers that format BigDecimal or preformatted string amounts and append a label: the
 * display name, short name or symbol of the current currency, or a fixed bonus mark. Each
 * BigDecimal overload formats with NumStringUtils and passes the text to a String overload, which
 * adds the suffix and writes the view. Null handling varies. Some methods clear the text, one
 * writes "0.00", and the String overloads and setCash variants leave earlier text as it was.
 */
package kz.ixtanor.umag.cabinet.organizations.binding;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.extensions.BigDecimalExtKt;
import kz.pelnera.android.umag.extensions.ViewExtKt;
import kz.pelnera.android.umag.utils.NumStringUtils;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AmountBindingAdapters {

    // The text is written first, so a null amount still clears the view but keeps its old colour.
    // Zero counts as green, and only negatives are red.
    public static void setColoredAmount(TextView view, BigDecimal amount) {
        setAmount(view, amount);
        if (amount == null) return;

        Context context = view.getContext();
        Resources resources = context.getResources();

        if (amount.compareTo(BigDecimal.ZERO) >= 0) {
            view.setTextColor(resources.getColor(R.color.colorItemStateGreen));
        } else {
            view.setTextColor(resources.getColor(R.color.colorItemStateRed));
        }
    }

    public static void setAmount(TextView view, BigDecimal amount) {
        if (amount == null) {
            view.setText("");
        } else {
            setAmount(view, NumStringUtils.formattedAmount(amount));
        }
    }

    // Null shows a bare "0.00" with no currency label. Otherwise toPrice with an empty suffix is
    // trimmed before the display name is added.
    public static void setAmountOrDefault(TextView view, BigDecimal amount) {
        if (amount == null) {
            view.setText("0.00");
        } else {
            String amountStr = BigDecimalExtKt.toPrice(amount, "").trim();
            setAmount(view, amountStr);
        }
    }

    public static void setAmountWithoutScale(TextView view, BigDecimal amount) {
        if (amount == null) {
            view.setText("");
        } else {
            // HALF_DOWN rounds ties toward zero: 12.5 becomes 12, 12.51 becomes 13, and -12.5
            // becomes -12.
            amount = amount.setScale(0, RoundingMode.HALF_DOWN);
            setAmount(view, NumStringUtils.formattedAmount(amount));
        }
    }

    public static void setAmountWithoutCurrency(EditText view, AmountEditor amountEditor) {
        if (amountEditor == null) {
            view.setText("");
        } else {
            view.setText(NumStringUtils.formattedAmount(amountEditor.getAmount()));
        }
    }

    public static void setAmountWithoutCurrency(TextView view, BigDecimal amount) {
        if (amount == null) {
            view.setText("");
        } else {
            view.setText(NumStringUtils.formattedAmount(amount));
        }
    }

    // A null amount returns early, so the view keeps whatever it showed before, unlike setAmount,
    // which clears it.
    public static void setCashAsText(TextView view, BigDecimal amount) {
        if (amount == null) return;
        setCashAsText(view, NumStringUtils.formattedAmount(amount));
    }

    public static void setCashAsSymbolText(TextView view, BigDecimal amount) {
        if (amount == null) return;
        setCurrencySymbolText(view, NumStringUtils.formattedAmount(amount));
    }

    // Null or empty input returns without touching the view. Otherwise the amount gets a space and
    // the current currency's display name, read at call time.
    public static void setAmount(TextView view, String amount) {
        if (TextUtils.isEmpty(amount)) return;

        String curr = CurrencyLiveData.getInstance().getValue().getDisplayName();
        String amountFormatted = amount + " " + curr;
        view.setText(amountFormatted);
    }

    public static void setСashBackAmount(TextView view, BigDecimal amount) {
        if (amount == null) {
            view.setText("");
        } else {
            setСashBackAmount(view, NumStringUtils.formattedAmount(amount));
        }
    }

    // The bonus mark is fixed and does not follow the selected currency.
    public static void setСashBackAmount(TextView view, String amount) {
        if (TextUtils.isEmpty(amount)) return;
        String amountFormatted = amount + " Б";
        view.setText(amountFormatted);
    }

    public static void setCashAsText(TextView view, String amount) {
        if (TextUtils.isEmpty(amount)) return;

        // This uses the short name, whereas setAmount uses the display name of the same currency.
        String name = CurrencyLiveData.getInstance().getValue().getShortName();
        String amountFormatted = amount + " " + name;
        view.setText(amountFormatted);
    }

    public static void setCurrencySymbolText(TextView view, String amount) {
        if (TextUtils.isEmpty(amount)) return;

        // Unlike the other string overloads, the label here comes from the view extension rather
        // than from CurrencyLiveData.
        String curr = ViewExtKt.currencySymbol(view);
        String amountFormatted = amount + " " + curr;
        view.setText(amountFormatted);
    }
}
