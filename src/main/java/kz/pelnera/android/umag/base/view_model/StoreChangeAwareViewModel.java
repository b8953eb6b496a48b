/*
 * View model that builds its model from a store LiveData and calls the abstract onStoreChanged
 * only when the store id differs from the last one it saw.
 */
package kz.pelnera.android.umag.base.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kz.pelnera.android.umag.base.model.StoreChangeAwareModel;
import kz.pelnera.android.umag.pojos.store.Store;

public abstract class StoreChangeAwareViewModel<M extends StoreChangeAwareModel> extends ViewModel {

    private long previousStoreId;

    public final M model;

    public StoreChangeAwareViewModel(LiveData<Store> storeLiveData) {
        model = getModel(storeLiveData);
    }

    protected abstract M getModel(LiveData<Store> storeLiveData);

    public void onStoreChanged(Store store) {

        if (store == null) {
            // A null store resets the remembered id, so the same store coming back later counts as
            // a change: 5, then null, then 5 again fires twice.
            previousStoreId = -1;
            return;
        }

        long newStoreId = store.getId();

        // React only when the store id differs from the last one seen
        if (newStoreId != previousStoreId) {
            previousStoreId = newStoreId;
            onStoreChanged();
        }
    }

    protected abstract void onStoreChanged();

    public Store getStore() {
        // Returns whatever the LiveData holds now, which is null if no store has been posted yet.
        return model.storeLiveData.getValue();
    }

}
