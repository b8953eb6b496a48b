/*
 * Holds the from and to dates of a date-filtered list tab and mirrors them into the inherited
 * filters map under the keys "from" and "to". The constructor registers change callbacks on both
 * fields before applying the default dates, so those defaults reach the map through the callbacks.
 * Each callback keeps the range ordered: a from date after the to date, or a to date before the
 * from date, leads to swapDates instead of a map update.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import java.util.Date;

import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;

public abstract class MainDateFilterableListTabModel<LI> extends MainFilterableListTabModel<LI> {

    public ObservableField<Date> fromDate = new ObservableField<>(new Date());
    public ObservableField<Date> toDate = new ObservableField<>(new Date());


    public MainDateFilterableListTabModel(LiveData<Store> storeLiveData) {
        super(storeLiveData);
        setDateChangeCallbacks();
        setInitialFilterValues();
    }

    /**
     * Clears every filter first, so after a reset the map holds only the date keys that the
     * callbacks write.
     */
    public void setInitialFilterValues() {
        filters.clear();
        fromDate.set(TimeUtils.defaultFromDate());
        toDate.set(TimeUtils.defaultToDate());
    }

    private void setDateChangeCallbacks() {
        fromDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Date date = fromDate.get();
                // For example, picking a from date later than the current to date writes no "from"
                // entry; both fields are set again through swapDates instead.
                if (date.after(toDate.get())) {
                    swapDates();
                } else {
                    filters.put("from", date);
                }
            }
        });
        toDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Date date = toDate.get();
                if (date.before(fromDate.get())) {
                    swapDates();
                } else {
                    filters.put("to", date);
                }
            }
        });
    }

    private void swapDates() {
        Date from = TimeUtils.setNewDate(toDate.get(), fromDate.get());
        Date to = TimeUtils.setNewDate(fromDate.get(), toDate.get());
        fromDate.set(to);
        toDate.set(from);
    }
}
