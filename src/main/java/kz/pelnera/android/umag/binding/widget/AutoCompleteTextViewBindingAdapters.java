/*
 * Binding adapters for AutoCompleteTextView: they fill the suggestion list from a List or an
 * array, open or close the dropdown on demand, and report which suggestion the user tapped. A
 * tapped item goes from the item click listener into the selected_item tag, data binding is
 * notified, and it then reads that tag through getClickedItem. When a non-null item is bound back,
 * the filter is reset and the dropdown closed.
 */
package kz.pelnera.android.umag.binding.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import java.util.List;

import kz.pelnera.android.umag.R;

/**
 * Binding adapters for View properties not available through XML attributes in {@link View} class.
 */
@SuppressWarnings("unused, unchecked")
public class AutoCompleteTextViewBindingAdapters {
    @BindingAdapter("suggestions")
    public static void setSuggestions(AutoCompleteTextView view,
                                      List contents) {
        // A null list keeps whatever adapter the view already has.
        if (contents == null) return;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                view.getContext(),
                R.layout.spinner_item_types,
                contents);

        view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @BindingAdapter("adapterWith")
    public static void setAdapterWith(AutoCompleteTextView view,
                                      List contents) {
        if (contents == null) return;

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                view.getContext(),
                R.layout.item_spinner_drop_down,
                contents
        );
        view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @BindingAdapter("adapterWith")
    public static <T> void setAdapterWith(AutoCompleteTextView view,
                                          T[] contents) {
        if (contents == null) return;

        ArrayAdapter<T> adapter = new ArrayAdapter<>(
                view.getContext(),
                R.layout.item_spinner_drop_down,
                contents
        );
        view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @BindingAdapter("showFilterDropdown")
    public static void showHideDropDown(AutoCompleteTextView view,
                                        Boolean show) {
        // A null flag counts as hide.
        boolean doShow = show != null ? show : false;

        // Showing needs both checks to pass; hiding returns only if both fail.
        boolean windowHidden = view.getWindowVisibility() != View.VISIBLE;
        // Example: hiding while the window is visible but the view is not shown still reaches
        // dismissDropDown, because windowHidden is false.
        if (doShow ? windowHidden || !view.isShown() : windowHidden && !view.isShown()) {
            return;
        }

        if (doShow) {
            view.showDropDown();
        } else {
            view.dismissDropDown();
        }
    }

    @BindingAdapter("showDropDownOnClick")
    public static void showDropDownOnClick(AutoCompleteTextView autoCompleteTextView, boolean showDropDownOnClick) {
        // Only installs the listener; passing false does not remove a listener set earlier.
        if (showDropDownOnClick)
            autoCompleteTextView.setOnClickListener(v -> ((AutoCompleteTextView) v).showDropDown());
    }


    @InverseBindingAdapter(attribute = "clickedItem")
    public static <T> T getClickedItem(
            AutoCompleteTextView view) {
        Object selectionId = view.getTag(R.id.selected_item);
        // Returns whatever the click listener last stored, with an unchecked cast to the binding's
        // type; it is null until an item is tapped.
        return selectionId == null ? null : (T) selectionId;
    }

    @BindingAdapter(value = {"clickedItem", "clickedItemAttrChanged"})
    public static <T> void setClickedItem(
            AutoCompleteTextView view,
            T clickedNewItem,
            final InverseBindingListener inverseBindingListener) {

        setClickedItem(view, clickedNewItem);
        setClickListener(view, inverseBindingListener);
    }

    private static void setClickListener(
            AutoCompleteTextView view,
            InverseBindingListener inverseBindingListener) {

        // The selection_listener tag marks the listener as installed, so it is added once; without
        // an inverse listener nothing is installed.
        if (view.getTag(R.id.selection_listener) == null &&
                inverseBindingListener != null) {

            AdapterView.OnItemClickListener newOnSelectedListener = (parent, listedItemView, position, id) -> {
                // The item comes from the adapter at the tapped position, which for a filtering
                // adapter is the position in the filtered list.
                Object item = parent.getAdapter().getItem(position);
                view.setTag(R.id.selected_item, item);
                inverseBindingListener.onChange();
            };

            view.setOnItemClickListener(newOnSelectedListener);
            view.setTag(R.id.selection_listener, newOnSelectedListener);
        }
    }

    private static <T> void setClickedItem(
            AutoCompleteTextView view,
            T newItem) {

        // Only resets the filter and closes the dropdown; neither the text nor the selected_item
        // tag changes here, and a null item does nothing.
        if (newItem == null) {
            return;
        }

        clearFilter(view);
        view.dismissDropDown();
    }

    private static void clearFilter(AutoCompleteTextView view){
        ListAdapter adapter = view.getAdapter();
        if (adapter instanceof Filterable) {
            Filter filter = ((Filterable) adapter).getFilter();
            if (filter != null) {
                // Filters with a null constraint, which for an ArrayAdapter brings back the full,
                // unfiltered list.
                filter.filter(null);
            }
        }
    }
}
