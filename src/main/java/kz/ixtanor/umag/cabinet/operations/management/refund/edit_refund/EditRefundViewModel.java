/*
 * Backs the refund editing screen: it builds a new customer refund or loads an existing one, and
 * it keeps the shared EditRefundModel in step with products, payments, customer, sale, cashback
 * and custom fields. The constructor reads the Intent first, which decides whether the refund is
 * new, and then starts the store config and custom field requests. Repository calls are
 * asynchronous and write their results into the model from callbacks, so the order in which values
 * appear in the model is set by the responses. Saving either creates the refund with its new
 * payments, or edits it and then sends payment changes as a second request. Analytics calls are
 * thin passes to the refund event tracker.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.base.tools.Event;
import kz.pelnera.android.umag.extensions.ContextExtKt;
import kz.pelnera.android.umag.pojos.CustomFieldItemResponseByID;
import kz.pelnera.android.umag.pojos.CustomFieldResponseByID;
import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.pelnera.android.umag.utils.list.ItemWithDetails;
import kz.ixtanor.umag.cabinet.finances.repository.FinancesRepository;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem;
import kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.analytics.RefundEditEvents;
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.ConvertSaleProductUseCase;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.ModifySalePosPaymentRequest;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.amplitude.OperationsEvents;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundRequest;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponse;
import kz.ixtanor.umag.cabinet.operations.repository.RefundRepository;
import kz.ixtanor.umag.cabinet.operations.repository.SaleRepository;
import kz.ixtanor.umag.cabinet.operations.usecase.CustomFieldUseCases;
import kz.ixtanor.umag.cabinet.operations.usecase.PosPaymentUseCase;
import kz.ixtanor.umag.cabinet.operations.usecase.SaleUseCase;
import kz.ixtanor.umag.cabinet.operations.utils.AmplitudeOperationsUtilsKt;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldRequest;
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository;

import retrofit2.Response;

public class EditRefundViewModel extends AndroidViewModel {

    /**
     * Holds the screen state that this class reads and writes; most values are LiveData that
     * callbacks below set.
     */
    public final EditRefundModel model;

    /**
     * Shared placeholder customer reused whenever no real customer is chosen; initDefaultAgent and
     * loadRefundAgentAndSale change its name in place, so every holder of this instance sees the
     * new name.
     */
    private final Agent emptyAgent = new Agent(Agent.AgentType.CUSTOMER);
    /**
     * Shared blank sale used as the single sale choice when the refund has no customer.
     */
    private final Sale emptySale = new Sale();

    private final RefundRepository repository;
    private final SaleRepository saleRepository;
    private final NomenclatureRepository nomenclatureRepository;
    private final FinancesRepository financesRepository;
    private final AgentRepository agentRepository;

    private final ConvertSaleProductUseCase convertSaleProductUseCase;

    private final PosPaymentUseCase posPaymentUseCase;

    private final SaleUseCase saleUseCase;

    private final CustomFieldUseCases customFieldUseCases;

    /**
     * Analytics tracker for the refund screen under the customer_returns event group.
     */
    private final RefundEditEvents event;

    public EditRefundViewModel(Application application, Intent intent) {
        super(application);

        event = new RefundEditEvents.Base("customer_returns", new AnalyticParamsEvent.WithoutEventName());
        model = new EditRefundModel();
        repository = new RefundRepository(application);
        saleRepository = new SaleRepository(application);
        nomenclatureRepository = new NomenclatureRepository(application);
        financesRepository = new FinancesRepository(application);
        agentRepository = new AgentRepository(application);
        convertSaleProductUseCase = new ConvertSaleProductUseCase();

        posPaymentUseCase = new PosPaymentUseCase();

        saleUseCase = new SaleUseCase();
        customFieldUseCases = new CustomFieldUseCases();

        // The model takes the repository's loading state, so progress of refund requests shows
        // through the model.
        model.setLoadingState(repository.loadingState);

        // processIntent must run before the custom field check below, because it is what sets
        // isNewRefund for a refund without an id.
        processIntent(intent);
        loadStoreConfigs();
        if (model.isNewRefund) loadCustomFields();
    }

    private void loadStoreConfigs() {
        // The whole response body goes into storeConfigs, which may be null if the body is empty.
        repository.getStoreConfigs(response -> model.storeConfigs.setValue(response.body()));
    }

    private void processIntent(Intent intent) {
        // An Intent with no customerRefundId extra means a new refund: defaults are set and the
        // customer list is loaded without choosing anyone.
        if (!intent.hasExtra("customerRefundId")) {
            model.initDefault();
            model.isNewRefund = true;
            loadAgents(false);
            return;
        }

        // The default 0 is used only if the extra exists but holds no long value.
        long refundId = intent.getLongExtra("customerRefundId", 0);

        loadRefundDetails(refundId, intent);
    }

    /**
     * Загрузка контрагентов. Устанавливается впервые при открытии операции
     * Или после создания контрагента во вкдалке подтягиваются обновленные контрагенты
     */
    private void loadAgents(boolean isNewCreated) {
        // On a response with no body or no accounts, nothing changes: agents, accounts and the
        // selected sale keep their earlier values.
        saleRepository.getCustomerList(response -> {
            AgentListResponse agentListResponse = response.body();
            if (agentListResponse == null || agentListResponse.getAccounts() == null) {
                return;
            }
            model.accounts = agentListResponse.getAccounts();
            // setAgentBalance turns the response into the agent list that the picker shows.
            List<Agent> agents = saleUseCase.setAgentBalance(agentListResponse);

            model.agents.setValue(agents);
            if (isNewCreated) {
                // After a new customer is created, the first agent in the reloaded list becomes
                // the selected one.
                model.agent.setValue(agents.get(0));
            }
            // Each successful load resets the sale choice to a fresh blank sale.
            loadAgentSales();
        });
    }

    /**
     * Обновляет список контрагентов и выбирает переданного контрагента
     */
    public void loadedAgents(Agent agent, AgentListResponse agentListResponse) {
        // A null agent clears the selection and skips the sale reset.
        if (agent == null) {
            model.agent.setValue(null);
            return;
        }
        if (agentListResponse != null) {
            model.accounts = agentListResponse.getAccounts();
            List<Agent> agents = saleUseCase.setAgentBalance(agentListResponse);
            model.agents.setValue(agents);
            // Agents are matched by id, not by instance, so the selected value is the fresh object
            // with its updated balance; once found, the method returns without resetting the sale.
            for (Agent mAgent : agents) {
                if (Objects.equals(mAgent.getId(), agent.getId())) {
                    model.agent.setValue(mAgent);
                    return;
                }
            }
        }
        // Reached when the response is null or the id is not in the list: the selected agent is
        // left as it was and only the sale choice is reset.
        loadAgentSales();
    }

    /**
     * Получаем кэшбек аккаунт выбранного контрагента
     */
    public BigDecimal getAgentCashBackAccount() {
        // Zero is the result when there are no accounts, no selected customer, or no matching
        // account.
        if (model.accounts == null || model.accounts.isEmpty() || model.agent.getValue() == null)
            return BigDecimal.ZERO;
        // Returns the cash of the first account that belongs to the selected customer, has the
        // AGENT_CASHBACK type and holds a non-null cash value.
        for (Account account : model.accounts.values()) {
            if (account != null && account.getAgentId().equals(model.agent.getValue().getId())
                    && account.getType().equals(AccountType.AGENT_CASHBACK)
                    && account.getCash() != null) {
                return account.getCash();
            }
        }
        return BigDecimal.ZERO;
    }

    public void loadAgentSales() {
        // No request is made: the customer's sale list is always a single new blank sale, which is
        // also selected.
        Sale sale = new Sale();
        ArrayList<Sale> sales = new ArrayList<>(Collections.singletonList(sale));
        model.agentSales.setValue(sales);
        model.selectedSale.setValue(sale);
    }

    /**
     * Запрос для получении списка проданных товаров на чеке, и информаций по ним
     */
    public void loadSaleProducts(Sale sale) {
        // The old products are cleared at once, before the details arrive, so the list stays empty
        // if the request yields no body.
        model.saleProducts.clear();
        saleRepository.getSaleDetails(sale.getId(), response -> {
            if (response.body() == null) return;
            List<DiscountedSaleProduct> saleProductsFromSaleProduct =
                    DiscountedSaleProduct.getDiscountedProductsFromSaleProduct(response.body().getSaleProducts(), new ProductHistoryResponse.Stock[0]);

            // setProductInfo fills the sale lines with data from the response's products.
            model.saleProducts.addAll(saleUseCase.setProductInfo(saleProductsFromSaleProduct, response.body().getProducts()));
            model.saleWithdrawal.setValue(response.body().getSaleWithdrawal());

            // receivedCashBack keeps its earlier value when the sale has no received cashback.
            if (response.body().getReceivedCashback() != null) {
                model.receivedCashBack = response.body().getReceivedCashback();
            }

            // The bonus flag is only ever raised here, never cleared, so it stays true after a
            // later sale with no cashback.
            if (response.body().getReceivedCashback() != null) {
                model.isSaleWithBonuses.setValue(true);
            }
        });
    }

    private void loadRefundDetails(long id, Intent intent) {
        repository.getRefundDetails(id, response -> {
            // An empty body leaves the screen with the model's earlier state.
            if (response.body() == null) return;

            // initLoaded fills the model from the refund before customer, sale and custom fields
            // are loaded in turn.
            model.initLoaded(response.body());
            loadRefundAgentAndSale(response.body(), intent);
        });
    }

    private void loadRefundAgentAndSale(RefundResponse responseBody, Intent intent) {

        RefundByCheck refundByCheck = responseBody.getRefund();
        List<PosPayment> payments = responseBody.getPayments();
        List<CustomFieldRequest> customFields = responseBody.getCustomFields();

        // The paid amount is the sum of all payments, for example 300 and 200 give 500; with no
        // payment list it is zero.
        BigDecimal payedAmount = BigDecimal.ZERO;
        if (payments != null)
            for (PosPayment pos : payments) {
                payedAmount = payedAmount.add(pos.getAmount());
            }
        if (refundByCheck != null) {
            refundByCheck.setPayedAmount(payedAmount);
            model.refundData.setValue(refundByCheck);
        }

        // Custom fields of an existing refund are loaded one by one from their ids.
        if (customFields != null) loadCustomFieldById(customFields);

        if (refundByCheck != null && refundByCheck.getCustomerId() != null) {
            // The real customer is fetched only when the caller passed a name; until it arrives
            // the placeholder shows that name.
            if (intent.hasExtra("refundAgentName")) {
                emptyAgent.setName(intent.getStringExtra("refundAgentName"));
                fetchAgent(refundByCheck.getCustomerId());
            }
        }

        // The placeholder is set every time, and fetchAgent's later response replaces it when a
        // customer was fetched.
        model.agent.setValue(emptyAgent);

        if (refundByCheck != null && refundByCheck.getSaleId() != null) {
            // When the refund is linked to a sale, that sale becomes the only choice and the
            // selected one; otherwise the sale values stay as they were.
            saleRepository.getSaleDetails(refundByCheck.getSaleId(), response -> {
                if (response.body() != null) {
                    if (response.body().getSale() != null) {
                        model.agentSales.setValue(new ArrayList<>(Collections.singletonList(response.body().getSale())));
                        model.selectedSale.setValue(response.body().getSale());
                    }
                }
            });
        }
    }

    public String setupSaleInfo(Sale sale, String dateMask) {
        return saleUseCase.setupSaleInfo(sale, dateMask);
    }

    /**
     * Сбрасывает контрагента и продажу на значения по умолчанию
     * = без контрагента
     */
    public void initDefaultAgent(String agentName) {
        // The placeholder is renamed in place and then reselected so observers see it.
        emptyAgent.setName(agentName);
        model.agent.setValue(emptyAgent);

        model.agentSales.setValue(new ArrayList<>(Collections.singletonList(emptySale)));
        model.selectedSale.setValue(emptySale);

        // The second argument of setupSaleInfo is a date mask in the other call, yet here it
        // receives the agent name.
        String saleInfo = saleUseCase.setupSaleInfo(emptySale, agentName);
        model.selectedSaleInfo.setValue(saleInfo);
    }

    /**
     * Кэшбек, полученный за продажу, пропорционально сумме возврата
     */
    public BigDecimal getReceivedCashback() {
        // Cashback is computed only when the sale gave a positive cashback and a sale is selected;
        // a missing withdrawal counts as zero.
        if (model.receivedCashBack.compareTo(BigDecimal.ZERO) > 0 && model.selectedSale.getValue() != null) {
            if (model.saleWithdrawal.getValue() == null) {
                return calculateReceivedCashback(BigDecimal.ZERO);
            } else {
                return calculateReceivedCashback(model.saleWithdrawal.getValue().getAmount());
            }
        }
        return BigDecimal.ZERO;
    }

    protected BigDecimal calculateReceivedCashback(BigDecimal saleWithdrawalAmount) {
        BigDecimal checkSum = Objects.requireNonNull(model.selectedSale.getValue()).getAmount().subtract(saleWithdrawalAmount);
        // Both the check sum and the refund sum leave out the sale's withdrawal amount before the
        // share is taken.
        BigDecimal refundSum = model.amount.getAmount().subtract(saleWithdrawalAmount);

        // A refund smaller than the withdrawal returns no cashback instead of a negative one.
        if (refundSum.compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        }

        // The cashback is multiplied by the refund sum first and then divided by the check sum,
        // rounded to the scale of receivedCashBack. With cashback 50.00, check 1000 and refund
        // 400, the result is 20.00. A check sum of zero makes divide throw
        // ArithmeticException.
        return model.receivedCashBack.multiply(refundSum).divide(checkSum, model.receivedCashBack.scale(), RoundingMode.HALF_EVEN);
    }

    private void showMessage(int text) {
        model.sendMessage(text);
    }

    //---PRODUCTS
    protected void searchProductByCode(String code) {
        // The status shows before the request goes out, and the repository's loading state follows
        // the request.
        model.loadingState.sendStatus(R.string.status_searching_product);

        repository.searchProductByBarcode(code, response -> {
            // The search query and suggestions are cleared on every response, whether or not a
            // product was found.
            model.searchQuery.setValue(null);
            model.suggestionProducts.setValue(null);

            if (response.body() == null) {
                // An empty body is taken as no product with this barcode and opens the not found
                // dialog.
                productNotFoundDialog(code);
                return;
            }

            submitProduct(response.body());
        });
    }

    public void submitProduct(ProductDto product) {
        // A null wrapper or null product is ignored silently.
        if (product == null) return;
        if (product.getProduct() == null) return;

        // A deleted product is not added; it is held with its barcode so the restore dialog can be
        // shown, and restoreProduct adds it later.
        if (product.getProduct().getDeleted()) {
            model.productToRestore.setValue(product);
            model.barcodeToShowRestoreDialog.setValue(product.getProduct().getBarcode());
            return;
        }

        addProduct(product);
    }

    public void productNotFoundDialog(String barcode) {
        // Wrapped in Event so that the dialog is handled once and not again when observers attach
        // anew.
        model.showProductNotFoundDialog.setValue(new Event<>(barcode));
    }

    /**
     * Depends on productToRestore having been set by submitProduct; the barcode argument only
     * selects what the server restores.
     */
    public void restoreProduct(Long barcode) {
        nomenclatureRepository.restoreDeletedProductByBarcode(barcode, response -> {
            // The restored product is added as a found one is: its store price is recorded in
            // refundDetails before it goes to newItem.
            addProduct(model.productToRestore.getValue());
        });
    }

    /*
     * При добавлении нового продукта
     * сохраняется его цена в магазине
     */
    private void addProduct(ProductDto productDto) {
        // Добавляем новый продукт
        DiscountedSaleProduct discountedSaleProduct = convertSaleProductUseCase.execute(productDto, new Sale(), Objects.requireNonNull(model.priceType.getValue()));

        // refundDetails and its store price map are created on demand, so a new refund can collect
        // store prices before anything is saved.
        if (model.refundDetails == null) {
            model.refundDetails = new RefundResponse();
        }
        if (model.refundDetails.getProductStoreInfos() == null) {
            model.refundDetails.setProductStoreInfos(new EntityByIdMap<>());
        }

        Map<Long, ProductStorePrice> productStorePrice = new HashMap<>();
        // Store prices are keyed by barcode; adding the same barcode again overwrites the earlier
        // entry.
        productStorePrice.put(productDto.getProductStorePrice().getBarcode(), productDto.getProductStorePrice());

        model.refundDetails.getProductStoreInfos().putAll(productStorePrice);

        // The product goes to newItem instead of straight into the list;
        // addProduct(DiscountedSaleProduct) is the method that puts products into saleProducts.
        model.newItem.setValue(discountedSaleProduct);
    }

    //---PRODUCTS

    protected boolean canSaveRefund() {
        // Only an empty product list blocks saving; the message explains why.
        if (model.saleProducts.isEmpty()) {
            model.sendMessage(R.string.wholesale_error_empty_product);
            return false;
        }

        return true;
    }

    protected void createRefund() {
        // The save event is recorded before the request, so it is logged even if the request does
        // not complete.
        recordSaveEvent();
        repository.createRefundWithLoyaltySystem(assemblePropertiesForLoyaltySystem(),
                response -> showMessageAndClose(kz.pelnera.android.umag.R.string.refund_success_created));
    }

    /**
     * Можно ли изменить оплаты
     */
    private boolean canModifyPosPayment() {
        // True when any payment was edited, deleted or added, which decides whether the second
        // payment request is sent.
        return !model.toEdit.isEmpty() || !model.toDelete.isEmpty() || !getToAdd().isEmpty();
    }

    /**
     * Новые платежи, которые нужно добавить при сохранении
     */
    private List<PosPayment> getToAdd() {
        // Combines payments already queued in toAdd with payments in the list that still carry the
        // NEW_ITEM id, each passed through cleanData; the list is built anew on every call.
        List<PosPayment> posPayments = new ArrayList<>(model.toAdd);

        for (PosPayment posPayment : model.posPayments) {
            if (posPayment.getId().longValue() == ItemWithDetails.NEW_ITEM) {
                posPayments.add(cleanData(posPayment));
            }
        }

        return posPayments;
    }

    private RefundRequest assemblePropertiesForLoyaltySystem() {
        // Products are converted back to plain sale lines, with no stock data, for the request.
        List<SaleProduct> saleProductsFromDiscountedProducts = DiscountedSaleProduct.getSaleProductsFromDiscountedProducts(model.getProducts(), new ProductHistoryResponse.Stock[0]);

        return new RefundRequest(model.getRefund(), saleProductsFromDiscountedProducts, getToAdd(), model.getRefundCustomField());
    }

    private void showMessageAndClose(int text) {
        showMessage(text);
        // shouldClose is set right after the message, so the message is sent before the screen is
        // told to close.
        model.shouldClose.setValue(true);
    }

    public void editRefundWithModifyPayment() {
        // Needs refundDetails and its refund to be loaded, since the id comes from them. The
        // refund is edited first and payment changes are sent only from its callback, so both
        // requests never run at once.
        repository.editRefund(model.refundDetails.getRefund().getId(), model.assembleProperties(), response -> {
            if (canModifyPosPayment()) {
                repository.modifyPosPayments(model.refundDetails.getRefund().getId(),
                        new ModifySalePosPaymentRequest(model.toDelete, model.toEdit, getToAdd()),
                        paymentsResponse -> showMessageAndClose(kz.pelnera.android.umag.R.string.refund_success_edited));
            } else {
                showMessageAndClose(kz.pelnera.android.umag.R.string.refund_success_edited);
            }
        });
    }

    protected void deleteSelectedSaleProducts(List<DiscountedSaleProduct> products) {
        // Selection mode ends before removing, and the total is recomputed afterwards so it
        // matches the shorter list.
        model.selectionMode.setValue(false);

        for (DiscountedSaleProduct product : products) {
            if (product != null) {
                // Removal uses the list's equality, and null entries in the selection are skipped.
                model.saleProducts.remove(product);
            }
        }

        model.calculateTotalPrice();
    }

    protected void deleteSelectedPosPayments(List<PosPayment> payments) {
        model.selectionMode.setValue(false);

        for (PosPayment posPayment : payments) {
            deleteSelectedPosPayment(posPayment);
        }
    }

    protected void deleteSelectedPosPayment(PosPayment item) {
        if (item != null) {
            // The payment leaves the screen list in every case, and only payments that already
            // exist on the server are queued for deletion by id.
            model.posPayments.remove(item);
            // Новые записи не нужно удалять на сервере
            if (item.getId().longValue() != ItemWithDetails.NEW_ITEM) {
                model.toDelete.add(item.getId());
            }
        }
    }

    ///Callbacks

    protected void removeCallbacks() {
        model.removeCallbacks();
    }
    ///Callbacks

    //----------MODIFY POS PAYMENTS

    protected int containsPosPayment(List<PosPayment> list, Long id) {
        // Returns the index of the first payment whose id equals the given id, or NOT_IN_LIST for
        // a null or empty list or when nothing matches.
        if (list == null || list.isEmpty()) {
            return ItemWithDetails.NOT_IN_LIST;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                return i;
            }
        }

        return ItemWithDetails.NOT_IN_LIST;
    }

    // EDITING
    protected void setNewEditTime(int hour, int minute) {
        // Only the hour and minute change; the date part of the refund time stays as it was.
        model.time.set(Calendar.HOUR_OF_DAY, hour);
        model.time.set(Calendar.MINUTE, minute);
    }

    protected void setNewEditDate(int year, int month, int dayOfMonth) {
        // The month is passed straight to Calendar, which counts from zero, so 0 is January.
        model.time.set(Calendar.YEAR, year);
        model.time.set(Calendar.MONTH, month);
        model.time.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    // PAYMENT

    protected BigDecimal getPaymentAmount() {
        // Sums the payments shown in the list, new ones included; an empty list gives zero.
        BigDecimal amount = BigDecimal.ZERO;
        for (PosPayment p : model.posPayments) {
            amount = amount.add(p.getAmount());
        }

        return amount;
    }

    /**
     * Добавляет продукт; при включенном объединении
     * количество суммируется с уже добавленным продуктом
     */
    public void addProduct(DiscountedSaleProduct createdProduct) {
        // stackProducts is unboxed here, so it must hold a value before products are added.
        if (model.stackProducts.getValue()) {
            stackToExisting(createdProduct);
        } else {
            model.saleProducts.add(createdProduct);
        }
    }

    private void stackToExisting(DiscountedSaleProduct createdProduct) {
        int position = positionInList(createdProduct);
        if (position == ItemWithDetails.NOT_IN_LIST) {
            model.saleProducts.add(createdProduct);
        } else {
            // The new object takes the old slot with the summed quantity, for example 2 already
            // listed plus 3 added gives 5, and its other fields replace the old product's fields.
            BigDecimal oldQuantity = model.saleProducts.get(position).getQuantity();

            createdProduct.setQuantity(createdProduct.getQuantity().add(oldQuantity));

            model.saleProducts.set(position, createdProduct);
        }
    }

    private int positionInList(DiscountedSaleProduct curSaleProduct) {
        // Products are matched by barcode and only the first match counts.
        for (int i = 0; i < model.saleProducts.size(); i++) {
            if (ObjectUtils.equals(model.saleProducts.get(i).getBarcode(), curSaleProduct.getBarcode())) {
                return i;
            }
        }
        return ItemWithDetails.NOT_IN_LIST;
    }

    public void addCreatedAgent() {
        // The list is cleared first so the picker shows no stale agents while the reload runs; the
        // reload then selects the first agent it returns.
        model.agents.setValue(null);
        loadAgents(true);
    }

    public void replaceWithEditedAgent(Agent agent) {
        // The edited agent is selected at once; the reload does not change the selection but
        // refreshes the list and resets the sale choice.
        loadAgents(false);
        model.agent.setValue(agent);
    }

    public PosPayment cleanData(PosPayment posPayment) {
        return posPaymentUseCase.cleanData(posPayment);
    }

    public ArrayList<DiscountedSaleProduct> reCalculateWithPriceType(PriceType priceType, List<DiscountedSaleProduct> saleProducts, EntityByIdMap<ProductStorePrice> productStorePrices) {
        return saleUseCase.reCalculateWithPriceType(priceType, saleProducts, productStorePrices);
    }

    //////////////////////// CUSTOM FIELDS
    private void loadCustomFields() {
        // Loads the field definitions for the Refund entity; this runs only for new refunds.
        financesRepository.loadCustomFields("Refund", response -> {
            if (response.body() != null && response.body().getCustomFields() != null) {
                loadCustomFieldItems(response.body().getCustomFields());
            }
        });
    }

    private void loadCustomFieldItems(List<CustomField> customFields) {
        ArrayList<FieldCustom> fieldCustoms = new ArrayList<>();
        /// Хранит id  и список элементов который мы показываем
        HashMap<Long, List<CustomFieldItem>> fieldItems = new HashMap<>();

        for (CustomField customField : customFields) {
            // Deleted fields are left out of both the field list and the item map.
            if (!customField.isDeleted()) {
                fieldCustoms.add(customField);
                /// Получаем все элементы для поля
                financesRepository.loadCustomFieldItems(customField.getId(), responseItems -> {
                    // When the items response has no body, the field gets a list holding one
                    // default item built from the field id.
                    CustomFieldItem defaultItemEnabled = new CustomFieldItem(customField.getId());

                    ArrayList<CustomFieldItem> arrayList = new ArrayList<>();
                    arrayList.add(defaultItemEnabled);
                    List<CustomFieldItem> customFieldItems = responseItems.body() != null ? customFieldUseCases.filterCustomFieldItemList(responseItems.body()) : arrayList;

                    // The item map is filled from these callbacks after it has already been handed
                    // to the model below, so items appear in it as their responses arrive.
                    fieldItems.put(customField.getId(), customFieldItems);
                });
            }
        }

        // Both values are published at once, before any item request has returned.
        model.customFields.setValue(fieldCustoms);

        model.allCustomFieldItems.setValue(fieldItems);
    }

    private void loadCustomFieldById(List<CustomFieldRequest> customFields) {
        ArrayList<FieldCustom> createdCustomField = new ArrayList<>();
        HashMap<Long, FieldCustom> selectedCustomField = new HashMap<>();

        // One request is sent per saved field, and each response adds its field and publishes the
        // growing lists again.
        for (CustomFieldRequest field : customFields) {
            financesRepository.loadCustomFieldById(field.getCustomFieldId(),
                    (Response<CustomFieldResponseByID> response) -> {
                        if (response.body() == null) return;
                        CustomFieldResponseByID customFieldResponseByID = response.body();
                        /// Получаем созданное поле
                        createdCustomField.add(customFieldResponseByID.getCustomField());
                        for (CustomFieldItemResponseByID item : customFieldResponseByID.getCustomFieldItems()) {
                            // The saved choice is the item whose id equals the stored item id; it
                            // is recorded under the field's id.
                            if (field.getCustomFieldItemId().longValue() == item.getId()) {
                                selectedCustomField.put(field.getCustomFieldId(), item);
                            }
                        }
                        model.customFields.setValue(createdCustomField);
                        model.selectedCustomFields.setValue(selectedCustomField);
                    });
        }
    }

    private void fetchAgent(Long id) {
        // The body may be null, which clears the selected customer.
        agentRepository.getAgentById(id, response -> model.agent.setValue(response.body()));
    }

    private void recordSaveEvent() {
        AmplitudeOperationsUtilsKt.operationSavedEvent(OperationsEvents.TYPE_REFUND);
    }

    /*
     * Итоговые суммы: оплачено, осталось оплатить, итого
     */
    public ArrayList<TotalSumItem> setupTotalSums() {
        ArrayList<TotalSumItem> totalItems = new ArrayList<>();
        // Totals are paid, left to pay as total minus paid, and total; for a total of 1000 with
        // 600 paid the middle row is 400. The paid value is the refund's stored amount, not the
        // sum of the payments now on screen.
        totalItems.add(new TotalSumItem(R.string.payment_type_paid, model.getRefund().getPayedAmount(), TextConverter.currencySymbol()));
        totalItems.add(new TotalSumItem(R.string.label_left_to_pay, model.amount.getAmount().subtract(model.getRefund().getPayedAmount()), TextConverter.currencySymbol()));
        totalItems.add(new TotalSumItem(R.string.label_total, model.amount.getAmount(), TextConverter.currencySymbol()));
        return totalItems;
    }

    //EVENT
    public void customerSelectionClickedEvent() {
        event.customerSelectedEvent();
    }

    public void addProductClickEvent(String barcode, String name) {
        event.addProductEvent(barcode, name);
    }

    public void cameraClickedEvent(TabLayout.Tab tab) {
        // The event gets the first word of the tab title; any failure while reading it, such as a
        // tab with no text, is swallowed so the click still goes through.
        if (tab == null) return;

        try {
            String[] title = tab.getText().toString().split(" ");
            event.cameraClickedEvent(title[0]);
        } catch (Exception ignore) {
            ContextExtKt.doNothing();
        }
    }

    public void saveClickedEvent() {
        event.saveClickedEvent();
    }

    public void payClickedEvent() {
        // The amount sent is the sum of the payments now listed, as a plain string.
        event.payClickedEvent(getPaymentAmount().toString(), false);
    }

    public BigDecimal leftToPayAmount() {
        // Unlike setupTotalSums, this uses the payments now on screen, so unsaved additions and
        // removals count.
        return model.amount.getAmount().subtract(getPaymentAmount());
    }

    public void createAgentClickedEvent() {
        event.createAgentClickedEvent();
    }

    public void customerCreatedEvent() {
        event.customerCreatedEvent();
    }
}
