/*
 * Fragment whose view model is told each time the last selected store changes. In onAttach it
 * takes the shared store LiveData, builds the view model with it through the subclass, and then
 * observes the store. The view model must exist before the observer is set.
 */
package kz.pelnera.android.umag.base.view.fragment;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.base.view_model.StoreChangeAwareViewModel;
import kz.pelnera.android.umag.pojos.store.Store;

public abstract class StoreChangeAwareFragment<VM extends StoreChangeAwareViewModel> extends BaseFragment {

    public VM viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        var store = LastSelectedStore.getInstance();
        viewModel = getViewModel(getApplication(), store);
        setStoreChangeObserver(store);
    }

    protected abstract VM getViewModel(@NonNull Application application, LiveData<Store> store);

    protected void setStoreChangeObserver(LiveData<Store> store) {
        // Observes with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed; LiveData also delivers the current store right away if one is set.
        store.observe(this, viewModel::onStoreChanged);
    }

}
