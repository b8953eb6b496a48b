/*
 * Binding adapters for a search bar with a camera mode: they swap the button icon, enable or
 * disable the text field, and can expand a SearchView when it is bound.
 */
package kz.pelnera.android.umag.binding.widget;

import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import kz.pelnera.android.umag.R;

@SuppressWarnings("unused")
public class SearchViewBindingAdapters {

    @BindingAdapter(value = {"toggleSearchViewIcon"})
    public static void toggleIconToSearchOrCamera(ImageButton view,
                                                  boolean showCamera) {
        // true shows the search icon, false shows the barcode icon.
        if (showCamera) {
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(),
                    R.drawable.ic_search_v2_grey));
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_icon_barcode));
        }
    }

    @BindingAdapter(value = {"showEditeleCameraShown"})
    public static void toggleSearchView(EditText view,
                                        boolean showCamera) {
        // The text field is disabled while showCamera is true and enabled otherwise.
        if (showCamera) {
            view.setEnabled(false);
        } else {
            view.setEnabled(true);
        }
    }

    @BindingAdapter(value = {"expandByDefault"})
    public static void expandByDefault(SearchView view,
                                       boolean expandByDefault) {
        // Only expands; false does not collapse a view that is already open.
        if (expandByDefault) {
            view.onActionViewExpanded();
        }
    }

}
