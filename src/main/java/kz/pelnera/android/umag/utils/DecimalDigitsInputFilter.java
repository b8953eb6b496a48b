package kz.pelnera.android.umag.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets an input take only a decimal number: digits, one point or comma and at most three digits
 * after it. Any edit that would give other text is refused.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private static final Pattern DECIMAL = Pattern.compile("\\d*([.,]\\d{0,3})?");

    public static Class<DecimalDigitsInputFilter> klass() {
        return DecimalDigitsInputFilter.class;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return DECIMAL.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
    }
}
