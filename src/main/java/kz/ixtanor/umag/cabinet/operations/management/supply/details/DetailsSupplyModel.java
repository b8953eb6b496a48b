/*
 * Holds the observable state of a supply details screen: the supply, its status, time, comment,
 * supplier, three product lists and the money amounts shown for them. stripSupply copies a fetched
 * supply into these holders and derives the amount left to pay. The four price and selling-price
 * totals are not computed here; the view model writes them whenever a list finishes updating.
 * getTotalPricesInfo packs the current amounts for a dialog, and getListByTab picks the list that
 * belongs to a tab.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.details;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.operations.management.SupplyTab;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.total.SupplyTotalPricesDTO;
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.list.SupplyProductsListRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.BonusProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.PurchaseProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.RefundProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class DetailsSupplyModel extends BaseModel implements Serializable {

    public MutableLiveData<Supply> supply = new MutableLiveData<>();
    public MutableLiveData<SupplyStatus> supplyStatus = new MutableLiveData<>();

    public CalendarLiveData time = new CalendarLiveData();
    public final MutableLiveData<String> comment = new MutableLiveData<>();

    public IntLiveData tabPosition = new IntLiveData();

    public AmountEditor productsTotalByPrice = new AmountEditor();
    public AmountEditor productsTotalBySellingPrice = new AmountEditor();
    public AmountEditor refundTotalByPrice = new AmountEditor();
    public AmountEditor refundTotalBySellingPrice = new AmountEditor();
    public AmountEditor supplyTotal = new AmountEditor();
    public AmountEditor paidAmount = new AmountEditor();
    public AmountEditor leftToPay = new AmountEditor();

    public BooleanLiveData close = new BooleanLiveData();
    public MutableLiveData<Agent> supplier = new MutableLiveData<>();

    public ObservableDiffArrayList<PurchaseProduct> purchaseProducts;
    public ObservableDiffArrayList<BonusProduct> bonusProducts;
    public ObservableDiffArrayList<RefundProduct> refundProducts;

    /**
     * The lists are built at construction, so a caller can attach list callbacks immediately, as
     * the view model does before any supply is loaded.
     */
    public DetailsSupplyModel() {
        initLists();
    }

    private void initLists() {
        // Each list gets its own SupplyProductDiffCallback instance, and no instance is shared
        // between lists.
        purchaseProducts = new ObservableDiffArrayList<>(new SupplyProductsListRVA.SupplyProductDiffCallback<>());
        bonusProducts = new ObservableDiffArrayList<>(new SupplyProductsListRVA.SupplyProductDiffCallback<>());
        refundProducts = new ObservableDiffArrayList<>(new SupplyProductsListRVA.SupplyProductDiffCallback<>());
    }

    /**
     * The supply must be non-null because its getters are called directly. paidAmount and
     * supplyTotal are written before leftToPay reads them back through getAmount, so this order
     * must be kept.
     */
    void stripSupply(Supply supply) {
        this.supply.setValue(supply);
        supplyStatus.setValue(supply.getStatus());

        time.setTime(supply.getTime());
        comment.setValue(supply.getComment());

        // Updating these lists fires the view model's list callbacks, which recompute the product
        // and refund totals on this model.
        purchaseProducts.update(supply.getPurchaseProducts());
        bonusProducts.update(supply.getBonusProducts());
        refundProducts.update(supply.getRefundProducts());

        paidAmount.setValue(supply.getPayment());
        supplyTotal.setValue(supply.getAmount());

        // For example, an amount of 1000 with a payment of 300 gives 700 left to pay.
        leftToPay.setValue(BigDecimalUtil.subtract(supplyTotal.getAmount(), paidAmount.getAmount()));
    }

    /**
     * The values are read at call time, so the totals reflect the lists only after their update
     * callbacks have run.
     */
    public SupplyTotalPricesDTO getTotalPricesInfo() {
        return new SupplyTotalPricesDTO(
                productsTotalByPrice.getAmount(),
                productsTotalBySellingPrice.getAmount(),
                refundTotalByPrice.getAmount(),
                refundTotalBySellingPrice.getAmount(),
                supplyTotal.getAmount());
    }

    /**
     * The cast goes through the raw type and is unchecked, so the caller's SP must match the list
     * for the tab. A mismatch shows up only when elements are read as the wrong type.
     */
    public <SP extends SupplyProduct>
    ObservableDiffArrayList<SP> getListByTab(SupplyTab tab) {

        switch (tab) {
            case PURCHASES_TAB:
                return (ObservableDiffArrayList<SP>) (ObservableDiffArrayList) purchaseProducts;
            case BONUSES_TAB:
                return (ObservableDiffArrayList<SP>) (ObservableDiffArrayList) bonusProducts;
            case REFUNDS_TAB:
                return (ObservableDiffArrayList<SP>) (ObservableDiffArrayList) refundProducts;
            default:
                // This is reached for any SupplyTab constant that has no case above.
                throw new IllegalStateException("Unknown tab enum");
        }
    }
}
