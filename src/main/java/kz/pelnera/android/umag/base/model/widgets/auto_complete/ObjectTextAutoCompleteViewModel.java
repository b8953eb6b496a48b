/*
 * Binds an auto-complete field to objects that a Converter turns into display text, keeping
 * selection, typed text, candidates and the dropdown flag in step through forever-observers set up
 * in the constructor. Typing in focus matches the text against each candidate's converted text and
 * selects the first equal one. A selection writes its text back to the field, but a cleared
 * selection leaves the typed text alone. Each candidate array is also mirrored as a String array
 * for display. setSelectionByProperty keeps its value pending, so later arrays match it again.
 */
package kz.pelnera.android.umag.base.model.widgets.auto_complete;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.pelnera.android.umag.utils.ObserverUtil;

public class ObjectTextAutoCompleteViewModel<T> {
    private final MutableLiveData<T> selection = new MutableLiveData<>();
    private final TwoWayBindingLiveData<String> typedValue = new TwoWayBindingLiveData<>(false);
    private final MutableLiveData<T[]> wholeSetOfData = new MutableLiveData<>();
    private final MutableLiveData<String[]> convertedSetOfData = new MutableLiveData<>();
    private BooleanLiveData showDropDown = new BooleanLiveData();
    private final Converter<T> converter;


    private PropertyHolder<T, ?> propertyHolder;
    private Object selectionPropertyValue;

    public ObjectTextAutoCompleteViewModel(Converter<T> converter) {
        typedValue.getFocusTracker().observeForever((BooleanLiveData.BoolObserver) b -> {
            if (b && selection.getValue() == null)
                showDropDown.setValue(true);
        });

        typedValue.observeForever(s -> {
            if (!typedValue.getFocusTracker().getValue())
                return;

            // When the text still equals the selection's text the handler stops, so the selection
            // observer's echo does not rescan.
            if (selection.getValue() != null) {
                String selectionValue = converter.convert(selection.getValue());
                if (!TextUtils.equals(selectionValue, s)) {
                    selection.setValue(null);
                } else
                    return;
            }
            // The typed text becomes the pending property, with the converter as holder. Example:
            // candidates "Apple" and "Banana", typing "Banana" selects it and hides the dropdown,
            // while "Ban" leaves the selection null. Null text skips the scan.
            setSelectionByProperty(s, converter);

        });


        selection.observeForever(o -> {
            String selectionValue = o == null ? null : converter.convert(o);
            if (!TextUtils.equals(selectionValue, typedValue.getValue())) {
                // Null is not written back, so a partly typed query survives when a mismatch
                // clears the selection.
                if (selectionValue != null) {
                    typedValue.setValue(selectionValue);
                }
            }
        });

        wholeSetOfData.observeForever((ObserverUtil.IfNotNull<T[]>) this::setSelectionByProperty);

        // Reads the stored value rather than the argument. A null array yields an empty String
        // array, not null.
        wholeSetOfData.observeForever(ts -> {
            List<String> strings = new ArrayList<>();
            T[] set = wholeSetOfData.getValue();
            if (set != null)
            for (T t : set) {
                strings.add(converter.convert(t));
            }
            convertedSetOfData.setValue(strings.toArray(new String[0]));
        });
        // The lambdas capture the constructor parameter, so assigning the field last does not
        // affect them.
        this.converter = converter;
    }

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
     * Unlike the plain text model, a failed scan clears the selection. Example: pending "Kiwi"
     * with no candidate converting to "Kiwi" sets it to null.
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
        selection.setValue(null);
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

    public MutableLiveData<String[]> getStringSetOfData() {
        return convertedSetOfData;
    }

    /**
     * The dropdown is closed after the array is set, whatever the match did.
     */
    public void setWholeSetOfData(T[] ts) {
        this.wholeSetOfData.setValue(ts);
        this.showDropDown.setValue(false);
    }


    /**
     * Same rule as the other model's copy: a value equal to the last one forwarded is dropped, and
     * a leading null is dropped too.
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

    public Converter<T> getConverter() {
        return converter;
    }

    /**
     * The converter also acts as the PropertyHolder, so typed text can be matched against the
     * converted text.
     */
    public interface Converter<T> extends PropertyHolder<T, String> {
        String convert(T t);

        // The converted text serves as the property used for selection matching
        @Override
        default String property(T t) {
            return convert(t);
        }
    }
}
