/*
 * Binds enabled on any View and treats a null value as disabled.
 */
package kz.pelnera.android.umag.binding.widget;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapters {

    @BindingAdapter(value = "enabled")
    public static void setEnabled(View view, Boolean enabled) {
        view.setEnabled(enabled != null ? enabled : false);
    }
}
