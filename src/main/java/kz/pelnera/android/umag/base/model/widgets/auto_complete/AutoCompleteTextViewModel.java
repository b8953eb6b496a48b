/*
 * Keeps an auto-complete field's selected item, typed text, candidate array and dropdown flag in
 * step through forever-observers registered in the constructor. Choosing an item writes its
 * toString() into the typed text. Editing the text while focused, so that it no longer matches the
 * selection's string, clears the selection. Focusing with no selection opens the dropdown. A
 * property value passed to setSelectionByProperty is kept pending, so it can be given before or
 * after the candidates arrive, and each new array picks the first match.
 */
package kz.pelnera.android.umag.base.model.widgets.auto_complete;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.pelnera.android.umag.utils.ObserverUtil;

public class AutoCompleteTextViewModel<T> {
    private final MutableLiveData<T> selection = new MutableLiveData<>();
    private final TwoWayBindingLiveData<String> typedValue = new TwoWayBindingLiveData<>(false);
    private final MutableLiveData<T[]> wholeSetOfData = new MutableLiveData<>();
    private BooleanLiveData showDropDown = new BooleanLiveData();

    private PropertyHolder<T, ?> propertyHolder;
    private Object selectionPropertyValue;

    public AutoCompleteTextViewModel() {
        typedValue.getFocusTracker().observeForever((BooleanLiveData.BoolObserver) b -> {
            if (b && selection.getValue() == null)
                showDropDown.setValue(true);
        });

        typedValue.observeForever(s -> {
            // Text written while unfocused, such as the selection observer's own echo below, never
            // touches the selection.
            if (!typedValue.getFocusTracker().getValue())
                return;

            String selectionValue = selection.getValue() == null ? null : selection.getValue().toString();
            // Example: with "Milk" selected, typing "Mil" in focus clears the selection.
            if (selectionValue != null && !TextUtils.equals(selectionValue, s))
                selection.setValue(null);
        });

        selection.observeForever(o -> {
            String selectionValue = o == null ? null : o.toString();
            if (!TextUtils.equals(selectionValue, typedValue.getValue()))
                typedValue.setValue(selectionValue);
        });

        // Each new candidate array reruns the pending property match.
        wholeSetOfData.observeForever((ObserverUtil.IfNotNull<T[]>) this::setSelectionByProperty);
    }

    /**
     * Stores the value and holder for later arrays, then matches at once if candidates are already
     * present.
     */
    public <P> void setSelectionByProperty(P property, PropertyHolder<T, P> propertyHolder) {
        this.selectionPropertyValue = property;
        this.propertyHolder = propertyHolder;

        T[] ts = wholeSetOfData.getValue();
        if (ts != null) {
            setSelectionByProperty(ts);
        }
    }

    public interface PropertyHolder<T, P> {
        public P property(T o);
    }

    /**
     * Linear scan where the first match wins. Example: value 7 with items whose property gives 3,
     * 7, 7 selects the second item. No match leaves the current selection as it is.
     */
    private void setSelectionByProperty(T[] ts) {
        if (selectionPropertyValue == null)
            return;
        for (T t : ts) {
            if (selectionPropertyValue.equals(propertyHolder.property(t))) {
                selection.setValue(t);
                //Hide dropdown manually
                showDropDown.setValue(false);
                return;
            }
        }
    }


    public MutableLiveData<T> getSelection() {
        return selection;
    }

    public void setSelection(T t) {
        selection.setValue(t);
    }

    public boolean hasSelection() {
        return selection.getValue() != null;
    }

    public TwoWayBindingLiveData<String> getTypedValue() {
        return typedValue;
    }

    public BooleanLiveData getShowDropDown() {
        return showDropDown;
    }

    public MutableLiveData<T[]> getWholeSetOfData() {
        return wholeSetOfData;
    }

    /**
     * The dropdown is closed after the array is set, so it ends closed even when the observer's
     * match has already hidden it.
     */
    public void setWholeSetOfData(T[] ts) {
        this.wholeSetOfData.setValue(ts);
        this.showDropDown.setValue(false);
    }


    /**
     * Forwards a value only when it differs from the last one forwarded, per ObjectUtils.equals.
     * Example: A, A, null, B gives onChange(A), onChange(null), onChange(B). The first value is
     * checked against null, so a leading null is dropped.
     */
    public static abstract class SuppressedObserver<T> implements Observer<T> {
        T previousValue;

        @Override
        public void onChanged(T t) {
            if (ObjectUtils.equals(this.previousValue, t))
                return;
            onChange(t);
            this.previousValue = t;
        }

        protected abstract void onChange(T t);
    }
}
