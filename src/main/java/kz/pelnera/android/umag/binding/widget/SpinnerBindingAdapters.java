/*
 * Two-way binding for Spinner: adapterWith fills the spinner's list and selectedItem binds its
 * selection. Each spinner gets one OnSpinnerItemSelectionChangedListener, marked by the
 * selection_listener tag, which holds the last selected item; it notifies data binding only when
 * the selection differs from that item, and it lets a refreshed list restore the earlier choice.
 * When the model pushes a selection, the listener's item is updated before setSelection, so the
 * spinner's callback does not echo the value back.
 */
package kz.pelnera.android.umag.binding.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.list.adapter.spinner.ResizableItemsArrayAdapter;
import kz.pelnera.android.umag.binding.listener.OnSpinnerItemSelectionChangedListener;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;

/**
 * Binding adapters for View properties not available through XML attributes in {@link View} class.
 */
@SuppressWarnings("unused, unchecked")
public class SpinnerBindingAdapters {
    /**
     * Adapters for "adapter"
     **/
    @BindingAdapter("adapterWith")
    public static void setAdapterWith(Spinner spinner, Object contents) {
        // A LiveData is unwrapped to its current value; anything that is neither a List nor an
        // array, including null, clears the list.
        if (contents instanceof LiveData) {
            contents = ((LiveData) contents).getValue();
        }
        if (contents instanceof List) {
            setAdapterWith(spinner, (List) contents);
        } else if (contents instanceof Object[]) {
            setAdapterWith(spinner, Arrays.asList((Object[]) contents));
        } else {
            setAdapterWith(spinner, (List) null);
        }
    }

    @BindingAdapter("adapterWith")
    public static <T> void setAdapterWith(Spinner spinner, T[] contents) {
        if (contents == null) {
            setAdapterWith(spinner, (List<T>) null);
        } else {
            setAdapterWith(spinner, Arrays.asList(contents));
        }
    }

    @BindingAdapter("adapterWith")
    public static <T> void setAdapterWith(Spinner spinner, List<T> contents) {
        ArrayAdapter<T> adapter = setAdapter(spinner);

        // The same adapter is reused, so it is emptied before refilling; a null list leaves the
        // spinner empty.
        adapter.clear();

        if (contents != null) {
            adapter.addAll(contents);
            // Restores the item remembered by the selection listener if the new list contains it.
            trySetPrevSelectedItem(spinner);
        }
    }

    private static void trySetPrevSelectedItem(Spinner spinner) {

        OnSpinnerItemSelectionChangedListener listener = getSelectionChangedListener(spinner);
        if (listener == null) return;

        int position = getItemPosition(spinner, listener.getSelectedItem());
        if (position >= 0)
            spinner.setSelection(position);
    }

    private static <T> ArrayAdapter<T> setAdapter(Spinner spinner) {
        // Any ArrayAdapter already on the spinner is reused, not only one created here.
        if (spinner.getAdapter() instanceof ArrayAdapter) {
            return (ArrayAdapter<T>) spinner.getAdapter();
        }
        ArrayAdapter<T> adapter = new ResizableItemsArrayAdapter<>(
                spinner.getContext(),
                R.layout.spinner_infield_layout,
                R.layout.item_spinner_drop_down,
                new ArrayList<>());
        spinner.setAdapter(adapter);
        return adapter;
    }

    /**
     * Adapters for "selection"
     **/
    @InverseBindingAdapter(attribute = "selectedItem")
    public static <T> T getSelectedItem(Spinner spinner) {
        try {
            // Returns null instead of throwing when the selection index is out of range for the
            // adapter.
            return (T) spinner.getSelectedItem();
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @BindingAdapter(value = {"selectedItem", "selectedItemAttrChanged"})
    public static <T> void spinnerSelection(
            final Spinner spinner,
            T newSelection,
            final InverseBindingListener inverseBindingListener) {

        // The listener is installed first, so setSpinnerSelection can find it and update its
        // stored item.
        setOnSelectedListener(spinner, inverseBindingListener);

        // A null selection from the model leaves the spinner as it is.
        if (newSelection != null) {
            setSpinnerSelection(spinner, newSelection);
        }
    }

    private static void setOnSelectedListener(
            Spinner spinner,
            InverseBindingListener inverseBindingListener) {

        Object tag = spinner.getTag(R.id.selection_listener);

        if (inverseBindingListener != null && tag == null) {

            OnSpinnerItemSelectionChangedListener newOnSelectedListener = new OnSpinnerItemSelectionChangedListener() {
                @Override
                public void onItemSelected(AdapterView<?> view, int position) {
                    inverseBindingListener.onChange();
                }
            };

            spinner.setOnItemSelectedListener(newOnSelectedListener);
            spinner.setTag(R.id.selection_listener, newOnSelectedListener);
        }
    }

    private static <T> void setSpinnerSelection(
            Spinner spinner,
            T newSelection) {

        if(spinner.getAdapter() == null){
            return;
        }

        Object oldSelection = getSelectedItem(spinner);
        int newPosition = getItemPosition(spinner, newSelection);
        // Applies the new value when nothing is selected yet, or when it differs and is in the
        // list. Example: with items [A, B] and A selected, B gives position 1, while a value not
        // in the list leaves A selected.
        if (oldSelection == null
                || (!oldSelection
                .equals(newSelection) &&
                newPosition >= 0)) {

            OnSpinnerItemSelectionChangedListener listener = getSelectionChangedListener(spinner);
            if (listener != null) {
                // Storing the value first means the listener sees no change when setSelection
                // fires, so data binding is not told about the model's own value.
                listener.setSelectedItem(newSelection);
            }
            spinner.setSelection(newPosition);
        }
    }

    private static OnSpinnerItemSelectionChangedListener getSelectionChangedListener(Spinner spinner) {
        if (spinner.getOnItemSelectedListener() instanceof OnSpinnerItemSelectionChangedListener)
            return (OnSpinnerItemSelectionChangedListener) spinner.getOnItemSelectedListener();
        else
            return null;
    }

    private static <T> int getItemPosition(Spinner spinner, T newSelection) {
        SpinnerAdapter baseAdapter = spinner.getAdapter();
        if (baseAdapter instanceof ArrayAdapter) {
            // getPosition matches by equals and returns -1 when the item is absent; other adapter
            // types also give -1.
            return ((ArrayAdapter<T>) baseAdapter).getPosition(newSelection);
        } else {
            return -1;
        }
    }

    /**
     * SpinnerView hint
     **/
    @BindingAdapter("hintLabel")
    public static void setupSpinnerHint(ConstraintLayout spinnerLayout, boolean hintShouldBePerformAsClickButton) {
        // Works only on the root of a SpinnerOutlinedBoxBinding layout; any other layout returns
        // here.
        SpinnerOutlinedBoxBinding binding = DataBindingUtil.findBinding(spinnerLayout);
        if(binding == null) return;
        TextView hint = binding.hint;
        binding.spinner.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    hint.setPressed(true);
                    break;
                case MotionEvent.ACTION_UP:
                     hint.setPressed(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    hint.setPressed(false);
                    break;
            }
            // Returning false lets the spinner handle the touch itself, so it still opens; the
            // hint only mirrors the pressed state.
            return false;
        });
    }
}
