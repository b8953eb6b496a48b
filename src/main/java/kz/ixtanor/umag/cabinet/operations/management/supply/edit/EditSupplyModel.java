/*
 * Keeps the editable state of a supply in observable fields: the supply itself, its time and
 * comment, the three product lists, the payment and several amount editors. The constructor
 * creates the lists and links the totals, so supplyTotal and leftToPay are recomputed when their
 * source amounts change. stripSupply copies a loaded Supply into these fields, and
 * getAssembledSupply writes the edited values back into that same Supply object.
 * getAssembledSupply therefore needs stripSupply, or some other setter of supply, to have run
 * first.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.edit;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.ArrayList;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.base.tools.livedata.LongLiveData;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductPriceDTO;
import kz.ixtanor.umag.cabinet.operations.base.supply.BaseSupplyModel;
import kz.ixtanor.umag.cabinet.operations.management.SupplyTab;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.total.SupplyTotalPricesDTO;
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.list.SupplyProductsListRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.BonusProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.PurchaseProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.RefundProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class EditSupplyModel extends BaseSupplyModel implements Serializable {

    public LongLiveData shouldShowRestoreProductDialog = new LongLiveData(true);

    public MutableLiveData<Supply> supply = new MutableLiveData<>();
    public BooleanLiveData bindProductsToSupplier = new BooleanLiveData();
    public IntLiveData tabPosition = new IntLiveData();

    /**
     * Created in the constructor by initLists, each with a SupplyProductDiffCallback, so they are
     * never null after construction.
     */
    public ObservableDiffArrayList<PurchaseProduct> purchaseProducts;
    public ObservableDiffArrayList<BonusProduct> bonusProducts;
    public ObservableDiffArrayList<RefundProduct> refundProducts;

    public String cameraScannedBarcode;
    public AmountEditor productsTotalByPrice = new AmountEditor();
    public AmountEditor productsTotalBySellingPrice = new AmountEditor();
    public AmountEditor refundTotalByPrice = new AmountEditor();
    public AmountEditor refundTotalBySellingPrice = new AmountEditor();

    protected ArrayList<ProductPriceDTO> changedProductPrices = new ArrayList<>();

    public EditSupplyModel() {
        initLists();
        setDependencies();
        stackProducts.setValue(true);
    }

    private void initLists() {
        purchaseProducts = new ObservableDiffArrayList<>(new SupplyProductsListRVA.SupplyProductDiffCallback<>());
        bonusProducts = new ObservableDiffArrayList<>(new SupplyProductsListRVA.SupplyProductDiffCallback<>());
        refundProducts = new ObservableDiffArrayList<>(new SupplyProductsListRVA.SupplyProductDiffCallback<>());
    }

    private void setDependencies() {
        // Each source's lambda receives that source's new amount and reads the other side from its
        // editor, giving supplyTotal = purchases minus refunds; for example 1000 purchased and 200
        // refunded gives 800.
        supplyTotal.addCalculationSource(productsTotalByPrice, values -> values.subtract(refundTotalByPrice.getAmount()))
                .addCalculationSource(refundTotalByPrice, values -> productsTotalByPrice.getAmount().subtract(values));

        // Built the same way, leftToPay = supplyTotal minus paidAmount; with a total of 800 and
        // 300 paid it becomes 500, and it follows supplyTotal whenever that changes.
        leftToPay.addCalculationSource(paidAmount, values -> supplyTotal.getAmount().subtract(values))
                .addCalculationSource(supplyTotal, values -> values.subtract(paidAmount.getAmount()));
    }

    void stripSupply(Supply supply) {
        // Keeps the given Supply instance itself, so later edits are written back into this
        // object.
        this.supply.setValue(supply);

        bindProductsToSupplier.setValue(supply.getBindProductToSupplier());
        time.setTime(supply.getTime());
        comment.setValue(supply.getComment());

        // Fills the existing observable lists rather than replacing them, so lists already handed
        // to adapters see the new data.
        purchaseProducts.update(supply.getPurchaseProducts());
        bonusProducts.update(supply.getBonusProducts());
        refundProducts.update(supply.getRefundProducts());

        // The payment feeds paidAmount, which drives the leftToPay calculation.
        paidAmount.setValue(supply.getPayment());
    }

    Supply getAssembledSupply() {
        // Reads the Supply stored by stripSupply and changes it in place; no new Supply is
        // created.
        final Supply supply = this.supply.getValue();
        setSupplier(supply);

        supply.setTime(time.getTime());
        supply.setComment(comment.getValue());

        // Passes the observable lists themselves into the supply.
        supply.setPurchaseProducts(purchaseProducts);
        supply.setBonusProducts(bonusProducts);
        supply.setRefundProducts(refundProducts);

        // The stored amount is the linked supplyTotal, which in this class is purchases by price
        // minus refunds by price, with no bonus amount.
        supply.setAmount(supplyTotal.getAmount());
        supply.setBindProductToSupplier(bindProductsToSupplier.getValue());
        return supply;
    }

    private void setSupplier(Supply supply) {
        // With no supplier selected, both the id and the name are cleared instead of keeping old
        // values.
        final Agent agent = (Agent) supplierAutoCompleteModel.getSelection().getValue();
        if (agent == null) {
            supply.setSupplierId(null);
            supply.setSupplierName(null);
        } else {
            supply.setSupplierId(agent.getId());
            supply.setSupplierName(agent.getName());
        }
    }

    /**
     * Takes the current amounts at call time; later edits do not change the returned object.
     */
    public SupplyTotalPricesDTO getTotalPricesInfo() {
        return new SupplyTotalPricesDTO(
                productsTotalByPrice.getAmount(),
                productsTotalBySellingPrice.getAmount(),
                refundTotalByPrice.getAmount(),
                refundTotalBySellingPrice.getAmount(),
                supplyTotal.getAmount()
        );
    }

    /**
     * The cast is unchecked, so the caller must pick an SP that matches the tab, or reading an
     * element fails with a ClassCastException.
     */
    public <SP extends SupplyProduct> ObservableDiffArrayList<SP> getListByTab(SupplyTab tab) {
        switch (tab) {
            case PURCHASES_TAB:
                return (ObservableDiffArrayList<SP>) purchaseProducts;
            case BONUSES_TAB:
                return (ObservableDiffArrayList<SP>) bonusProducts;
            case REFUNDS_TAB:
                return (ObservableDiffArrayList<SP>) refundProducts;
            default:
                // Reached for any SupplyTab value other than the three handled above.
                throw new IllegalStateException("Unknown tab enum");
        }
    }
}
