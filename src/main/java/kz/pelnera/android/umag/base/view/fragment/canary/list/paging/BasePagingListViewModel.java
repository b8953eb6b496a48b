/*
 * Paging layer over filtered loading. loadByFilter starts a first page, and subclasses return data
 * by calling setFirstBatch or addBatch. Two flags, loading and end reached, make loadNextBatch
 * skip calls while a request is out or after a short batch. A subclass that never calls back
 * leaves the loading flag set, and no more pages are requested.
 */
package kz.pelnera.android.umag.base.view.fragment.canary.list.paging;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.view.fragment.canary.list.filterable.BaseFilterableListModel;
import kz.pelnera.android.umag.base.view.fragment.canary.list.filterable.BaseFilterableListViewModel;
import kz.pelnera.android.umag.utils.constants.Keys;

public abstract class BasePagingListViewModel<M extends BaseFilterableListModel>
        extends BaseFilterableListViewModel<M> {

    protected int batchSize = Keys.BATCH_SIZE;

    private boolean isLoadingBatch = false,
                    reachedEndOfList = false;

    public BasePagingListViewModel(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    public void loadByFilter(HashMap<String, Object> filters) {
        // Set before the request, so loadNextBatch waits until setFirstBatch clears it;
        // reachedEndOfList keeps its old value until setFirstBatch recomputes it.
        isLoadingBatch = true;
        loadFirstBatch(batchSize, filters);
    }

    protected abstract void loadFirstBatch(int batchSize, HashMap<String, Object> filters);



    protected void setFirstBatch(List firstBatch) {
        // Replaces the list contents instead of adding to them, since a new filter starts from the
        // top.
        model.list.update(firstBatch);
        isLoadingBatch = false;
        checkIfEndOfList(firstBatch);
    }

    public void loadNextBatch() {
        if (isLoadingBatch || reachedEndOfList) return;
        isLoadingBatch = true;
        // The offset is the number of items already held: after two batches of 20 it is 40, with
        // limit 20.
        loadNextBatch(model.list.size(), batchSize, getFilters());
    }

    protected abstract void loadNextBatch(int offset, int limit, HashMap<String, Object> filters);



    protected void addBatch(List newBatch) {
        model.list.addAll(newBatch);
        isLoadingBatch = false;
        checkIfEndOfList(newBatch);
    }



    private void checkIfEndOfList(List batch) {
        // A short batch marks the end. With batchSize 20, a batch of 7 sets the flag, while a full
        // batch of 20 allows one more request, and an empty result to that request then sets it.
        reachedEndOfList = batch.size() < batchSize;
    }


    public int getBatchSize() {
        return batchSize;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

}
