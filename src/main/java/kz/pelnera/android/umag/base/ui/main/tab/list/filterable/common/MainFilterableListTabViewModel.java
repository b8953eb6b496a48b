/*
 * View model base for filterable list tabs that pairs a MainFilterableListTabModel subtype with a
 * repository type. It only forwards the application and store LiveData to its parent.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common;

import android.app.Application;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;

public abstract class MainFilterableListTabViewModel
        <M extends MainFilterableListTabModel, REPO extends BaseRepository>
        extends MainFilterableTabViewModel<M, REPO> {

    public MainFilterableListTabViewModel(Application application, LiveData<Store> storeLiveData) {
        super(application, storeLiveData);
    }

}
