/*
 * Holds the editable state of a return supply on top of the base supply model: the held document,
 * a new-document flag, the product list, a running price total and the barcode that triggers the
 * restore dialog. The constructor creates the list and wires the calculations, so that supplyTotal
 * follows returnTotalByPrice and leftToPay follows both paidAmount and supplyTotal. stripSupply
 * copies a loaded document into these fields. getAssembledSupply clones the held document and
 * writes the edited values back into it. getAssembledSupply clones supply.getValue(), so a
 * document must be set before it is called, either by stripSupply or by the view model for a new
 * return.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.edit;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.LongLiveData;
import kz.ixtanor.umag.cabinet.operations.base.supply.BaseSupplyModel;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class EditReturnSupplyModel extends BaseSupplyModel implements Serializable {

    public MutableLiveData<ReturnSupply> supply = new MutableLiveData<>();
    public BooleanLiveData isNew = new BooleanLiveData(false);
    public ObservableDiffArrayList<ReturnSupplyProduct> returnProducts;
    public AmountEditor returnTotalByPrice = new AmountEditor();
    public LongLiveData barcodeToShowRestoreDialog = new LongLiveData(true);

    /**
     * The hash of the loaded product list. The view model compares it with the current list's hash
     * to decide whether products were edited.
     */
    public int initialProductsCode;
    public LoadingState returnSupplyLoadingState;

    public EditReturnSupplyModel() {
        initLists();

        setDependencies();

        stackProducts.setValue(true);
    }

    private void initLists() {
        returnProducts = new ObservableDiffArrayList<>(new ReturnSupplyProductsListRVA.ReturnSupplyProductDiffCallback());
    }

    private void setDependencies() {
        // Passes the price total through unchanged, so every change to returnTotalByPrice becomes
        // the new supplyTotal.
        supplyTotal
                .addCalculationSource(returnTotalByPrice, total -> total);

        // leftToPay is supplyTotal minus paid, recomputed when either source changes. For example,
        // a total of 1000 and 300 paid gives 700.
        leftToPay
                .addCalculationSource(paidAmount, paid -> supplyTotal.getAmount().subtract(paid))
                .addCalculationSource(supplyTotal, total -> total.subtract(paidAmount.getAmount()));
    }

    void stripSupply(ReturnSupply returnSupply) {
        supply.setValue(returnSupply);
        time.setTime(returnSupply.getSupplyReturn().getDocumentTime());
        comment.setValue(returnSupply.getSupplyReturn().getNote());
        returnProducts.update(returnSupply.getProducts());
        // Taken from the loaded list, after the observable list has been filled with the same
        // products.
        initialProductsCode = returnSupply.getProducts().hashCode();
        // The stored amount is set here, but the view model recomputes returnTotalByPrice right
        // after stripping, and that value feeds supplyTotal again.
        supplyTotal.setValue(returnSupply.getSupplyReturn().getAmount());
        paidAmount.setValue(returnSupply.getAdditionalData().getPayedAmount());
    }

    ReturnSupply getAssembledSupply() {
        ReturnSupply returnSupply = new ReturnSupply();
        try {
            // Starting from a clone keeps the held document's other fields, such as its id and
            // provided flag, in the assembled result.
            returnSupply = (ReturnSupply) supply.getValue().clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        returnSupply = setSupplier(returnSupply);
        returnSupply.getSupplyReturn().setDocumentTime(time.getTime());
        returnSupply.getSupplyReturn().setNote(comment.getValue());
        returnSupply.getSupplyReturn().setAmount(supplyTotal.getAmount());
        // The observable list itself is attached, not a copy, so the assembled document reflects
        // the list as it is at this moment.
        returnSupply.setProducts(returnProducts);

        return returnSupply;
    }

    private ReturnSupply setSupplier(ReturnSupply returnSupply) {
        Agent selection = (Agent) supplierAutoCompleteModel.getSelection().getValue();

        // With no supplier selected, both the agent id and the supplier name are cleared rather
        // than left at their loaded values.
        if (selection == null) {
            returnSupply.getSupplyReturn().setAgentId(null);
            returnSupply.getAdditionalData().setSupplierName(null);
        } else {
            returnSupply.getSupplyReturn().setAgentId(selection.getId());
            returnSupply.getAdditionalData().setSupplierName(selection.getName());
        }

        return returnSupply;
    }

}
