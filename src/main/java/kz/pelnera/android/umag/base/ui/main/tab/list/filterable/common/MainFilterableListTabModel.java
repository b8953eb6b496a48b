/*
 * List model for filterable tabs that holds an observable diff-aware list and publishes whether it
 * is empty as a LiveData. Emptiness is rechecked on every list change. Once a loading state is
 * set, it is also rechecked on every change of the loading flag.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common;

import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.list.callbacks.OnAnyListChangeCallback;

public abstract class MainFilterableListTabModel<LI> extends MainFilterableTabModel {

    public ObservableDiffArrayList<LI> list;
    public BooleanLiveData isListEmpty = new BooleanLiveData();

    public MainFilterableListTabModel(LiveData<Store> storeLiveData) {
        super(storeLiveData);
        initList();
    }

    private void initList() {
        list = new ObservableDiffArrayList<>(getDiffCallback());
        list.addOnListChangedCallback(new OnAnyListChangeCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                checkListEmptiness();
            }
        });
    }

    @Override
    protected void onLoadingStateSet(LoadingState loadingState) {
        super.onLoadingStateSet(loadingState);
        // observeForever needs no lifecycle owner, so the check runs on each isLoading update.
        loadingState.isLoading.observeForever(isLoading -> checkListEmptiness());
    }

    private void checkListEmptiness() {
        // Unlike MainListTabModel, loading is not consulted here. The value is list.isEmpty() and
        // is set even when unchanged, and setValue requires the main thread.
        isListEmpty.setValue(list.isEmpty());
    }

    protected abstract DiffCallback<LI> getDiffCallback();

}
