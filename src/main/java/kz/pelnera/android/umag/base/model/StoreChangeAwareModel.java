/*
 * Model base that extends BaseModel and keeps a store LiveData, given at construction and
 * replaceable later through the setter.
 */
package kz.pelnera.android.umag.base.model;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.pojos.store.Store;

public class StoreChangeAwareModel extends BaseModel {
    public LiveData<Store> storeLiveData;


    public StoreChangeAwareModel(LiveData<Store> storeLiveData) {
        this.storeLiveData = storeLiveData;
    }

    /**
     * Only the field is swapped; observers already attached to the old LiveData stay attached to
     * it.
     */
    public void setStoreLiveData(LiveData<Store> storeLiveData) {
        this.storeLiveData = storeLiveData;
    }
}
