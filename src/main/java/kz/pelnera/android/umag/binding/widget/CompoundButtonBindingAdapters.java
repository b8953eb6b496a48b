/*
 * Two-way binding for android:checked on CompoundButton: the setter treats null as unchecked, and
 * the listener adapter chains an optional user callback with the data-binding change notification.
 */
package kz.pelnera.android.umag.binding.widget;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

@SuppressWarnings("unused")
public class CompoundButtonBindingAdapters {

    @BindingAdapter(value = "android:checked")
    public static void setChecked(CompoundButton view, Boolean checked) {
        boolean isChecked = checked == null ? false : checked;
        // Calls setChecked only on a real change; for example, binding null to an unchecked button
        // does nothing.
        if (view.isChecked() != isChecked) {
            view.setChecked(isChecked);
        }
    }

    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedAttrChanged"}, requireAll = false)
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener, final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            // The user callback runs first, then data binding is told to read the checked state
            // again.
            view.setOnCheckedChangeListener((v, b) -> {
                if (listener != null) {
                    listener.onCheckedChanged(v, b);
                }
                attrChange.onChange();
            });
        }
    }
}
