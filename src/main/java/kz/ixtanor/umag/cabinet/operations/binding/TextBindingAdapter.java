/*
 * Data-binding adapters that show an AmountEditor's amount by sign: zero in secondary color,
 * positive in the accepted color, negative in the rejected color. textDifColor sets both text and
 * color through the two public helpers, while textDifColorForSymbol only colors its view.
 */
package kz.ixtanor.umag.cabinet.operations.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import java.math.BigDecimal;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.utils.NumStringUtils;
import kz.ixtanor.umag.cabinet.operations.R;

public class TextBindingAdapter {

    @BindingAdapter("app:textDifColor")
    public static void setTextDifColor(TextView textView, AmountEditor amountEditor){
        // The AmountEditor itself must not be null; only a null amount is handled.
        BigDecimal amount = amountEditor.getAmount();

        if(amount == null){
            // A null amount shows "0" but leaves the color as it was.
            textView.setText("0");
            return;
        }

        setArithmeticSigns(textView, amount);
        setColors(textView, amount);

    }

   @BindingAdapter("app:textDifColorForSymbol")
   public static void setTextDifColorForSymbol(TextView textView, AmountEditor amountEditor){
       BigDecimal amount = amountEditor.getAmount();

       if(amount == null){
           // Unlike textDifColor, a null amount clears the text here.
           textView.setText("");
           return;
       }

       setColors(textView, amount);

   }

    public static void setColors(TextView textView, BigDecimal amount) {
        Context context = textView.getContext();
        // compareTo ignores scale, so 0.00 counts as zero just like 0.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_black_secondary)));
        } else if (amount.compareTo(BigDecimal.ZERO) > 0) {
            textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.order_status_accepted)));
        } else {
            textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.order_status_rejected)));
        }
    }

    /**
     * Positive values get an explicit plus through plus_with_value, negatives rely on the minus
     * from formatting, and zero, including 0.00, is written as "0".
     */
    public static void setArithmeticSigns(TextView textView, BigDecimal amount) {
        Context context = textView.getContext();
        String formattedAmount = NumStringUtils.formattedAmount(amount);
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            textView.setText("0");
        } else if (amount.compareTo(BigDecimal.ZERO) > 0) {
            textView.setText(context.getString(R.string.plus_with_value, formattedAmount));
        } else {
             textView.setText(formattedAmount);
        }
    }
}
