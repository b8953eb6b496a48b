/*
 * Shares the chosen store as a lazily created single LiveData instance, beside an inner LiveData
 * holding the store array. Selection goes through setValue; the list methods only forward to the
 * inner LiveData.
 */
package kz.pelnera.android.umag;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kz.pelnera.android.umag.pojos.store.Store;

public class LastSelectedStore extends MutableLiveData<Store> {

    private static LastSelectedStore instance;

    private final MutableLiveData<Store[]> storeList = new MutableLiveData<>();

    public static LastSelectedStore getInstance() {
        if(instance == null) {
            instance = new LastSelectedStore();
        }
        return instance;
    }

    @Override
    public void setValue(Store value) {
        Store lastValue = getValue();

        // A new selection reaches observers only when its id differs; null on either side always
        // passes, so clearing and first picks notify.
        if(lastValue == null || value == null || !lastValue.getId().equals(value.getId())) {
            super.setValue(value);
        }
    }

    public void setStoreList(Store[] storesList) {
        this.storeList.setValue(storesList);
    }

    public Store[] getStoreList() {
        return this.storeList.getValue();
    }

    public void observeStoreList(LifecycleOwner owner, Observer<Store[]> observer) {
        this.storeList.observe(owner, observer);
    }
    public void removeStoreListObserver(Observer<Store[]> storeListObserver) {
        this.storeList.removeObserver(storeListObserver);
    }

}
