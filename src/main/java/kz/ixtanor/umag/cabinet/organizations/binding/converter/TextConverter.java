/*
 * String builders for binding expressions that append a currency label, bonus mark or percent sign
 * to a value, plus two that return Spannables with part of the text in bold. Overloads without a
 * Currency argument read the shared CurrencyLiveData value at call time. Overloads taking a
 * Currency use that currency's display name. Every overload returns an empty result for a null
 * value.
 */
package kz.ixtanor.umag.cabinet.organizations.binding.converter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.math.BigDecimal;

import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.utils.NumStringUtils;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;

@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression"})
public class TextConverter {

    public static String currencySymbol() {
        return CurrencyLiveData.getInstance().getSymbol();
    }

    // Delegates with an empty delimiter, so the short name follows the value with no gap.
    public static String withCurrency(String value) {
        if (value == null) return "";
        return withCurrency(value, "");
    }

    public static String withCurrency(String value, String delim) {
        if (value == null) return "";

        String curr = CurrencyLiveData.getInstance().getShortName();
        return value + delim + curr;
    }

    // The delimiter goes before the fixed " Б", so a delimiter of " " yields two spaces before the
    // mark.
    public static String withBonus(String value, String delim) {
        if (value == null) return "";
        return value + delim + " Б";
    }

    public static String withCurrency(BigDecimal value) {
        if (value == null) return "";

        String curr = CurrencyLiveData.getInstance().getShortName();
        String amount = NumStringUtils.formattedAmount(value);
        return amount + " " + curr;
    }

    // The passed currency is used without a null check, so callers must supply one.
    public static String withCurrency(String value, String delim, Currency currency) {
        if (value == null) return "";
        return value + delim + currency.getDisplayName();
    }

    public static String withCurrency(BigDecimal value, Currency currency) {
        if (value == null) return "";

        String amount = NumStringUtils.formattedAmount(value);
        return amount + " " + currency.getDisplayName();
    }

    // Only the currency name is bold
    public static Spannable withBoldCurrency(String amount) {
        if (amount == null) return new SpannableString("");

        String curr = CurrencyLiveData.getInstance().getShortName();
        String amountFormatted = amount + " " + curr;

        // Skips the amount and the space. For "500" and a three-letter short name, the bold range
        // is 4 to 7, covering just the name.
        int start = amount.length() + 1;
        Spannable spannable = new SpannableString(amountFormatted);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + curr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    public static Spannable withBoldPercent(String value) {
        if (value == null) return new SpannableString("");

        String valueFormatted = value + " %";

        // For "15" the text is "15 %", and the span from 3 to 4 bolds only the percent sign.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unbolded.
        int end = value.length();
        Spannable spannable = new SpannableString(valueFormatted);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), end + 1, end + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }
}
