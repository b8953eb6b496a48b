/*
 * Sets the TextView to the unselect-all string while the bound flag is true and to the select-all
 * string otherwise, so the label offers the opposite of the current state.
 */
package kz.pelnera.android.umag.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import kz.pelnera.android.umag.R;

public class SelectionToggleBindingAdapter {

    @BindingAdapter("tv_text_toggle")
    public static void toggleSelectAll(TextView tv, Boolean select) {
        tv.setText(select
                ? R.string.unselect_all
                : R.string.select_all);
    }
}
