/*
 * Drives the return-supply editor. The constructor links the model to the base supply view model
 * and the repositories, registers observers, reads the intent, and then loads suppliers and store
 * configs. Products arrive by scan, by search or in batches from a supplier. They are mapped to
 * ProductDetail and added through the base class, which calls back into positionInList, wrap and
 * applyDelta to place items and adjust the running total. saveSupply creates or updates the
 * document. executeSupply additionally provides it, or only adds a payment when the document is
 * already provided. The event methods at the end forward UI actions to analytics.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.edit;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Observer;

import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.tools.Event;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.pelnera.android.umag.utils.list.ItemWithDetails;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductDtoToProductDetailMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.operations.base.supply.BaseSupplyViewModel;
import kz.ixtanor.umag.cabinet.operations.management.supply.analytics.SupplyEditEvent;
import kz.ixtanor.umag.cabinet.operations.management.supply.delta.SupplyAmountPair;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyAdditionalData;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyMain;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.repository.ReturnSupplyRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class EditReturnSupplyViewModel extends BaseSupplyViewModel<EditReturnSupplyModel> {

    public EditReturnSupplyModel model = new EditReturnSupplyModel();
    private final ReturnSupplyRepository returnSupplyRepository;
    /**
     * Analytics events from this screen are tagged with the "refunds_suppliers" section name.
     */
    private final SupplyEditEvent event = new SupplyEditEvent.Base("refunds_suppliers", new AnalyticParamsEvent.WithoutEventName());

    public EditReturnSupplyViewModel(Application application, Intent intent) {
        super(application);
        returnSupplyRepository = new ReturnSupplyRepository(application);
        // The model must be handed to the base class before its loading states are linked and
        // before the observers and intent processing use it.
        setModel(model);
        model.setLoadingState(repository.loadingState);
        model.returnSupplyLoadingState = returnSupplyRepository.loadingState;

        observeModel();

        processIntent(intent);

        loadSuppliers();

        loadStoreConfigs();
    }

    private void observeModel() {
        model.scannedCode.observeForever(code -> {
            // A scanned code is looked up without creating a product. An empty body raises the
            // not-found dialog with the code. A deleted product is stored for restoring, and its
            // barcode is emitted to open the restore dialog. Any other product is mapped and added
            // as a scan.
            repository.searchOnlyProductByQuery(code, response -> {
                ProductDto product = response.body();
                if (product == null) {
                    model.shouldShowNotFoundDialog.setValue(new Event<>(code));
                } else {
                    if (product.getProduct().getDeleted()) {
                        model.productToRestore.setValue(product);
                        model.barcodeToShowRestoreDialog.setValue(product.getProduct().getBarcode());
                    } else {
                        addScannedProduct(new ProductDtoToProductDetailMapper().map(product));
                    }
                }
            });
        });

        model.supplierAutoCompleteModel.getSelection().observeForever(new Observer<Agent>() {
            // Null selections are ignored. The first non-null selection only increments the
            // counter and returns.
            private int counter = 0;

            @Override
            public void onChanged(Agent agent) {
                if (agent == null) return;

                if (counter == 0) {
                    counter++;
                    return;
                }

            }
        });
    }

    private void processIntent(Intent intent) {
        // With no extra this is a new return: isNew becomes true and an empty document is given
        // fresh main and additional data, so getAssembledSupply has objects to write into.
        if (!intent.hasExtra("returnSupply")) {
            model.isNew.setValue(true);
            ReturnSupply returnSupply = new ReturnSupply();
            returnSupply.setAdditionalData(new ReturnSupplyAdditionalData());
            returnSupply.setSupplyReturn(new ReturnSupplyMain());
            model.supply.setValue(returnSupply);
            return;
        }

        // For an existing return, the extra supplies only the id and the additional data. The full
        // document is fetched from the server.
        ReturnSupply returnSupply = (ReturnSupply) intent.getSerializableExtra("returnSupply");
        loadSupply(returnSupply);
    }

    private void loadSupply(ReturnSupply returnSupply) {
        returnSupplyRepository.getReturnSupply(returnSupply.getSupplyReturn().getId(),
                response -> stripSupply(response.body(), returnSupply));
    }

    private void stripSupply(ReturnSupply response, ReturnSupply returnSupply) {
        // The additional data from the intent replaces the fetched one, so the paid amount and
        // supplier name come from the passed item.
        response.setAdditionalData(returnSupply.getAdditionalData());

        // The model is filled first, so the supplier selection and the total below both see the
        // loaded products.
        model.stripSupply(response);
        setSelectedSupplier(response);
        calculateReturnProductTotalAmounts();
    }

    /**
     * Follows the same lookup as a scan, but adds the product through addProduct with a tag string
     * instead of addScannedProduct.
     */
    public void searchProductByCode(String query) {
        repository.searchOnlyProductByQuery(query, response -> {
            ProductDto product = response.body();
            if (product == null) {
                model.shouldShowNotFoundDialog.setValue(new Event<>(query));
            } else {
                if (product.getProduct().getDeleted()) {
                    model.productToRestore.setValue(product);
                    model.barcodeToShowRestoreDialog.setValue(product.getProduct().getBarcode());
                } else {
                    ProductDetail detail = new ProductDtoToProductDetailMapper().map(product);
                    addProduct(detail, "return supply findProductByBarcodeNoCreate()");
                }
            }
        });
    }

    /**
     * Sums price times quantity over the list. For example, 2 × 150 plus 1 × 40 gives 340. Setting
     * returnTotalByPrice then flows on into supplyTotal and leftToPay.
     */
    private void calculateReturnProductTotalAmounts() {
        BigDecimal totalAmount = BigDecimal.ZERO;

        for (ReturnSupplyProduct product : getCurrentList()) {
            BigDecimal price = product.getPrice();
            BigDecimal quantity = product.getQuantity();
            totalAmount = totalAmount.add(price.multiply(quantity));
        }

        model.returnTotalByPrice.setValue(totalAmount);
    }

    private void setSelectedSupplier(ReturnSupply returnSupply) {
        setSelectedSupplier(returnSupply.getSupplyReturn().getAgentId(), returnSupply.getAdditionalData().getSupplierName());
    }

    @Override
    protected int positionInList(ProductDetail product) {
        List<ReturnSupplyProduct> list = getCurrentList();

        for (int i = list.size() - 1; i > -1; i--) {
            ReturnSupplyProduct supplyProduct = list.get(i);

            if (ObjectUtils.equals(supplyProduct.getBarcode(), product.getProduct().getBarcode())) return i;
        }

        return ItemWithDetails.NOT_IN_LIST;
    }

    @Override
    protected List<ReturnSupplyProduct> getCurrentList() {
        return model.returnProducts;
    }

    @Override
    protected ReturnSupplyProduct wrap(ProductDetail productDetail) {
        return new ReturnSupplyProduct(productDetail);
    }

    @Override
    protected void applyDelta(SupplyAmountPair amountPair) {
        BigDecimal total = model.returnTotalByPrice.getAmount()
                .add(amountPair.getAmountByPrice());
        model.returnTotalByPrice.setValue(total);
    }

    /**
     * Each supplier product goes through the scan path, so repeats are merged the same way as
     * scanned ones.
     */
    void addSupplierProducts(List<ProductDetail> products) {
        for (ProductDetail product : products)
            addScannedProduct(product);
    }

    @Override
    public boolean canSaveSupply() {
        return !getCurrentList().isEmpty();
    }

    void showWarnings() {
        // A missing supplier is reported on its own. Only when a supplier is chosen is the
        // empty-list warning checked.
        boolean isAgentNull = model.supplierAutoCompleteModel.getSelection()
                .getValue() == null;

        if (!isAgentNull)
            showDraftWarnings();
        else
            model.sendMessage(R.string.message_supplier_not_chosen);
    }

    void showDraftWarnings() {
        boolean isProductsListEmpty = getCurrentList()
                .isEmpty();

        if (isProductsListEmpty)
            model.sendMessage(R.string.message_list_is_empty);
    }

    void saveSupply() {
        ReturnSupply supply = model.getAssembledSupply();

        // isNew chooses between create and update. Both close the screen with a message once the
        // response arrives.
        if (model.isNew.getValue()) {
            returnSupplyRepository.create(supply, response ->
                    showMessageAndClose(R.string.message_return_supply_created));
        } else {
            returnSupplyRepository.updateReturnSupply(supply.getSupplyReturn().getId(), supply, response ->
                    showMessageAndClose(R.string.message_return_supply_saved));
        }

    }

    void executeSupply(SupplyPaymentDetails paymentDetails) {
        boolean isProvided;
        ReturnSupply supply = model.getAssembledSupply();

        // Provided when the payment is not on consignment, or when the consignment amount equals
        // leftToPay exactly. For example, 700 left and 700 paid gives true, while 300 paid gives
        // false.
        isProvided = !paymentDetails.isConsignment() || BigDecimalUtil.equals(model.leftToPay.getAmount(), paymentDetails.getConsignmentAmount());

        if (model.isNew.getValue()) {
            // A new return has no server id yet, so providing uses the created document from the
            // response body.
            returnSupplyRepository.create(supply, response ->
                    provide(response.body(), paymentDetails, isProvided, R.string.message_return_supply_created));
        } else {
            // An already provided return is not updated again; only a payment of the consignment
            // amount to the chosen account is added.
            if (supply.getSupplyReturn().getProvided()) {
                returnSupplyRepository.addPayment(supply.getSupplyReturn().getId(), paymentDetails.getAccountId(),
                        paymentDetails.getConsignmentAmount(),
                        response -> showMessageAndClose(R.string.message_return_supply_executed));
            } else {
                // A draft is sent to the server first only if its products or supplier changed,
                // and is then provided with the local document, which already carries its id.
                if (isAnythingChanged(supply)) {
                    returnSupplyRepository.updateReturnSupply(supply.getSupplyReturn().getId(), supply, response ->
                            provide(supply, paymentDetails, isProvided, R.string.message_consignment_paid));
                } else {
                    provide(supply, paymentDetails, isProvided, R.string.message_consignment_paid);
                }
            }
        }
    }

    private void provide(ReturnSupply supply, SupplyPaymentDetails paymentDetails, boolean isProvided, int messageId) {
        returnSupplyRepository.provide(supply.getSupplyReturn().getId(), paymentDetails.getAccountId(),
                paymentDetails.getConsignmentAmount(),
                isProvided,
                response -> showMessageAndClose(messageId));
    }

    private boolean isAnythingChanged(ReturnSupply supply) {
        // A change in the products' hash is checked first, then the agent id against the held
        // document.
        if (model.initialProductsCode != supply.getProducts().hashCode())
            return true;
        return !ObjectUtils.equals(model.supply.getValue().getSupplyReturn().getAgentId(), supply.getSupplyReturn().getAgentId());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The base repository's callbacks are cleared after the base cleanup.
        repository.clearCallbacks();
    }

    public SupplyStatus setStatus(ReturnSupplyMain supplyMain, boolean showDebtTag) {
        SupplyStatus status;

        // A null flag maps to NEW and false maps to DRAFT. When true, showDebtTag chooses between
        // CONSIGNMENT and FULLY_PAID.
        if (supplyMain.getProvided() == null) {
            status = SupplyStatus.NEW;
        } else if (supplyMain.getProvided() && !showDebtTag) {
            status = SupplyStatus.FULLY_PAID;
        } else if (supplyMain.getProvided() && showDebtTag) {
            status = SupplyStatus.CONSIGNMENT;
        } else if (!supplyMain.getProvided()) {
            status = SupplyStatus.DRAFT;
        } else {
            status = SupplyStatus.NEW;
        }

        return status;
    }

    /**
     * This and the methods below only forward a UI action to the analytics event and change no
     * editor state.
     */
    public void searchClickEvent() {
        event.nomenSearchClickEvent();
    }

    public void cameraClickEvent() {
        // Passes a fixed section label with the camera event.
        event.cameraClickEvent("Товары");
    }

    public void provideClickEvent() {
        event.provideClickEvent();
    }

    public void payEvent(SupplyPaymentDetails supplyPaymentDetails) {
        // Records whether the payment is on consignment and its amount.
        event.payClickEvent(supplyPaymentDetails.isConsignment(), supplyPaymentDetails.getConsignmentAmount());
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

    public void saveClickEvent() {
        event.saveClickEvent();
    }

    public void supplierSelectedEvent() {
        event.supplierClickEvent();
    }
}
