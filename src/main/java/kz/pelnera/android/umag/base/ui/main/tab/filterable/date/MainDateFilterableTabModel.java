/*
 * Keeps a from/to date pair as LiveData and mirrors each value into the filters map under "from"
 * and "to" via permanent observers. When a new value would put from after to, the pair is swapped
 * instead of stored. The constructor registers the observers before setting defaults, so the
 * defaults also reach the map.
 */
package kz.pelnera.android.umag.base.ui.main.tab.filterable.date;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;

public class MainDateFilterableTabModel extends MainFilterableTabModel {

    public MutableLiveData<Date> fromDate;
    public MutableLiveData<Date> toDate;

    public
    MainDateFilterableTabModel(LiveData<Store> currentStore) {
        super(currentStore);
        fromDate = new MutableLiveData<>();
        toDate = new MutableLiveData<>();
        setDateChangeCallbacks();
        setInitialFilterValues();
    }

    public void setInitialFilterValues() {
        // The end date is cleared before the start date is set, so the old range cannot trigger a swap.
        toDate.setValue(null);
        // The map is cleared after the end date is nulled, so the null "to" written by its
        // observer is removed. The two defaults then refill both keys.
        filters.clear();

        fromDate.setValue(TimeUtils.defaultFromDate());
        toDate.setValue(TimeUtils.defaultToDate());
    }

    private void setDateChangeCallbacks() {
        // observeForever has no lifecycle, so these observers stay attached for the model's whole
        // life.
        fromDate.observeForever(fromD -> {
            Date toD = toDate.getValue();
            if (fromD != null && toD != null && fromD.after(toD)) {
                swapDates();
                // Nothing is stored here because swapDates sets both values again, and each set
                // re-enters these observers.
                return;
            }
            filters.put("from", fromD);
        });

        toDate.observeForever(toD -> {
            Date fromD = fromDate.getValue();
            if (toD != null && fromD != null && toD.before(fromD)) {
                swapDates();
                return;
            }
            filters.put("to", toD);
        });
    }

    private void swapDates() {
        // Swapped candidates come from setNewDate; if they still end up out of order, the two
        // values are exchanged as they are.
        Date swapToDate = TimeUtils.setNewDate(toDate.getValue(), fromDate.getValue());
        Date swapFromDate = TimeUtils.setNewDate(fromDate.getValue(), toDate.getValue());
        if (swapFromDate.after(swapToDate)) {
            swapFromDate = toDate.getValue();
            swapToDate = fromDate.getValue();
        }

        // From is set first: with from on the 10th and to on the 5th, the fallback sets from to
        // the 5th, which is not after to, and then to the 10th; both keys are stored.
        fromDate.setValue(swapFromDate);
        toDate.setValue(swapToDate);
    }
}
