/*
 * Gives typed access to the item_spinner_inline layout, which is a lone TextView with no children
 * to look up. inflate builds the view and passes it to bind, which rejects null and casts the
 * root.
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

public final class ItemSpinnerInlineBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemSpinnerInlineBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerInlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerInlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to resolve layout params here; attaching happens in the next
        // step so that inflation and attachment follow one path whatever the flag is.
        View root = inflater.inflate(R.layout.item_spinner_inline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerInlineBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException if the root is not a TextView, because no child lookup
        // stands in front of the cast.
        return new ItemSpinnerInlineBinding((TextView) rootView);
    }
}
