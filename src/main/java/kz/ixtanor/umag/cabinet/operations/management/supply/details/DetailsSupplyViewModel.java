/*
 * Drives the supply details screen. On construction it attaches list callbacks, then either starts
 * from an empty Supply or fetches one by the intent's id through SupplyRepository. A fetched
 * supply is copied into DetailsSupplyModel, and its supplier id and name are rebuilt as an Agent.
 * Whenever a product list finishes an update, the purchase-and-bonus or refund totals are
 * recomputed into the model's amount editors. Delete, save and execute-as-draft go through the
 * repository or SupplyStrategyImpl; their callbacks post a message and then close the screen or
 * reload the supply.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.details;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.Permissions;
import kz.pelnera.android.umag.utils.list.callbacks.OnDiffListChangedCallback;
import kz.ixtanor.umag.cabinet.operations.management.strategies.SupplyStrategyImpl;
import kz.ixtanor.umag.cabinet.operations.management.supply.analytics.SupplyDetailsEvent;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyType;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.BonusProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.PurchaseProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.RefundProduct;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class DetailsSupplyViewModel extends AndroidViewModel {

    public DetailsSupplyModel model = new DetailsSupplyModel();
    public SupplyDetailsEvent event = new SupplyDetailsEvent.Base();
    public BooleanLiveData supplyDraftExecuted = new BooleanLiveData(false);

    protected SupplyRepository repository;
    public Permissions permissions;

    /**
     * observeModel runs before processIntent, so the list callbacks are in place before any supply
     * reaches the lists.
     */
    public DetailsSupplyViewModel(Application application, Intent intent) {
        super(application);

        repository = new SupplyRepository(application);
        // The model reports the same loading state as the repository it shares with this view
        // model.
        model.setLoadingState(repository.loadingState);
        permissions = new Permissions(application);

        observeModel();
        processIntent(intent);
    }

    private void observeModel() {
        // The observer removes itself on the first supply value, so it runs once.
        final Observer<Supply> observer = new Observer<Supply>() {
            @Override
            public void onChanged(Supply supply) {
                model.supply.removeObserver(this);
            }
        };
        // observeForever needs no lifecycle owner; the removal inside onChanged is what detaches
        // it.
        model.supply.observeForever(observer);

        // Purchase and bonus lists feed one combined pair of totals, so an update to either list
        // recomputes sums over both lists.
        model.purchaseProducts.addOnListChangedCallback(new OnDiffListChangedCallback<ObservableList<PurchaseProduct>>() {
            @Override
            public void onUpdateCompleted(ObservableList<PurchaseProduct> sender) {
                calculatePurchaseAndBonusProductTotalAmounts();
            }
        });
        model.bonusProducts.addOnListChangedCallback(new OnDiffListChangedCallback<ObservableList<BonusProduct>>() {
            @Override
            public void onUpdateCompleted(ObservableList<BonusProduct> sender) {
                calculatePurchaseAndBonusProductTotalAmounts();
            }
        });
        model.refundProducts.addOnListChangedCallback(new OnDiffListChangedCallback<ObservableList<RefundProduct>>() {
            @Override
            public void onUpdateCompleted(ObservableList<RefundProduct> sender) {
                calculateRefundProductTotalAmounts();
            }
        });
    }

    void processIntent(Intent intent) {
        // Without a supplyId extra, the screen starts from a blank Supply with no repository call,
        // and the supplier stays unset.
        if (!intent.hasExtra("supplyId")) {
            model.supply.setValue(new Supply());
        } else {
            int supplyId = intent.getIntExtra("supplyId", 0);
            loadSupply(supplyId);
        }
    }

    private void loadSupply(int supplyId) {
        repository.getSupply(supplyId, response -> stripSupply(response.body()));
    }

    private void stripSupply(Supply supply) {
        model.stripSupply(supply);
        setSelectedSupplier(supply);
    }

    private void setSelectedSupplier(Supply supply) {
        setSelectedSupplier(supply.getSupplierId(), supply.getSupplierName());
    }

    /**
     * The totals are rebuilt from zero on each call, so empty lists give zero. For example, a
     * purchase of 2 at price 150 and selling price 200, plus a bonus of 1 at 50 and 80, gives 350
     * by price and 480 by selling price.
     */
    private void calculatePurchaseAndBonusProductTotalAmounts() {
        BigDecimal productsTotalByPriceAmount = BigDecimal.ZERO;
        BigDecimal productsTotalBySellingPriceAmount = BigDecimal.ZERO;

        for (PurchaseProduct purchaseProduct : model.purchaseProducts) {
            productsTotalByPriceAmount =
                    productsTotalByPriceAmount.add(
                            purchaseProduct.getQuantity().multiply(purchaseProduct.getPrice()));

            productsTotalBySellingPriceAmount =
                    productsTotalBySellingPriceAmount.add(
                            purchaseProduct.getQuantity().multiply(purchaseProduct.getSellingPrice()));
        }
        for (BonusProduct bonusProduct : model.bonusProducts) {
            productsTotalByPriceAmount =
                    productsTotalByPriceAmount.add(
                            bonusProduct.getQuantity().multiply(bonusProduct.getPrice()));

            productsTotalBySellingPriceAmount =
                    productsTotalBySellingPriceAmount.add(
                            bonusProduct.getQuantity().multiply(bonusProduct.getSellingPrice()));
        }

        model.productsTotalByPrice.setValue(productsTotalByPriceAmount);
        model.productsTotalBySellingPrice.setValue(productsTotalBySellingPriceAmount);
    }

    /**
     * Refunds are summed separately from purchases and bonuses. For example, 3 units at price 40
     * and selling price 55 give 120 and 165.
     */
    private void calculateRefundProductTotalAmounts() {
        BigDecimal refundTotalByPriceAmount = BigDecimal.ZERO;
        BigDecimal refundTotalBySellingPriceAmount = BigDecimal.ZERO;

        for (RefundProduct refundProduct : model.refundProducts) {
            refundTotalByPriceAmount =
                    refundTotalByPriceAmount.add(
                            refundProduct.getPrice().multiply(refundProduct.getQuantity()));

            refundTotalBySellingPriceAmount =
                    refundTotalBySellingPriceAmount.add(
                            refundProduct.getSellingPrice().multiply(refundProduct.getQuantity()));
        }

        model.refundTotalByPrice.setValue(refundTotalByPriceAmount);
        model.refundTotalBySellingPrice.setValue(refundTotalBySellingPriceAmount);
    }

    /**
     * With a null id the method returns early, so the supplier keeps its previous value, which is
     * null for a new supply. That null makes canSaveAndExecuteSupply false.
     */
    private void setSelectedSupplier(Long id, String name) {
        if (id == null) {
            return;
        }

        Agent agent = new Agent(Agent.AgentType.SUPPLIER);

        agent.setId(id);
        agent.setName(name);

        model.supplier.setValue(agent);
    }

    /**
     * Without a supply nothing is sent. Only DRAFT status uses the draft endpoint; any other
     * status, including null, uses deleteSupply. Both paths close the screen on response.
     */
    public void deleteSupply() {
        if (model.supply.getValue() == null) {
            return;
        }
        RepoCallback callback = response ->
                showMessageAndClose(R.string.message_supply_deleted);

        if (model.supplyStatus.getValue() != SupplyStatus.DRAFT) {
            repository.deleteSupply(model.supply.getValue(), callback);
        } else {
            repository.deleteDraftSupply(model.supply.getValue(), callback);
        }
    }

    /**
     * The message is posted before close is set, so it is queued before the screen reacts to
     * closing.
     */
    private void showMessageAndClose(int resId) {
        model.sendMessage(resId);
        model.close.setValue(true);
    }

    protected void trySaveSupplyAsDraft() {
        if (canSaveAndExecuteSupply()) {
            saveExecutedSupplyAsDraft();
        } else {
            showWarnings();
        }
    }

    /**
     * Executing needs a chosen supplier on top of the conditions in canSaveSupply.
     */
    public boolean canSaveAndExecuteSupply() {
        return model.supplier.getValue() != null && canSaveSupply();
    }

    /**
     * Because && binds tighter than ||, a QUICK supply passes even when all three lists are empty.
     */
    public boolean canSaveSupply() {
        Supply supply = model.supply.getValue();
        return !model.purchaseProducts.isEmpty()
                || !model.bonusProducts.isEmpty()
                || !model.refundProducts.isEmpty()
                || supply != null && supply.getType() == SupplyType.QUICK;
    }

    /**
     * A missing supplier is reported first. With a supplier chosen and at least one non-empty
     * list, no message is sent.
     */
    void showWarnings() {
        if (model.supplier.getValue() != null) {
            if (model.purchaseProducts.isEmpty()
                    && model.bonusProducts.isEmpty()
                    && model.refundProducts.isEmpty()) {
                model.sendMessage(R.string.message_lists_are_empty);
            }
        } else {
            model.sendMessage(R.string.message_supplier_not_chosen);
        }
    }

    void saveExecutedSupplyAsDraft() {
        new SupplyStrategyImpl(repository)
                .executeSupply(model.supply.getValue(), response -> {
                    // The screen stays open and reloads the draft, so the editor's result comes
                    // back to it.
                    model.sendMessage(R.string.message_supply_saved_as_draft);
                    // The reload uses the current supply's id, so model.supply must still hold a
                    // supply with an id. supplyDraftExecuted is set after the reload request is
                    // issued.
                    loadSupply(model.supply.getValue().getId());
                    supplyDraftExecuted.setValue(true);
                });
    }

    /**
     * On a successful save the screen posts the saved message and closes.
     */
    void saveSupply() {
        new SupplyStrategyImpl(repository).saveSupply(model.supply.getValue(),
                response -> showMessageAndClose(R.string.message_supply_saved));
    }

    /**
     * Event calls are forwarded unchanged to the SupplyDetailsEvent object, which defaults to
     * SupplyDetailsEvent.Base.
     */
    public void unprovideEvent() {
        event.unprovideEvent();
    }

    //region Events
    public void deleteClickEvent() {
        event.deleteEvent();
    }

    public void cancelClickEvent() {
        event.cancelEvent();
    }

    public void editClickEvent() {
        event.editClickedEvent();
    }
    //endregion
}
