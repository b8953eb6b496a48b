/*
 * View model for the service screen. It builds an EditServiceModel and reads the Intent once. With
 * a "nomenclatureId" extra it loads that service through the repository and marks the nomenclature
 * as existing; otherwise it marks it as new.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.service;

import android.app.Application;
import android.content.Intent;

import kz.ixtanor.umag.cabinet.nomenclature.base.supplier.NomenclatureEditViewModelFeatSupplier;

public class EditServiceViewModel extends NomenclatureEditViewModelFeatSupplier<EditServiceModel> {

    public EditServiceViewModel(Application application, Intent intent) {
        super(application, intent);
        processIntent(intent);
    }

    @Override
    protected EditServiceModel getModel() {
        return new EditServiceModel();
    }

    private void processIntent(Intent intent) {
        if (intent.hasExtra("nomenclatureId")) {
            loadService(intent.getLongExtra("nomenclatureId", 0));

            model.isNewNomenclature.setValue(false);

        } else
            model.isNewNomenclature.setValue(true);
    }

    private void loadService(long serviceId) {
        // The loaded service goes through the mapper and is then handed to the model's
        // stripNomenclature to fill the fields.
        repository.getNomenclatureById(serviceId, mapper, model::stripNomenclature);
    }
}
