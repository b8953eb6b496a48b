/*
 * Data-binding adapters that show a BigDecimal as a percentage string; the colored variant reuses
 * setPercentValue for the text, then picks a color by sign.
 */
package kz.ixtanor.umag.cabinet.operations.binding;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.math.BigDecimal;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.NumStringUtils;

public class SalesByProductBindingAdapter {

    @BindingAdapter("app:coloredPercentValue")
    public static void setColoredPercentValue(TextView textView, BigDecimal percent) {

        // Text goes first; a null percent then returns before any color change, leaving old text
        // and color.
        setPercentValue(textView, percent);

        if (percent == null) {
            return;
        }

        Resources resources = textView.getContext().getResources();
        // Zero counts as green, so only strictly negative values turn red, e.g. -0.5 red, 0 green.
        if (percent.compareTo(BigDecimal.ZERO) >= 0) {
            textView.setTextColor(resources.getColor(R.color.colorItemStateGreen));
        } else {
            textView.setTextColor(resources.getColor(R.color.colorItemStateRed));
        }
    }

    @BindingAdapter("app:percentValue")
    public static void setPercentValue(TextView textView, BigDecimal percent) {
        if (percent == null) {
            return;
        }

        textView.setText(textView.getContext().getString(R.string.percentage, NumStringUtils.formattedAmount(percent)));
    }
}
