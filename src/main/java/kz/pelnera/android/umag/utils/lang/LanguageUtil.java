/*
 * Picks one of three string resources by count and formats the count into the two plural forms.
 */
package kz.pelnera.android.umag.utils.lang;

import android.content.Context;

import kz.pelnera.android.umag.R;

public class LanguageUtil {

    private LanguageUtil(){}

    public static String buildRemainingProductText(Context context, int remainingProductCount) {
        // Zero has no wording and throws; negative counts are not rejected and fall into the
        // under-five branch.
        if(remainingProductCount == 0)
            throw new IllegalStateException("Cannot build text to 0 value");

        final String result;
        if(remainingProductCount == 1) {
            result = context.getString(R.string.label_has_one_to_show);
        } else if(remainingProductCount < 5){
            result =  context.getString(R.string.label_has_less_then_five_to_show,
                    String.valueOf(remainingProductCount));
        } else {
            result = context.getString(R.string.label_has_more_then_five_to_show,
                    String.valueOf(remainingProductCount));
        }

        return result;
    }
}
