package kz.ixtanor.umag.cabinet.reports.binding;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/** Article rows: a "bold" style class makes the text bold, any other keeps it plain. */
public class ProfitAndLossesBindingAdapters {

    @BindingAdapter("boldness")
    public static void setBoldness(TextView view, String styleClass) {
        view.setTypeface(null, "bold".equals(styleClass) ? Typeface.BOLD : Typeface.NORMAL);
    }
}
