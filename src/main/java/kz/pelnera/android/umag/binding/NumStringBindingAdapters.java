/*
 * Data binding adapters that format BigDecimal amounts and quantities, integers and phone numbers
 * into TextViews, and colour amounts by their sign. Most adapters return early on null and leave
 * the existing text alone, so a reused view can keep text from an earlier binding.
 */
package kz.pelnera.android.umag.binding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import java.math.BigDecimal;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.extensions.BigDecimalExtKt;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils;

public class NumStringBindingAdapters {

    @BindingAdapter("setTwoDecimalPlaces")
    public static void twoLineListItem(TextView textView, BigDecimal value) {
        if (value != null) {
            textView.setText(BigDecimalExtKt.formatGroupBySpace(value, null));
        }
    }

    @BindingAdapter("twoDecimalPlaces")
    public static void setBigDecimalWithTwoPlaces(TextView textView, BigDecimal value) {
        if (value != null) {
            // Half-even rounding to two places: 2.345 becomes 2.34, 2.355 becomes 2.36, and 1.5 is
            // padded to 1.50.
            BigDecimal normalized = value.setScale(2, BigDecimal.ROUND_HALF_EVEN);
            textView.setText(BigDecimalExtKt.formatGroupBySpace(normalized, null));
        }
    }

    @BindingAdapter("setInteger")
    public static void setInteger(TextView tv, Integer number) {
        if (number != null) {
            tv.setText(String.valueOf(number));
        }
    }

    @BindingAdapter("setBigDecimalNotRounded")
    public static void setTextFromBigDecimal(TextView textView, BigDecimal amount) {
        if(amount == null) return;

        textView.setText(BigDecimalUtil.formatNumber(amount));
    }

    @BindingAdapter("amount_text_color")
    public static void setAmountTextColor(TextView textView, BigDecimal amount) {
        if (amount == null) {
            // A missing amount uses the neutral secondary colour.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_black_secondary_new));
        } else {
            // signum of zero is 0, so zero counts as positive and is shown in green.
            boolean isPositive = amount.signum() >= 0;
            textView.setTextColor(textView.getContext().getResources().getColor((isPositive ? R.color.text_green_primary : R.color.text_red_primary)));
        }
    }

    @BindingAdapter("amount")
    public static void amountTextColor(TextView textView, String amount) {
        Resources res = textView.getContext().getResources();

        // BigDecimal.compareTo returns only -1, 0 or 1, so the three cases cover every result.
        // Unlike the adapter above, this one has a separate colour for zero.
        switch (BigDecimalUtil.valueOf(amount).compareTo(BigDecimal.ZERO)) {
            case 1:
                textView.setTextColor(res.getColor(R.color.text_green_primary));
                break;
            case 0:
                textView.setTextColor(res.getColor(R.color.text_black_primary));
                break;
            case -1:
                textView.setTextColor(res.getColor(R.color.text_red_primary));
                break;
        }
    }


    @BindingAdapter("qty")
    public static void setQuantity(TextView textView, BigDecimal quantity) {
        if(quantity == null) return;

        // stripTrailingZeros turns 2.500 into 2.5. toPlainString then stops 100, which stripping
        // turns into 1E+2, from being shown in exponent form.
        textView.setText(quantity.stripTrailingZeros().toPlainString());
    }

    @BindingAdapter("quantityWithSign")
    public static void setQuantityWithSign(TextView textView, BigDecimal quantity) {
        if(quantity == null) return;
        int cmp = quantity.compareTo(BigDecimal.ZERO);

        // Zero counts as non-negative and is shown as "+0". Negative values already carry their
        // own minus sign.
        textView.setText(
                cmp >= 0
                        ? "+" + quantity.stripTrailingZeros().toPlainString()
                        : quantity.stripTrailingZeros().toPlainString());
    }

    @BindingAdapter("qty_revert")
    public static void setReverseQuantity(TextView textView, BigDecimal quantity) {
        if(quantity == null) return;
        // The sign is flipped before display, so 3 shows as "-3" and -3 as "3", with no plus sign
        // added.
        setQuantity(textView, quantity.multiply(BigDecimal.valueOf(-1)));
    }

    @BindingAdapter("set_phone_number")
    public static void setRegexPhoneNumber(TextView textView, String phoneNumber) {
        // A string of only spaces is also cleared rather than passed to the formatter.
        if(TextUtils.isEmpty(phoneNumber) || phoneNumber.trim().length() == 0) {
            textView.setText("");
        } else {
            textView.setText(PhoneFormattingUtils.getFormattedPhoneNumber(phoneNumber));
        }
    }
}
