/*
 * Filterable list model with from and to dates held in observable fields, each mirrored into the
 * filter map under the keys "from" and "to" whenever it changes. The constructor builds the list
 * from the subclass's diff callback, then registers the date callbacks, then resets the filters,
 * so the default dates set by that reset are written into the map through the callbacks and
 * observers are notified.
 */
package kz.pelnera.android.umag.base.view.fragment.canary.list.filterable.date;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.Date;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.view.fragment.canary.list.filterable.BaseFilterableListModel;
import kz.pelnera.android.umag.utils.time.TimeUtils;

public abstract class DateFilterableListModel<I> extends BaseFilterableListModel<I> {

    public ObservableField<Date> fromDate = new ObservableField<>();
    public ObservableField<Date> toDate = new ObservableField<>();

    public DateFilterableListModel() {
        DiffCallback<I> diffCallback = getDiffCallback();
        list = new ObservableDiffArrayList<>(diffCallback);
        // Must run before the call below, otherwise the first default dates would not fire these
        // callbacks and the map would have no "from" or "to" entry.
        setDateChangeCallbacks();
        setInitialFilterValues();
    }

    @Override
    public void setInitialFilterValues() {
        // The super reset empties the map, and setting the date fields then puts "from" and "to"
        // back through the callbacks when the new value is a different object from the current
        // one.
        super.setInitialFilterValues();
        // Fields are still null when called from the super constructor
        if (fromDate != null) fromDate.set(TimeUtils.defaultFromDate());
        if (toDate != null) toDate.set(TimeUtils.defaultToDate());
    }

    private void setDateChangeCallbacks() {
        // Every change to fromDate writes it into the map and notifies; a null date is stored
        // under "from" as null.
        fromDate.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Date newValue = fromDate.get();
                DateFilterableListModel.this.filters.put("from", newValue);
                notifyFilterChanged();
            }
        });

        // Same as for fromDate, under the "to" key.
        toDate.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Date newValue = toDate.get();
                DateFilterableListModel.this.filters.put("to", newValue);
                notifyFilterChanged();
            }
        });
    }
}
