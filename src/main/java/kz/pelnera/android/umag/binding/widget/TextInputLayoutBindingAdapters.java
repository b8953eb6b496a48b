/*
 * Binds errorText to the layout's error message; null or empty text clears it.
 */
package kz.pelnera.android.umag.binding.widget;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutBindingAdapters {
    @BindingAdapter({"errorText"})
    public static <T> void setErrorText(TextInputLayout view, String newItem) {
        view.setError(newItem);
    }
}
