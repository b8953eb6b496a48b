/*
 * Date-filtered list tab view model that passes the filter reset step to its model, which clears
 * the filters map and restores the default from and to dates.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date;

import android.app.Application;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;

public abstract class MainDateFilterableListTabViewModel<M extends MainDateFilterableListTabModel, REPO extends BaseRepository>
        extends MainFilterableListTabViewModel<M, REPO> {


    public MainDateFilterableListTabViewModel(Application application, LiveData<Store> storeLiveData) {
        super(application, storeLiveData);
    }

    @Override
    protected void setInitialFilterValues() {
        // The model's date callbacks put the restored dates back into the filters map.
        model.setInitialFilterValues();
    }
}
