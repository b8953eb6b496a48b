/*
 * Makes applying filters also push "from" and "to" into the model's date LiveData. The two writes
 * are ordered so the model's swap check never fires on a mix of old and new dates. Resetting
 * delegates to the model's own defaults.
 */
package kz.pelnera.android.umag.base.ui.main.tab.filterable.date;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.HashMap;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;

public abstract class MainDateFilterableTabViewModel<
        M extends MainDateFilterableTabModel, REPO extends BaseRepository
        >
        extends MainFilterableTabViewModel<M, REPO> {

    public
    MainDateFilterableTabViewModel(@NonNull Application app,
                                   LiveData<Store> currentStore) {
        super(app, currentStore);
    }

    @Override
    protected void setInitialFilterValues() {
        model.setInitialFilterValues();
    }

    @Override
    public void onApplyFilters(HashMap<String, Object> newFilters) {
        // super runs first, so model.filters is already the new map when the date observers write
        // into it.
        super.onApplyFilters(newFilters);

        // A missing key gives null, and a value that is not a Date throws ClassCastException.
        Date toData = (Date)newFilters.get("to");
        Date fromData = (Date)newFilters.get("from");

        Date currentFrom = getFromDate();
        // With the current from on the 10th and a new range of 1st to 5th, setting to first would
        // fall before the 10th and swap, so from goes first. With the current range 1st to 5th and
        // a new range of 10th to 20th, to goes first.
        boolean fromFirst = toData != null && currentFrom != null && toData.before(currentFrom);
        if (fromFirst) model.fromDate.setValue(fromData);
        model.toDate.setValue(toData);
        if (!fromFirst) model.fromDate.setValue(fromData);
    }


    protected Date getFromDate() {
        return model.fromDate.getValue();
    }

    protected Date getToDate() {
        return model.toDate.getValue();
    }
}
