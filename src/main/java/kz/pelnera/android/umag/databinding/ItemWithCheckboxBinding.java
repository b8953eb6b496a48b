/*
 * Binds the item_with_checkbox layout, a LinearLayoutCompat root holding a CheckBox, a RadioButton
 * and a name TextView. inflate produces the tree and delegates to bind, which resolves the three
 * children in order and returns the holder only if all of them exist. If a child is missing, bind
 * throws NullPointerException naming the first missing id; because the order is fixed, that is the
 * CheckBox when several are absent.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class ItemWithCheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CheckBox itemCheckBox;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView tvItemName;

    private ItemWithCheckboxBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox itemCheckBox,
            @NonNull RadioButton radioButton, @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.itemCheckBox = itemCheckBox;
        this.radioButton = radioButton;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached so that the parent only contributes layout params; when
        // attachToParent is true it is added manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_with_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithCheckboxBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // id is reassigned before each lookup, so a break from this block leaves it pointing at
        // exactly the view that was not found.
        missingId: {
            id = R.id.itemCheckBox;
            CheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckBox == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // Only the root is cast here, so a layout whose root is not a LinearLayoutCompat
            // throws ClassCastException after all three lookups have passed.
            return new ItemWithCheckboxBinding((LinearLayoutCompat) rootView, itemCheckBox, radioButton, tvItemName);
        }
        // The numeric id is turned into its resource name so that the message can identify the
        // missing view within the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
