/*
 * Backs the supply edit screen: it reads a supply id from the launching intent, or starts an empty
 * supply, and keeps the model's product lists and money totals up to date. The first supply value
 * picks a status-specific strategy, which later saves or executes the assembled supply. Scanned
 * barcodes are looked up on the server and end in a not-found dialog, a restore dialog, or a new
 * item in the list of the current tab. Tab position 0, 1 or 2 selects the purchase, bonus or
 * refund list. Edited prices are collected and sent before execution.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.edit;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.tools.Event;
import kz.pelnera.android.umag.extensions.ContextExtKt;
import kz.pelnera.android.umag.utils.list.ItemWithDetails;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductDtoToProductDetailMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductPriceDTO;
import kz.ixtanor.umag.cabinet.operations.base.supply.BaseSupplyViewModel;
import kz.ixtanor.umag.cabinet.operations.management.SupplyTab;
import kz.ixtanor.umag.cabinet.operations.management.strategies.DraftSupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.management.strategies.NewSupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.management.strategies.SupplyStrategyImpl;
import kz.ixtanor.umag.cabinet.operations.management.strategies.base.AbstractSupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.management.strategies.base.api.UnexecutedSupplyStrategy;
import kz.ixtanor.umag.cabinet.operations.management.supply.analytics.SupplyEditEvent;
import kz.ixtanor.umag.cabinet.operations.management.supply.delta.SupplyAmountPair;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyType;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.BonusProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.PurchaseProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.RefundProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class EditSupplyViewModel extends BaseSupplyViewModel<EditSupplyModel> {

  // Использовать абстракцию
  private AbstractSupplyStrategy supplyStrategy;

  /**
   * Analytics sink created in the constructor; every *Event method below forwards to it.
   */
  private final SupplyEditEvent event;

  public EditSupplyModel model = new EditSupplyModel();

  public EditSupplyViewModel(Application application, Intent intent) {
    super(application);
    this.event = new SupplyEditEvent.Base();

    // The model is handed to the base class before observers are attached and before any loading
    // starts.
    setModel(model);
    model.setLoadingState(repository.loadingState);
    // Observers are registered before processIntent, because setValue on model.supply notifies
    // observeForever observers at once, and the strategy must be chosen from that first value.
    observeModel();
    processIntent(intent);
    loadSuppliers();
    loadStoreConfigs();
  }

  private void observeModel() {
    // One-shot observer: it detaches itself on the first change, so later supply values never
    // replace the strategy.
    model.supply.observeForever(new Observer<Supply>() {
      @Override
      public void onChanged(Supply supply) {
        model.supply.removeObserver(this);
        if (model.supply.getValue() != null)
          chooseStrategy(model.supply.getValue());
      }
    });
    // Вызвать при каждом изменении
    model.scannedCode.observeForever(this::searchProductByBarcode);

    model.supplierAutoCompleteModel.getSelection().observeForever(new Observer<Agent>() {
      private int counter = 0;

      @Override
      public void onChanged(Agent agent) {
        if (agent == null)
          return;
        if (counter == 0) {
          counter++;
        }
      }
    });

  }

  public void supplierSelectedEvent() {
    event.supplierClickEvent();
  }

  /**
   * NEW maps to NewSupplyStrategy, DRAFT to DraftSupplyStrategy, and every other status to
   * SupplyStrategyImpl. All three share this view model's repository, which onCleared also reaches
   * through the strategy.
   */
  private void chooseStrategy(Supply supply) {
    switch (supply.getStatus()) {
      case NEW:
        supplyStrategy = new NewSupplyStrategy(repository);
        break;
      case DRAFT:
        supplyStrategy = new DraftSupplyStrategy(repository);
        break;
      default:
        supplyStrategy = new SupplyStrategyImpl(repository);
    }
  }

  private void processIntent(Intent intent) {
    // Without a supplyId extra, an empty Supply is set, which fires the one-shot observer straight
    // away. With the extra, the default 0 is never used because hasExtra is already true.
    if (!intent.hasExtra("supplyId")) {
      model.supply.setValue(new Supply());
    } else {
      loadSupply(intent.getIntExtra("supplyId", 0));
    }
  }

  private void loadSupply(int supplyId) {
    // Asynchronous; the response body goes to stripSupply without a null check.
    repository.getSupply(supplyId, response -> stripSupply(response.body()));
  }

  private void stripSupply(Supply supply) {
    // The model is filled first, so the supplier lookup and both total calculations read the
    // loaded lists.
    model.stripSupply(supply);
    setSelectedSupplier(supply);
    calculatePurchaseAndBonusProductTotalAmounts();
    calculateRefundProductTotalAmounts();
  }

  /**
   * Find Product By Barcode from server
   */
  public void searchProductByBarcode(String barcodeText) {
    // A null body shows the not-found dialog; a deleted product is offered for restore; any other
    // product is mapped and added to the current tab.
    repository.searchProductByBarcode(barcodeText, response -> {
      ProductDto productDto = response.body();
      if (productDto == null)
        model.shouldShowNotFoundDialog.setValue(new Event<>(barcodeText));
      else if (productDto.getProduct().getDeleted()) {
        model.productToRestore.setValue(productDto);
        model.shouldShowRestoreProductDialog.setValue(productDto.getProduct().getBarcode());
      } else
        addScannedProduct(new ProductDtoToProductDetailMapper().map(productDto));
    });
  }

  /**
   * Для каждого пересчета списков
   */
  private void calculatePurchaseAndBonusProductTotalAmounts() {
    // Purchase and bonus items share one pair of totals. For example, purchase qty 2 at price 100
    // / selling 150 plus bonus qty 1 at price 0 / selling 150 gives 200 by price and 450 by
    // selling price.
    BigDecimal totalByPrice = BigDecimal.ZERO;
    BigDecimal totalBySellingPrice = BigDecimal.ZERO;
    for (PurchaseProduct pp : model.purchaseProducts) {
      totalByPrice = totalByPrice.add(pp.getQuantity().multiply(pp.getPrice()));
      totalBySellingPrice = totalBySellingPrice.add(pp.getQuantity().multiply(pp.getSellingPrice()));
    }
    for (BonusProduct bp : model.bonusProducts) {
      totalByPrice = totalByPrice.add(bp.getQuantity().multiply(bp.getPrice()));
      totalBySellingPrice = totalBySellingPrice.add(bp.getQuantity().multiply(bp.getSellingPrice()));
    }

    model.productsTotalByPrice.setValue(totalByPrice);
    model.productsTotalBySellingPrice.setValue(totalBySellingPrice);
  }

  /**
   * Для каждого пересчета списков
   */
  private void calculateRefundProductTotalAmounts() {
    // Refunds are summed apart from the product totals, so applyDelta can adjust each pair on its
    // own.
    BigDecimal totalByPrice = BigDecimal.ZERO;
    BigDecimal totalBySellingPrice = BigDecimal.ZERO;
    for (RefundProduct rp : model.refundProducts) {
      totalByPrice = totalByPrice.add(rp.getPrice().multiply(rp.getQuantity()));
      totalBySellingPrice = totalBySellingPrice.add(rp.getSellingPrice().multiply(rp.getQuantity()));
    }

    model.refundTotalByPrice.setValue(totalByPrice);
    model.refundTotalBySellingPrice.setValue(totalBySellingPrice);
  }

  private void setSelectedSupplier(Supply supply) {
    setSelectedSupplier(supply.getSupplierId(), supply.getSupplierName());
  }

  @Override
  protected int positionInList(ProductDetail productDetail) {
    // Scans the current tab's list from the end and returns the last index with a matching
    // barcode. With barcodes [A, B, A], A yields 2. If no barcode matches, the result is
    // NOT_IN_LIST.
    List<SupplyProduct> list = getCurrentList();
    for (int i = list.size() - 1; i > -1; i--) {
      if (list.get(i).getBarcode().equals(productDetail.getProduct().getBarcode()))
        return i;
    }
    return ItemWithDetails.NOT_IN_LIST;
  }

  @Override
  protected SupplyProduct wrap(ProductDetail productDetail) {
    SupplyProduct supplyProduct;
    // Positions here must match currentList: 0 purchase, 1 bonus, 2 refund; any other value
    // throws.
    switch (model.tabPosition.getValue()) {
      case 0:
        supplyProduct = new PurchaseProduct(productDetail);
        break;
      case 1:
        supplyProduct = new BonusProduct(productDetail);
        break;
      case 2:
        supplyProduct = new RefundProduct(productDetail);
        break;
      default:
        throw new IllegalStateException("Unknown tab position");
    }
    return supplyProduct;
  }

  /**
   * Each offered product is passed on its own to addAsNewItem, so it lands in the list of the
   * current tab.
   */
  void addSupplierProducts(List<ProductDetail> newOfferProducts) {
    for (ProductDetail productDetail : newOfferProducts) {
      addAsNewItem(productDetail);
    }
  }

  void submitAndAddChangedProductPrice(SupplyProduct supplyProduct,
                                       SupplyProductWithDetails editable,
                                       Boolean isPriceChanged) {
    // The price-change record is taken after submit, reading the product's selling price and
    // arrival cost at that point.
    submit(supplyProduct, editable);
    addChangedProductPrice(supplyProduct, isPriceChanged);
  }

  private <SP extends SupplyProduct> void addChangedProductPrice(SP supplyProduct, Boolean isPriceChanged) {
    // The Boolean is unboxed; only true records the change.
    if (isPriceChanged)
      addChangedProductPrice(supplyProduct);
  }

  @Override
  protected void applyDelta(SupplyAmountPair supplyAmountPair) {
    // Updates only the pair of totals for the visible tab: the refund tab adjusts the refund
    // totals, and the other tabs adjust the shared product totals. For example, a product total of
    // 200 plus a delta of 50 becomes 250.
    SupplyTab currentTab = SupplyTab.getByTabPosition(model.tabPosition.getValue());
    if (currentTab == SupplyTab.REFUNDS_TAB) {
      BigDecimal totalByPrice = model.refundTotalByPrice.getAmount().add(supplyAmountPair.getAmountByPrice());
      model.refundTotalByPrice.setValue(totalByPrice);
      BigDecimal totalBySellingPrice = model.refundTotalBySellingPrice.getAmount().add(supplyAmountPair.getAmountBySellingPrice());
      model.refundTotalBySellingPrice.setValue(totalBySellingPrice);
    } else {
      BigDecimal totalByPrice = model.productsTotalByPrice.getAmount().add(supplyAmountPair.getAmountByPrice());
      model.productsTotalByPrice.setValue(totalByPrice);
      BigDecimal totalBySellingPrice = model.productsTotalBySellingPrice.getAmount().add(supplyAmountPair.getAmountBySellingPrice());
      model.productsTotalBySellingPrice.setValue(totalBySellingPrice);
    }
  }

  private <SP extends SupplyProduct> void addChangedProductPrice(SP supplyProduct) {
    // Every entry with an equal barcode gets the new prices. A new entry is added only when none
    // matched, so this path never creates a second entry for a barcode.
    boolean updated = false;
    for (ProductPriceDTO sp : model.changedProductPrices) {
      if (supplyProduct.getBarcode().equals(sp.getBarcode())) {
        sp.setSellingPrice(supplyProduct.getSellingPrice());
        sp.setArrivalCost(supplyProduct.getArrivalCost());
        updated = true;
      }
    }
    if (!updated) {
      model.changedProductPrices.add(new ProductPriceDTO(supplyProduct.getBarcode(),
          supplyProduct.getArrivalCost(),
          supplyProduct.getSellingPrice(),
          null));
    }
  }

  /**
   * Validation Methods
   */
  @Override
  public boolean canSaveSupply() {
    Supply supply = model.supply.getValue();

    // A QUICK supply counts as saveable even when all three lists are empty.
    return !model.purchaseProducts.isEmpty()   ||
        !model.bonusProducts.isEmpty()    ||
        !model.refundProducts.isEmpty()   ||
        (supply != null && supply.getType() == SupplyType.QUICK);
  }

  /**
   * Show Warnings
   */
  void showWarnings(boolean onExecuting) {
    // During execution, a missing supplier is reported alone; the method returns before the
    // empty-lists message.
    if (model.supplierAutoCompleteModel.getSelection().getValue() == null && onExecuting) {
      model.sendMessage(R.string.message_supplier_not_chosen);
      return;
    }
    if (model.purchaseProducts.isEmpty() && model.bonusProducts.isEmpty() && model.refundProducts.isEmpty()) {
      model.sendMessage(R.string.message_lists_are_empty);
    }
  }

  /**
   * Supply Methods
   */
  void saveSupply() {
    Supply assembledSupply = model.getAssembledSupply();

    // The callback shows the saved message and closes without inspecting the response.
    supplyStrategy.saveSupply(assembledSupply, response -> showMessageAndClose(R.string.message_supply_saved));
  }

  void executeSupply(SupplyPaymentDetails paymentDetails) {
    // Only strategies implementing UnexecutedSupplyStrategy can execute; any other strategy
    // throws.
    if (!(supplyStrategy instanceof UnexecutedSupplyStrategy))
      throw new RuntimeException("Cannot execute Supply");

    // The supply is assembled once, before any request. Collected price changes are sent first,
    // and execution starts only inside their callback, so prices are updated before the supply is
    // executed.
    Supply assembledSupply = model.getAssembledSupply();
    if (!model.changedProductPrices.isEmpty()) {
      nomenclatureRepository.changeProductPrices(model.changedProductPrices, response ->
          ((UnexecutedSupplyStrategy) supplyStrategy).executeSupply(assembledSupply, paymentDetails, executeResponse -> showMessageAndClose(R.string.message_supply_executed)));
    } else {
      ((UnexecutedSupplyStrategy) supplyStrategy).executeSupply(assembledSupply, paymentDetails, response -> showMessageAndClose(R.string.message_supply_executed));
    }
  }

  @Override
  protected List<SupplyProduct> getCurrentList() {
    return currentList();
  }

  /**
   * The cast is unchecked; the caller's SP must match the list for the current tab, or the
   * mismatch only shows up when elements are used.
   */
  protected <SP extends SupplyProduct> List<SP> currentList() {
    switch (model.tabPosition.getValue()) {
      case 0:
        return (List<SP>) model.purchaseProducts;
      case 1:
        return (List<SP>) model.bonusProducts;
      case 2:
        return (List<SP>) model.refundProducts;
      default:
        throw new IllegalStateException("Illegal tab position");
    }
  }

  int getSupplyId() {
    // A supply that is missing or has no id yet (for example, a new one) reports 0.
    if (model.supply.getValue() == null || model.supply.getValue().getId() == null) {
      return 0;
    } else {
      return model.supply.getValue().getId();
    }
  }

  @Override
  protected void onCleared() {
    super.onCleared();

    // Callbacks on the shared repository are cleared, and also on the strategy's repository when a
    // strategy has been chosen.
    repository.clearCallbacks();

    if (supplyStrategy != null && supplyStrategy.repository != null)
      supplyStrategy.repository.clearCallbacks();
  }

  protected void trySaveSupply() {
    // This path never executes, so only the empty-lists warning can appear.
    if (canSaveSupply())
      saveSupply();
    else
      showWarnings(false);
  }

  //-----------------------------------------------------------------------------------------------
  //------------------------------------- Analytics Events ----------------------------------------
  //-----------------------------------------------------------------------------------------------
  public void cameraClickEvent(TabLayout.Tab tab) {
    if (tab == null)
      return;
    try {
      // The first space-separated word of the tab label is sent; any failure, such as a null
      // label, is swallowed.
      String tabName = tab.getText().toString().split(" ")[0];
      event.cameraClickEvent(tabName);
    } catch (Exception ignored) {
      ContextExtKt.doNothing();
    }
  }

  public void provideClickEvent() {
    event.provideClickEvent();
  }

  public void payEvent(SupplyPaymentDetails paymentDetails) {
    // paymentDetails must not be null; it is dereferenced for both values.
    event.payClickEvent(paymentDetails.isConsignment(), paymentDetails.getConsignmentAmount());
  }

  public void supplierCreateButtonClickEvent() {
    event.supplierCreateButtonClickEvent();
  }

  public void supplierCreatedClickEvent() {
    event.supplierCreatedClickEvent();
  }

  public void createProductClickEvent() {
    event.createProductClickEvent();
  }

  public void cancelClickEvent() {
    event.cancelButtonClickEvent();
  }

  public void buttonNextClickedEvent() {
    event.buttonNextClickedEvent();
  }

  public void addProductEvent(String type, String barcode) {
    // A null barcode is sent as an empty string.
    event.addProductByType(type, barcode != null ? barcode : "");
  }
}
