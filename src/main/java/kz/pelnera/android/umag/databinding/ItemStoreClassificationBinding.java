/*
 * Binds the item_store_classification layout, a LinearLayout root holding two TextViews that are
 * found by id. inflate creates the view tree and hands it to bind, which looks up each child in a
 * fixed order. It builds the holder only when both children exist; otherwise it reports the first
 * missing id by resource name.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class ItemStoreClassificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvClassName;

    private ItemStoreClassificationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClass,
            @NonNull TextView tvClassName) {
        this.rootView = rootView;
        this.tvClass = tvClass;
        this.tvClassName = tvClassName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and then added to the parent only when asked, which
        // keeps the parent's layout params; true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_store_classification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreClassificationBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, and success
        // returns from inside it, so control only reaches the throw after a miss.
        missingId: {
            id = R.id.tvClass;
            TextView tvClass = ViewBindings.findChildViewById(rootView, id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tvClassName;
            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            return new ItemStoreClassificationBinding((LinearLayout) rootView, tvClass, tvClassName);
        }
        // getResourceName turns the int id left by the failed step into a readable name such as
        // package:id/tvClassName for the message; for an id it cannot resolve, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
