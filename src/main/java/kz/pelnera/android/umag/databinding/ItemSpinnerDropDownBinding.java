/*
 * Wraps the item_spinner_drop_down layout, whose root is a single TextView, so callers get that
 * view typed without any lookup. Both inflate overloads end in bind, which only checks for null
 * and casts the root.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.pelnera.android.umag.R;

public final class ItemSpinnerDropDownBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemSpinnerDropDownBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent forced to false so that the parent can still supply layout
        // params, and attaches afterwards by hand; passing true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_spinner_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerDropDownBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the given view's root is not a TextView, for
        // example a view inflated from another layout.
        return new ItemSpinnerDropDownBinding((TextView) rootView);
    }
}
