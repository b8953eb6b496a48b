/*
 * Input filter that keeps an edit only if the whole resulting text still fits a signed decimal
 * pattern of at most seven leading characters and two fractional digits.
 */
package kz.pelnera.android.umag.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalSignedDigitsInputFilter implements InputFilter {

    /**
     * Up to seven characters, each a digit or a minus sign in any position, then an optional dot
     * with up to two digits; the other branch allows a lone dot. Example: -12.5 passes, while
     * 12.345 and 12345678 are rejected.
     */
    private Pattern mPattern = Pattern.compile("[-0-9]{0,7}+((\\.[0-9]{0,2})?)|(\\.)?");

    public static Class<kz.pelnera.android.umag.utils.DecimalSignedDigitsInputFilter> klass() {
        return kz.pelnera.android.umag.utils.DecimalSignedDigitsInputFilter.class;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Tests the resulting text after insertion. Returning "" drops the inserted
        // input, and null keeps it.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        Matcher m = mPattern.matcher(result);
        if (!m.matches())
            return "";
        return null;
    }
}
