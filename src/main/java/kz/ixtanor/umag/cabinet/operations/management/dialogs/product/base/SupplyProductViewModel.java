/*
 * Base view model that creates the subclass's model through initModel and then fetches the store
 * configuration, writing the response body into model.storeConfigs.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository;

public abstract class SupplyProductViewModel<M extends SupplyProductModel> extends AndroidViewModel {
    public final M model;
    private final StoreRepository storeRepository;

    public SupplyProductViewModel(Application application) {
        super(application);

        // The model has to exist before loadConfigs, because its callback writes into the model.
        model = initModel();
        storeRepository = new StoreRepository(application);

        loadConfigs();
    }

    protected abstract M initModel();

    private void loadConfigs() {
        storeRepository.getStoreConfigs(response -> model.storeConfigs.setValue(response.body()));
    }
}
