/*
 * Owns the EditPackageModel and links it to the repository. The launching Intent decides whether
 * an existing package and its components are loaded or a new one is started. The class adds
 * package rules to the shared edit flow: saving needs at least one component, and both the change
 * check and the input check also look at costs and the component list. Scanned barcodes are
 * resolved to products here, and the result is routed back through the model's LiveData fields.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditViewModel;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog.EditPackageComponentDialog;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.NomenclaturePackageListMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.NomenclaturePackageMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductDtoToPackageItemMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;

public class EditPackageViewModel extends NomenclatureEditViewModel<EditPackageModel> {

    public EditPackageViewModel(@NonNull Application application, Intent intent) {
        super(application, intent);
        processIntent(intent);
    }

    @Override
    protected EditPackageModel getModel() {
        return new EditPackageModel();
    }

    private void processIntent(Intent intent) {
        // Only the presence of the extra is checked, so the 0L default never applies. The package
        // and its component list are loaded by separate requests.
        if (intent.hasExtra("nomenclatureId")) {
            long nomenclatureId = intent.getLongExtra("nomenclatureId", 0L);
            loadPackage(nomenclatureId);
            loadPackageComponents(nomenclatureId);
            model.isNewNomenclature.setValue(false);
        } else {
            model.isNewNomenclature.setValue(true);
        }
    }

    private void loadPackage(long packageId) {
        repository.getNomenclatureById(packageId, mapper, model::stripNomenclature);
    }

    private void loadPackageComponents(long packageId) {
        repository.getPackageById(packageId, new NomenclaturePackageListMapper(new NomenclaturePackageMapper()), newValue -> {
            model.packageComponents.update(newValue);
            // The loaded list is also kept as a snapshot, which hasChangedData compares against to
            // detect edits.
            model.initialComponents.addAll(newValue);
        });
    }

    public EditPackageComponentDialog.OnSubmitPackageComponentListener getOnSubmitListener(int positionInList) {
        return item -> {
            // The position is fixed when the listener is created. Below the size it replaces that
            // component, otherwise the item is appended.
            if (positionInList < model.packageComponents.size()) {
                model.packageComponents.set(positionInList, item);
            } else {
                model.packageComponents.add(item);
            }
        };
    }

    public void productCodeReadToAddAsComponent(String scannedBarcode) {
        repository.searchProductByBarcode(scannedBarcode, response -> {
            ProductDto product = response.body();
            // An empty body means no product has this barcode, so the activity is asked to offer
            // creating one instead.
            if (product == null) {
                model.productCodeToCreate.setValue(scannedBarcode);
                return;
            }
            ProductDtoToPackageItemMapper mapper = new ProductDtoToPackageItemMapper();
            model.componentToBeEdited.setValue(mapper.map(product));
        });
    }

    @Override
    public void applyNomenclature() {
        // An empty component list stops the save and shows a message instead of calling the base
        // apply.
        if (hasPackageComponents()) super.applyNomenclature();
    }

    private boolean hasPackageComponents() {
        if (model.packageComponents.isEmpty()) {
            model.sendMessage(R.string.message_empty_package_components);
            return false;
        }
        return true;
    }

    @Override
    protected boolean hasChangedData() {
        if (super.hasChangedData()) return true;
        if (!BigDecimalUtil.equals(model.arrivalCost.getAmount(), model.nomenclature.getArrivalCost())) {
            return true;
        }
        if (!BigDecimalUtil.equals(model.additionalExpense.getAmount(), model.nomenclature.getAdditionalExpense())) {
            return true;
        }
        // List equality depends on order and on each item's equals, so reordering the components
        // also counts as a change.
        return !model.packageComponents.equals(model.initialComponents);
    }

    @Override
    protected boolean hasInputData() {
        // The base check always runs first, even when components alone already count as input.
        final boolean hasInputData = super.hasInputData();
        if (!model.packageComponents.isEmpty()) return true;
        if (hasInputData) return true;
        if (!BigDecimalUtil.isZero(model.arrivalCost.getAmount())) return true;
        if (!BigDecimalUtil.isZero(model.additionalExpense.getAmount())) return true;
        return false;
    }
}
