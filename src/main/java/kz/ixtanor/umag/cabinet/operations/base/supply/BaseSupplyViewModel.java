/*
 * Drives a supply document screen: it loads store settings and suppliers, searches products by
 * barcode, and keeps a subclass-owned product list (getCurrentList) in step with the money totals.
 * Every row change becomes a SupplyAmountPair delta passed to the subclass's applyDelta. A
 * SupplyAmountPairDeltaCounter captures a row's amounts before the change and compares them with
 * the amounts after it. Adding or picking a product does not touch the list directly: it posts a
 * SupplyProductWithDetails to model.showSupplyProduct, and the edited row comes back through
 * submit. setModel must run before any method that reads model.
 */
package kz.ixtanor.umag.cabinet.operations.base.supply;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kz.pelnera.android.umag.base.tools.Event;
import kz.pelnera.android.umag.extensions.ThrowableExtKt;
import kz.pelnera.android.umag.utils.list.ItemWithDetails;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductDtoToProductDetailMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.supply.delta.SupplyAmountPair;
import kz.ixtanor.umag.cabinet.operations.management.supply.delta.SupplyAmountPairDeltaCounter;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public abstract class BaseSupplyViewModel<Model extends BaseSupplyModel> extends AndroidViewModel {

    protected final SupplyRepository repository;
    protected final NomenclatureRepository nomenclatureRepository;
    /**
     * Assigned only in setModel; every method below dereferences it, so it is null until that
     * call.
     */
    protected Model model;

    public BaseSupplyViewModel(Application application) {
        super(application);

        repository = new SupplyRepository(application);
        nomenclatureRepository = new NomenclatureRepository(application);
    }

    protected void setModel(Model model) {
        this.model = model;
    }

    protected void loadStoreConfigs() {
        repository.getStoreConfigs(response -> model.storeConfigs.setValue(response.body()));
    }

    public void searchProduct() {
        // A null or empty query returns without sending a request.
        if (model.searchQuery.getValue() == null || model.searchQuery.getValue().isEmpty()) return;

        repository.searchProductsByBarcode(model.searchQuery.getValue(), response -> {
            List<ProductDetail> products = response.body();
            // Empty or null results post nothing, so suggestionProducts keeps whatever value it
            // held before.
            if (products != null && !products.isEmpty()) {
                model.suggestionProducts.setValue(products);
                return;
            }
        });
    }

    public void supplierCreated(Agent supplier) {
        // The picker's data is cleared first; the reload then sets the new supplier as the
        // selection once the list arrives.
        model.supplierAutoCompleteModel.setWholeSetOfData(null);
        loadSuppliers(supplier);
    }

    public void refreshSuppliersList() {
        loadSuppliers();
    }

    protected void loadSuppliers() {
        loadSuppliers(null);
    }

    protected void loadSuppliers(Agent newSupplier) {
        repository.loadSuppliers(response -> {
            // A null body becomes an empty array, so the picker always receives an array.
            Agent[] suppliers = (response.body() != null) ? response.body().toArray(new Agent[0]) : new Agent[0];
            model.supplierAutoCompleteModel.setWholeSetOfData(suppliers);
            if (newSupplier != null)
                model.supplierAutoCompleteModel.setSelection(newSupplier);
        });
    }

    protected void setSelectedSupplier(Long id, String fullName) {
        // A null id leaves the current selection unchanged.
        if (id == null) return;

        // The selection is a new Agent built from only the id and name, not an instance taken from
        // the loaded supplier list.
        Agent selectedSupplier = new Agent(Agent.AgentType.SUPPLIER);
        selectedSupplier.setId(id);
        selectedSupplier.setName(fullName);
        model.supplierAutoCompleteModel.setSelection(selectedSupplier);
    }

    protected void addScannedProduct(ProductDetail product) {
        // With stacking off, every scan goes through the editor dialog; with stacking on, the list
        // is changed directly with no dialog.
        if (!model.stackProducts.getValue()) {
            addProduct(product, "addScannedProduct()");
            return;
        }

        int positionInList = positionInList(product);
        if (positionInList != ItemWithDetails.NOT_IN_LIST) {
            stackToExisting(product, positionInList);
        } else {
            addAsNewItem(product);
        }
    }

    private void stackToExisting(ProductDetail productDto, int itemPosInList) {
        // The amounts are captured before stackProduct mutates the row in place, so the delta
        // covers only what this scan added.
        List<SupplyProduct> currentList = getCurrentList();
        SupplyProduct productInAdapter = currentList.get(itemPosInList);

        SupplyAmountPairDeltaCounter deltaCounter = SupplyAmountPairDeltaCounter.fillWith(productInAdapter);
        productInAdapter.stackProduct(productDto);
        currentList.set(itemPosInList, productInAdapter);
        applyDelta(deltaCounter.getDelta(SupplyAmountPair.of(productInAdapter)));
    }

    /**
     * caller is used only inside the test marker. When stacking and the product exists, the editor
     * gets a fresh wrapper seeded with the row's quantity and then stacked, and the counter holds
     * the row's old amounts. submit then applies only the difference. Otherwise the empty counter
     * makes submit apply the full amounts.
     */
    public void addProduct(ProductDetail productDetail, String caller) {
        int positionInList = positionInList(productDetail);
        SupplyProduct productToUpdate = wrap(productDetail);

        SupplyAmountPairDeltaCounter deltaCounter;
        if (model.stackProducts.getValue() && positionInList != ItemWithDetails.NOT_IN_LIST) {
            SupplyProduct productInAdapter = getCurrentList().get(positionInList);
            deltaCounter = SupplyAmountPairDeltaCounter.fillWith(productInAdapter);
            productToUpdate.setQuantity(productInAdapter.getQuantity());
            productToUpdate.stackProduct(productDetail);
        } else {
            deltaCounter = SupplyAmountPairDeltaCounter.empty();
        }

        // The test marker travels with the event so that a failing submit can report where the
        // edit started.
        model.showSupplyProduct.setValue(
                new Event<>(new SupplyProductWithDetails.Builder(productToUpdate, deltaCounter)
                        .setPositionInList(positionInList)
                        .setTestMarker(String.format(
                                "addProduct(%s); positionInList: %s; currentListSize: %s; product barcode: %s",
                                caller,
                                positionInList,
                                getCurrentList().size(),
                                productDetail.getBarcode()
                        ))
                        .build()
                )
        );
    }

    @SuppressWarnings("unchecked")
    protected void addAsNewItem(ProductDetail product) {
        SupplyProduct supplyProduct = wrap(product);
        getCurrentList().add(supplyProduct);
        // A new row has no previous amounts, so its full amounts are added to the totals.
        applyDelta(SupplyAmountPairDeltaCounter.deltaFromNewItem(supplyProduct));
    }

    public abstract boolean canSaveSupply();

    @SuppressWarnings("unchecked")
    public <SP extends SupplyProduct> void itemPickedFromList(int itemPos, SP itemObject) {
        // The counter holds the row's amounts as they are now, so submitting the edit applies only
        // the change.
        SupplyAmountPairDeltaCounter deltaCounter = SupplyAmountPairDeltaCounter.fillWith(itemObject);

        model.showSupplyProduct.setValue(
                new Event<>(new SupplyProductWithDetails.Builder(itemObject, deltaCounter)
                        .setPositionInList(itemPos)
                        .setPickedFromList(true)
                        .setTestMarker(String.format(
                                "itemPickedFromList(); itemPos: %s; currentListSize: %s; product barcode: %s",
                                itemPos,
                                getCurrentList().size(),
                                itemObject.getBarcode()
                        ))
                        .build()
                )
        );
    }

    @SuppressWarnings("unchecked")
    public void submit(SupplyProduct supplyProduct, SupplyProductWithDetails withDetails) {
        List<SupplyProduct> currentList = getCurrentList();
        // This is true only when stacking is on and the position is a real index in the current
        // list.
        boolean existingProductWasStacked = model.stackProducts.getValue()
                && withDetails.positionInList != ItemWithDetails.NOT_IN_LIST
                && withDetails.positionInList < currentList.size();

        try {
            // Picked or stacked rows replace the row at their position; anything else is appended.
            if (withDetails.isPickedFromList() || existingProductWasStacked)
                currentList.set(withDetails.positionInList, supplyProduct);
            else
                currentList.add(supplyProduct);
        } catch (IndexOutOfBoundsException outOfBoundsException) {
            // If set hits an index outside the list, the failure is recorded with the test marker
            // and the user is told the product was not updated. Returning here leaves the totals
            // untouched.
            ThrowableExtKt.recordSupplyIndexOutOfBoundsException(String.format(
                    "message: %s; \ntest marker: %s; \nisPickedFromList: %s; currentList size: %s; positionInList: %s; canBeStacked: %s",
                    outOfBoundsException.getMessage(),
                    withDetails.getTestMarker(),
                    withDetails.isPickedFromList(),
                    currentList.size(),
                    withDetails.positionInList,
                    existingProductWasStacked
            ));
            model.sendMessage(R.string.message_for_not_updated_product, supplyProduct.getProductName());
            return;
        }

        // The delta compares the submitted amounts with those the counter captured when the editor
        // opened.
        SupplyAmountPair pair = SupplyAmountPair.of(supplyProduct);
        applyDelta(withDetails.deltaCounter.getDelta(pair));
    }

    /**
     * Totals are adjusted for each item first, and the rows are then located by barcode. Example:
     * list [A, B, A] and two A items to delete give marks 0 and then 2 (0 is skipped as already
     * marked). Removing 2 and then 0 leaves [B].
     */
    public void removeItems(Collection<? extends SupplyProduct> itemsToDelete) {
        List<SupplyProduct> currentList = getCurrentList();
        ArrayList<Integer> indexesToDelete = new ArrayList<>();

        for (SupplyProduct itemToDelete : itemsToDelete) {
            if (itemToDelete == null) continue;

            applyDeletionDelta(itemToDelete);

            for (int i = 0; i < currentList.size(); i++) {
                SupplyProduct supplyProduct = currentList.get(i);
                // Rows match by barcode, and only the first matching row not yet marked is marked.
                if (supplyProduct.getBarcode().equals(itemToDelete.getBarcode())
                        && !indexesToDelete.contains(i)) {
                    indexesToDelete.add(i);
                    break;
                }
            }
        }

        // Marks follow the order of itemsToDelete, e.g. deleting B then A in [A, B] yields [1, 0].
        // Sorting makes the backward loop below remove higher indexes first.
        Collections.sort(indexesToDelete);

        // Remove from the highest index down so earlier indexes stay valid
        for (int j = indexesToDelete.size() - 1; j >= 0; j--) {
            int index = indexesToDelete.get(j);
            // index is a primitive int, so List.remove(int) removes by position rather than
            // remove(Object).
            currentList.remove(index);
        }
    }

    private void applyDeletionDelta(SupplyProduct deletedItem) {
        // Comparing the item's amounts against an empty pair yields a delta that subtracts them
        // from the totals.
        applyDelta(SupplyAmountPairDeltaCounter.fillWith(deletedItem).getDelta(SupplyAmountPair.empty()));
    }

    public boolean canSaveAndExecuteSupply() {
        // A supplier must be selected in addition to the subclass's own check.
        return model.supplierAutoCompleteModel.getSelection().getValue() != null && canSaveSupply();
    }

    protected void showMessageAndClose(int messageResId) {
        showMessage(messageResId);
        model.close.setValue(true);
    }

    private void showMessage(int messageResId) {
        model.sendMessage(messageResId);
    }

    public void setTime(int hour, int minute) {
        model.time.set(Calendar.HOUR_OF_DAY, hour);
        model.time.set(Calendar.MINUTE, minute);
    }

    /**
     * month goes straight into Calendar.MONTH, which is zero-based (0 is January), so callers must
     * pass a zero-based month.
     */
    public void setDate(int year, int month, int day) {
        model.time.set(Calendar.YEAR, year);
        model.time.set(Calendar.MONTH, month);
        model.time.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * Receives the signed change to apply to the totals; adding, editing and removing rows all
     * route through here.
     */
    protected abstract void applyDelta(SupplyAmountPair delta);

    public void restoreProduct(Long barcode) {
        // The response content is not read. model.productToRestore must already hold the product,
        // which is mapped and opened in the editor via addProduct.
        nomenclatureRepository.restoreDeletedProductByBarcode(barcode,
                response -> addProduct(
                        new ProductDtoToProductDetailMapper().map(model.productToRestore.getValue()),
                        "restoreProduct()"
                )
        );
    }

    protected abstract <SP extends SupplyProduct> List<SP> getCurrentList();

    protected abstract SupplyProduct wrap(ProductDetail product);

    /**
     * Returns the row index for the product, or ItemWithDetails.NOT_IN_LIST when no row matches.
     */
    protected abstract int positionInList(ProductDetail product);
}
