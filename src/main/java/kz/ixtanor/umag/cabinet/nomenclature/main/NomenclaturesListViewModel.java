/*
 * Loads nomenclature pages from the repository using the filters kept in the model, maps them to
 * list items, and handles the scan, restore and search flows. A scanned code is searched by
 * barcode: an empty body asks the fragment to create a product, and otherwise the found product is
 * handed over. Restoring a product is followed by a barcode search for its id and then a list
 * reload.
 */
package kz.ixtanor.umag.cabinet.nomenclature.main;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.SearchUtils;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.NomenclatureItemsMapper;
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository;

public class NomenclaturesListViewModel extends MainPagingTabViewModel<NomenclaturesListModel, NomenclatureRepository> {

    /**
     * A single mapper is reused for every page.
     */
    private final NomenclatureItemsMapper responseListMapper = new NomenclatureItemsMapper();

    public NomenclaturesListViewModel(Application application, LiveData<Store> liveStore) {
        super(application, liveStore);
        observeModel();
    }

    private void observeModel() {
        // Registered with observeForever, so the look-up runs whether or not a view is attached.
        model.scannedCode.observeForever(scannedCode -> {
            repository.searchProductByBarcode(scannedCode, response -> {
                // No body is taken as no product with that code, and the fragment answers by
                // opening the editor with the code.
                if (response.body() == null) {
                    model.startCreateProduct.setValue(true);
                } else {
                    model.scannedProduct.setValue(response.body());
                }
            });
        });
    }

    @Override
    protected NomenclatureRepository getRepository() {
        return new NomenclatureRepository(getApplication());
    }

    @Override
    protected NomenclaturesListModel getModel(LiveData<Store> liveStore) {
        return new NomenclaturesListModel(liveStore);
    }

    public void loadFirstBatch() {
        // Starts from offset 0 with the default batch size and the model's current filters.
        loadFirstBatch(getBatchSize(), getFilters());
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filters) {
        // The first page replaces the list, while loadNextBatch appends.
        repository.getNomenclatureList(0, batchSize, filters, batch ->
                setFirstBatch(responseListMapper.map(batch)));
    }

    @Override
    protected void loadNextBatch(int firstItem, int pageSize, HashMap<String, Object> filters) {
        // firstItem is the offset of the page's first item, and the mapped page is appended to the
        // list.
        repository.getNomenclatureList(firstItem, pageSize, filters, batch ->
                addBatch(responseListMapper.map(batch)));
    }

    @Override
    public HashMap<String, Object> getFilters() {
        // Returns the model's own map rather than a copy, so the search changes made to it are
        // used by the next load.
        return model.filters;
    }

    @Override
    protected void setInitialFilterValues() {
        // Clearing the map leaves no filter set.
        model.filters.clear();
    }

    public void restoreProduct(Long productBarcode) {
        // After the restore, the product id is looked up to open its details, and then the list is
        // reloaded so the product shows up again. The repository keeps one search at a time, so
        // the reload waits for the look-up.
        repository.restoreDeletedProductByBarcode(productBarcode, response -> findProductIdByBarcode(productBarcode));
    }

    void findProductIdByBarcode(Long productBarcode) {
        repository.searchProductByBarcode(productBarcode.toString(), response -> {
            // The id is published only when body, product and id are all present. The reload below
            // runs either way.
            if (response.body() != null && response.body().getProduct() != null && response.body().getProduct().getId() != null)
            model.nomenclatureIdToReview.setValue(response.body().getProduct().getId());
            loadFirstBatch();
        });
    }

    void searchByQuery(String query) {
        // The query is built into the shared filter map, with loadByFilter passed as the reload
        // step.
        SearchUtils.buildQueryByNameOrCodeNomenclature(query, model.filters, this::loadByFilter);
    }

    void onResetSearch() {
        // Hands the filter map to SearchUtils.resetFilter, with loadByFilter as the reload step.
        SearchUtils.resetFilter(model.filters, this::loadByFilter);
    }
}
