/*
 * Loads a filterable list in fixed-size batches. A filter change fetches the first batch, and
 * later requests fetch the next one at an offset equal to the current list size. Subclasses do the
 * fetch and report back through setFirstBatch, addBatch or updateBatch. isLoadingBatch blocks
 * overlapping requests, and reachedEndOfList stops requests once a batch comes back short.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.paging;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabModel;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.constants.Keys;

public abstract class MainPagingTabViewModel<M extends MainFilterableListTabModel, REPO extends BaseRepository>
        extends MainFilterableListTabViewModel<M, REPO> {

    protected boolean isLoadingBatch = false;
    protected boolean reachedEndOfList = false;
    private int batchSize = Keys.BATCH_SIZE;

    public MainPagingTabViewModel(Application application, LiveData<Store> storeLiveData) {
        super(application, storeLiveData);
    }

    @Override
    protected void loadByFilter(HashMap<String, Object> filters) {
        isLoadingBatch = true;
        loadFirstBatch(batchSize, filters);
    }

    public void setFirstBatch(List batch) {
        model.list.update(batch);
        isLoadingBatch = false;
        checkIfEndOfList(batch);
    }

    protected void loadNextBatch() {
        if (isLoadingBatch) {
            return;
        }
        if (reachedEndOfList) {
            return;
        }
        isLoadingBatch = true;
        // The current list size is the offset: with 40 items loaded and a batch size of 20, the
        // request starts at offset 40.
        loadNextBatch(model.list.size(), batchSize, model.filters);
    }

    public void addBatch(List batch) {
        model.list.addAll(batch);
        isLoadingBatch = false;
        checkIfEndOfList(batch);
    }

    /**
     * The list is replaced by listToUpdate, but the end check uses only newBatch, the page just
     * fetched.
     */
    public void updateBatch(List listToUpdate, List newBatch) {
        model.list.update(listToUpdate);
        isLoadingBatch = false;
        checkIfEndOfList(newBatch);
    }

    private void checkIfEndOfList(List batch) {
        // A batch smaller than batchSize marks the end. With batchSize 20, a batch of 20 keeps
        // loading enabled, while a batch of 13 or an empty batch stops further requests.
        reachedEndOfList = !(batch.size() >= batchSize);
    }

    public int getBatchSize() {
        return batchSize;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    protected abstract void loadFirstBatch(int batchSize, HashMap<String, Object> filters);

    protected abstract void loadNextBatch(int offset, int batchSize, HashMap<String, Object> filters);
}
