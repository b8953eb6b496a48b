/*
 * Backs the screen that creates or edits a sale. It loads the sale, its products, payments,
 * customers and custom fields through repositories and writes the results into the shared
 * EditSaleModel, whose fields the view reads. The constructor checks for a "wholesaleId" extra in
 * the intent to choose between starting an empty sale and loading an existing one. Products found
 * by barcode or code go through a conversion use case into model.newItem, and are then added to
 * saleProducts or stacked onto a line that already exists. Payments are tracked as lists to add,
 * edit and delete, and saving either creates the sale or edits it and then sends a separate
 * payment change when one is pending.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.base.tools.Event;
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
import kz.ixtanor.umag.cabinet.operations.base.analytics.EditOperationAnalyticInteractor;
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem;
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.analytics.SaleEditAnalyticEvent;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.ModifySalePosPaymentRequest;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.amplitude.OperationsEvents;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleResponse;
import kz.ixtanor.umag.cabinet.operations.repository.SaleRepository;
import kz.ixtanor.umag.cabinet.operations.usecase.CustomFieldUseCases;
import kz.ixtanor.umag.cabinet.operations.usecase.PosPaymentUseCase;
import kz.ixtanor.umag.cabinet.operations.usecase.SaleUseCase;
import kz.ixtanor.umag.cabinet.operations.utils.AmplitudeOperationsUtilsKt;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField;

import retrofit2.Response;

public class EditSaleViewModel extends AndroidViewModel {
    /**
     * Shared state for the screen: server callbacks in this class write into it and the view reads
     * from it, so every load below ends by setting one of its fields.
     */
    public final EditSaleModel model = new EditSaleModel();
    public final SaleEditAnalyticEvent saleEvent = new SaleEditAnalyticEvent.Base(
            new AnalyticParamsEvent.WithoutEventName());
    private final SaleRepository repository;
    private final FinancesRepository financesRepository;
    private final NomenclatureRepository nomenclatureRepository;
    private final ConvertSaleProductUseCase convertSaleProductUseCase;
    private final PosPaymentUseCase posPaymentUseCase;
    private final SaleUseCase saleUseCase;
    private final CustomFieldUseCases customFieldUseCases;
    public final EditOperationAnalyticInteractor.SaleEditAnalyticInteractor saleEventInteractor;

    /**
     * Repositories and use cases are built before processIntent and loadStoreConfigs, because
     * those calls start requests through them right away.
     */
    public EditSaleViewModel(Application application, Intent intent) {
        super(application);
        repository = new SaleRepository(application);
        financesRepository = new FinancesRepository(application);
        nomenclatureRepository = new NomenclatureRepository(application);
        convertSaleProductUseCase = new ConvertSaleProductUseCase();
        posPaymentUseCase = new PosPaymentUseCase();
        saleUseCase = new SaleUseCase();
        customFieldUseCases = new CustomFieldUseCases();
        saleEventInteractor = new EditOperationAnalyticInteractor.SaleEditAnalyticInteractor();

        // The model takes the repository's loading state before any request starts, so status
        // messages sent during the first loads reach the view.
        model.setLoadingState(repository.loadingState);
        processIntent(intent);
        loadStoreConfigs();
    }

    private void processIntent(Intent intent) {
        // Without the extra the screen creates a new sale: defaults are set, the custom field
        // catalogue is loaded, and customers are loaded without preselecting any of them.
        if (!intent.hasExtra("wholesaleId")) {
            model.initDefault();
            model.isNewSale = true;
            loadCustomFields();
            loadAgents(false);
        } else {
            loadWholesaleDetails(intent.getLongExtra("wholesaleId", 0));
        }
    }

    private void loadStoreConfigs() {
        repository.getStoreConfigs(response -> model.storeConfigs.setValue(response.body()));
    }

    private void loadCustomFields() {
        // Asks for custom field definitions of the "Sale" kind. A missing body or a missing field
        // list leaves the model's custom fields untouched.
        financesRepository.loadCustomFields("Sale", response -> {
            if ((response.body() != null) && (response.body().getCustomFields() != null))
                loadCustomFieldItems(response.body().getCustomFields());
        });
    }

    /**
     * Keeps only non-deleted fields in the list and starts one item request per kept field. Each
     * callback puts its items into the same map instance that is handed to
     * model.allCustomFieldItems below, keyed by field id.
     */
    private void loadCustomFieldItems(List<CustomField> customFieldsResponse) {
        ArrayList<FieldCustom> list = new ArrayList<>();
        HashMap<Long, List<CustomFieldItem>> map = new HashMap<>();

        for (CustomField field : customFieldsResponse) {
            if (!field.isDeleted()) {
                list.add(field);
                financesRepository.loadCustomFieldItems(field.getId(), response -> {
                    // A null response body gives a one-element list built from the field id
                    // instead of a filtered server list.
                    List<CustomFieldItem> items = setupTmpCustomFieldItems(field.getId(), response);
                    map.put(field.getId(), items);
                });
            }
        }
        model.customFields.setValue(list);
        model.allCustomFieldItems.setValue(map);
    }

    /**
     * Used for an existing sale: loads each saved field's definition by id and records, as the
     * selection for that field, the item whose id matches the one saved on the sale. The list and
     * map are set on the model again after every response, so both grow one field at a time as
     * responses arrive. A response with no body is skipped and adds nothing.
     */
    private void loadCustomFieldById(List<SaleCustomField> customFieldsResponse) {
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();

        for (SaleCustomField field : customFieldsResponse) {
            financesRepository.loadCustomFieldById(field.getCustomFieldId(), response -> {
                if (response.body() == null)
                    return;
                CustomFieldResponseByID customFieldResponse = response.body();
                list.add(customFieldResponse.getCustomField());
                for (CustomFieldItemResponseByID customFieldItemResponse: customFieldResponse.getCustomFieldItems()) {
                    if (field.getCustomFieldItemId() == customFieldItemResponse.getId())
                        map.put(field.getCustomFieldId(), customFieldItemResponse);
                }
                model.customFields.setValue(list);
                model.selectedCustomFields.setValue(map);
            });
        }
    }

    /**
     * Called when the user picks an item for a field. The selection map is updated in place and
     * set again, while allCustomFieldItems is replaced with a new map that holds only this field's
     * freshly loaded items.
     */
    public void updateCustomFieldItems(Long customFieldId, CustomFieldItem customFieldItem) {
        financesRepository.loadCustomFieldItems(customFieldId, response -> {
            if (response.body() == null) return;
            HashMap<Long, FieldCustom> value = model.selectedCustomFields.getValue();
            value.put(customFieldId, customFieldItem);
            model.selectedCustomFields.setValue(value);

            HashMap<Long, List<CustomFieldItem>> map = new HashMap<>();
            map.put(customFieldId, setupTmpCustomFieldItems(customFieldId, response));
            model.allCustomFieldItems.setValue(map);
        });
    }

    /**
     * Returns the server's item list after filtering by the use case, or, when the body is null, a
     * list holding one CustomFieldItem made from the field id.
     */
    private List<CustomFieldItem> setupTmpCustomFieldItems(Long customFieldId, Response<List<CustomFieldItem>> response) {

        CustomFieldItem item = new CustomFieldItem(customFieldId);
        ArrayList<CustomFieldItem> list = new ArrayList<>();
        list.add(item);
        return (response.body() != null)
                ? customFieldUseCases.filterCustomFieldItemList(response.body())
                : list;
    }

    /**
     * isNewCreated is passed through to setupAgents. When it is true, the first customer of the
     * reloaded list becomes the selection.
     */
    private void loadAgents(boolean isNewCreated) {
        repository.getCustomerList(response -> {
            if (response.body() == null || response.body().getAccounts() == null) return;
            setupAgents(response.body(), isNewCreated);
        });
    }

    /**
     * Stores the raw accounts on the model. The auto-complete gets the agents as an array after
     * setAgentBalance has processed the response. Without isNewCreated the current selection is
     * left as it is.
     */
    public void setupAgents(AgentListResponse response, boolean isNewCreated) {

        if (response == null) return;

        model.accounts = response.getAccounts();
        Agent[] agents = saleUseCase.setAgentBalance(response).toArray(new Agent[0]);
        model.customerAutoCompleteModel.setWholeSetOfData(agents);
        if (isNewCreated) model.customerAutoCompleteModel.setSelection(agents[0]);
    }

    /**
     * Returns an empty list when no customers have been loaded yet. Otherwise it returns a
     * fixed-size list view over the auto-complete's array.
     */
    public List<Agent> agents() {
        List<Agent> list = new ArrayList<>();
        Agent[] value = model.customerAutoCompleteModel.getWholeSetOfData().getValue();
        return (value != null) ? Arrays.asList(value) : list;
    }

    /**
     * Clearing the data first means the view sees an empty set until the reload completes. The
     * reload then selects the first customer.
     */
    public void addCreatedAgent() {
        model.customerAutoCompleteModel.setWholeSetOfData(null);
        loadAgents(true);
    }

    /**
     * The edited customer is selected at once. The reload runs with isNewCreated false, so when it
     * completes it replaces the data but keeps this selection.
     */
    public void replaceWithEditedAgent(Agent editedAgent) {
        loadAgents(false);
        model.customerAutoCompleteModel.setSelection(editedAgent);
    }

    /**
     * The order matters: initLoaded must fill model.saleDetails first, because the product,
     * payment, custom field and withdrawal steps all read from it.
     */
    public void loadWholesaleDetails(long wholesaleId) {
        repository.getSaleDetails(wholesaleId, response -> {
            if (response.body() == null)
                return;
            model.initLoaded(response.body());
            updateSalesProduct();
            updatePosPayments();
            setupCustomFields(response.body());
            // Runs after updatePosPayments, so the bonus entry is added to the payment list that
            // was just filled from the server.
            setupWithdrawal(response.body());
        });
    }

    /**
     * A bonus withdrawal on the sale becomes an extra payment row, labelled from a string
     * resource. The isSaleWithBonuses flag lets the view react to sales paid partly with bonuses.
     */
    private void setupWithdrawal(SaleResponse saleResponse) {
        if (saleResponse.getSaleWithdrawal() != null) {
            PosPayment payment = posPaymentUseCase.createBonusPayment(saleResponse);
            payment.setAccountName(getApplication().getString(R.string.details_sale_paid_with_bonus));
            model.posPayments.add(payment);
            model.isSaleWithBonuses.setValue(Boolean.TRUE);
        }
    }

    /**
     * Builds discounted lines from the saved sale products and the model's stock, then fills in
     * product details from saleDetails.getProducts() before replacing the list.
     */
    private void updateSalesProduct() {
        if (model.isSalesProductNull())
            return;

        List<DiscountedSaleProduct> discountedProductsFromSaleProduct = DiscountedSaleProduct
                .getDiscountedProductsFromSaleProduct(model.saleDetails.getSaleProducts(),
                        model.getStock());
        model.saleProducts.update(saleUseCase.setProductInfo(
                discountedProductsFromSaleProduct, model.saleDetails.getProducts()));
    }

    private void updatePosPayments() {
        if (model.isPosPaymentsNull())
            return;

        // initialPosPayments keeps the payments as the server sent them, separate from the
        // editable list.
        model.posPayments.update(setUserAndAccountName(model.saleDetails));
        model.initialPosPayments = model.saleDetails.getPosPayments();
    }

    public void setupCustomFields(SaleResponse details) {
        if (model.isSaleCustomFieldsNull()) return;

        loadCustomFieldById(details.getSaleCustomFields());
    }

    /**
     * Scanner path. An unknown barcode opens the not-found dialog. A deleted product is kept in
     * productToRestore and its barcode triggers the restore dialog. Any other product is converted
     * and published through newItem.
     */
    void findProductByBarcode(String barcodeText) {
        model.loadingState.sendStatus(kz.pelnera.android.umag.R.string.status_searching_product);

        repository.searchProductByBarcode(barcodeText, response -> {
            ProductDto dto = response.body();
            if (dto == null) {
                productNotFoundDialog(barcodeText);
            } else {
                if (dto.getProduct().getDeleted()) {
                    model.productToRestore.setValue(dto);
                    model.barcodeToShowRestoreDialog.setValue(dto.getProduct().getBarcode());
                } else {
                    convertAndAddNewProductAsSaleProduct(dto);
                }
            }
        });
    }

    /**
     * Converts with the chosen price type, or NOT_SELECTED when none is set. It also records the
     * product's store price under its barcode in productStoreInfos, so reCalculateWithPriceType
     * can later find prices for this line.
     */
    private void convertAndAddNewProductAsSaleProduct(ProductDto response) {
        PriceType priceType = model.priceType.getValue() != null ? model.priceType.getValue() : PriceType.NOT_SELECTED;
        DiscountedSaleProduct discountedSaleProduct = convertSaleProductUseCase.execute(response, model.saleDetails.getSale(), priceType);

        if (model.saleDetails == null) {
            model.saleDetails = new SaleResponse();
        }
        if (model.saleDetails.getProductStoreInfos() == null) {
            model.saleDetails.setProductStoreInfos(new EntityByIdMap<ProductStorePrice>());
        }

        // Puts a one-entry map into productStoreInfos with putAll, so a product scanned twice
        // overwrites its earlier price entry instead of adding a duplicate.
        HashMap<Long, ProductStorePrice> barcodeMap = new HashMap<>();
        barcodeMap.put(response.getProductStorePrice().getBarcode(), response.getProductStorePrice());

        model.saleDetails.getProductStoreInfos().putAll(barcodeMap);
        model.newItem.setValue(discountedSaleProduct);
    }

    private void showMessage(int stringRes) {
        model.sendMessage(stringRes);
    }

    /**
     * Typed-code path. The search query and suggestions are cleared as soon as a response arrives,
     * whatever the result, so the suggestion list closes before a dialog or a new line appears.
     */
    protected void searchProductByCode(String barcodeText) {
        model.loadingState.sendStatus(kz.pelnera.android.umag.R.string.status_searching_product);

        repository.searchProductByBarcode(barcodeText, response -> {
            model.searchQuery.setValue(null);
            model.suggestionProducts.setValue(null);

            ProductDto dto = response.body();
            if (dto == null) {
                productNotFoundDialog(barcodeText);
            } else {
                submitProduct(dto);
            }
        });
    }

    /**
     * A null dto or a dto without a product is ignored silently. A deleted product takes the same
     * restore route as in findProductByBarcode.
     */
    public void submitProduct(ProductDto productDto) {
        if (productDto != null && productDto.getProduct() != null) {
            if (productDto.getProduct().getDeleted()) {
                model.productToRestore.setValue(productDto);
                model.barcodeToShowRestoreDialog.setValue(productDto.getProduct().getBarcode());
            } else {
                addProduct(productDto);
            }
        }
    }

    public void productNotFoundDialog(String content) {
        model.shouldShowNotFoundDialog.setValue(new Event<>(content));
    }

    /**
     * The response of the restore call is not checked. The product kept in productToRestore is
     * added as a sale line once the call returns.
     */
    public void restoreProduct(Long barcode) {
        nomenclatureRepository.restoreDeletedProductByBarcode(barcode, response -> {
            convertAndAddNewProductAsSaleProduct(model.productToRestore.getValue());
        });
    }

    /**
     * Same steps as convertAndAddNewProductAsSaleProduct: convert with the current price type,
     * register the store price by barcode, and publish the line through newItem.
     */
    private void addProduct(ProductDto response) {
        PriceType priceType = model.priceType.getValue() != null ? model.priceType.getValue() : PriceType.NOT_SELECTED;
        DiscountedSaleProduct discountedSaleProduct = convertSaleProductUseCase.execute(response, model.saleDetails.getSale(), priceType);

        if (model.saleDetails == null) {
            model.saleDetails = new SaleResponse();
        }
        if (model.saleDetails.getProductStoreInfos() == null) {
            model.saleDetails.setProductStoreInfos(new EntityByIdMap<ProductStorePrice>());
        }

        HashMap<Long, ProductStorePrice> barcodeMap = new HashMap<>();
        barcodeMap.put(response.getProductStorePrice().getBarcode(), response.getProductStorePrice());

        model.saleDetails.getProductStoreInfos().putAll(barcodeMap);
        model.newItem.setValue(discountedSaleProduct);
    }

    /**
     * Saving is refused with a message when the sale has no product lines. Payments are not
     * checked here.
     */
    protected boolean canSaveWholesale() {
        if (model.saleProducts.isEmpty()) {
            showMessage(kz.pelnera.android.umag.R.string.wholesale_error_empty_product);
            return false;
        }
        return true;
    }

    /**
     * The analytics event is recorded before the request. createdSaleId is set only when the
     * response has a body, but the success message and close happen in either case.
     */
    protected void createSale() {
        recordSaveEvent();
        // The payments made in the pay dialog are in the list, not yet in toAdd, which the form sends.
        model.toAdd = getToAdd();
        repository.createSaleWithLoyaltySystem(model.assemblePropertiesForLoyaltySystem(), response -> {
            if (response.body() != null) model.createdSaleId = response.body().getSaleId();
            showMessageAndClose(kz.pelnera.android.umag.R.string.wholesale_success_created);
        });
    }

    /**
     * True when at least one payment was edited, deleted or newly added. When it is false, the
     * separate payment request is skipped.
     */
    private boolean canModifyPosPayment() {
        return !(model.toEdit.isEmpty() && model.toDelete.isEmpty() && getToAdd().isEmpty());
    }

    private void showMessageAndClose(int stringRes) {
        showMessage(stringRes);
        model.shouldClose.setValue(true);
    }

    /**
     * The sale itself is saved first. The payment changes are sent only from inside its callback,
     * and the screen closes after the last request in this chain returns.
     */
    public void editSaleWithModifyPayment() {
        repository.editWholesale(model.assemblePropertiesForLoyaltySystem(), response -> {
            if (canModifyPosPayment()) {
                repository.modifyPosPayment(model.saleDetails.getSale().getId(),
                        new ModifySalePosPaymentRequest(model.toDelete, model.toEdit, getToAdd()),
                        r -> {
                            showMessageAndClose(kz.pelnera.android.umag.R.string.wholesale_success_edited);
                        });
            } else {
                showMessageAndClose(kz.pelnera.android.umag.R.string.wholesale_success_edited);
            }
        });
    }

    protected void removeCallbacks() {
        model.removeCallbacks();
    }

    /**
     * Leaves selection mode, removes each non-null selected line and recomputes the total, so the
     * amount shown matches the remaining lines.
     */
    protected void deleteSelectedSaleProducts(List<DiscountedSaleProduct> selectedItems) {
        model.selectionMode.setValue(false);

        for (DiscountedSaleProduct discountedSaleProduct : selectedItems) {
            if (discountedSaleProduct != null) {
                model.saleProducts.remove(discountedSaleProduct);
            }
        }
        model.calculateTotalPrice();
    }

    protected void deleteSelectedPosPayments(List<PosPayment> selectedItems) {
        model.selectionMode.setValue(false);
        for (PosPayment posPayment : selectedItems) {
            deleteSelectedPosPayment(posPayment);
        }
    }

    /**
     * A payment with the NEW_ITEM id was never saved, so it is only dropped from the list. A saved
     * payment is also queued in toDelete so the server removes it when the sale is saved.
     */
    protected void deleteSelectedPosPayment(PosPayment posPayment) {
        if (posPayment != null) {
            model.posPayments.remove(posPayment);
            if (posPayment.getId() != ItemWithDetails.NEW_ITEM) {
                model.toDelete.add(posPayment.getId());
            }
        }
    }

    /**
     * Combines the payments already held in model.toAdd with every unsaved (NEW_ITEM) payment
     * still in the list, passing each of those through cleanData. The result is a new list, and
     * model.toAdd is not changed here.
     */
    protected List<PosPayment> getToAdd() {
        List<PosPayment> list = new ArrayList<>(model.toAdd);
        for (PosPayment payment : model.posPayments) {
            if (payment.getId() == ItemWithDetails.NEW_ITEM) {
                list.add(cleanData(payment));
            }
        }
        return list;
    }

    /**
     * Returns the index of the first payment whose id equals the given id, or NOT_IN_LIST when the
     * list is null, empty or has no such payment.
     */
    protected int containsPosPayment(List<PosPayment> list, Long id) {
        if (list == null || list.isEmpty()) return ItemWithDetails.NOT_IN_LIST;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                return i;
            }
        }
        return ItemWithDetails.NOT_IN_LIST;
    }

    /**
     * Only the hour and minute change, and the date part of model.time is kept. For example, 14
     * and 5 set the time of the chosen day to 14:05.
     */
    protected void setNewEditTime(int hourOfDay, int minute) {
        model.time.set(Calendar.HOUR_OF_DAY, hourOfDay);
        model.time.set(Calendar.MINUTE, minute);
    }

    /**
     * Calendar.MONTH is zero-based, so month must already be in that form: 0 means January and 11
     * means December.
     */
    protected void setNewEditDate(int year, int month, int dayOfMonth) {
        model.time.set(Calendar.YEAR, year);
        model.time.set(Calendar.MONTH, month);
        model.time.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    /**
     * Sums every payment in the list, including a bonus withdrawal row. For example, 600 and 150
     * give 750.
     */
    protected BigDecimal getPaymentAmount() {
        BigDecimal paymentAmount = BigDecimal.ZERO;
        for (PosPayment payment : model.posPayments) {
            paymentAmount = paymentAmount.add(payment.getAmount());
        }
        return paymentAmount;
    }

    /**
     * The total minus what has been paid. For example, a 1000 total with 750 paid leaves 250, and
     * overpaying gives a negative number.
     */
    protected BigDecimal getLeftToPay() {
        return model.amount.getAmount().subtract(getPaymentAmount());
    }

    /**
     * With stacking on, a scanned product whose barcode is already in the list raises that line's
     * quantity. With stacking off, every scan adds a new line.
     */
    public void addProduct(DiscountedSaleProduct wholesaleProduct) {
        if (model.stackProducts.getValue()) {
            stackToExisting(wholesaleProduct);
        } else {
            model.saleProducts.add(wholesaleProduct);
        }
    }

    private void stackToExisting(DiscountedSaleProduct wholesaleProduct) {
        int index = positionInList(wholesaleProduct);
        if (index == ItemWithDetails.NOT_IN_LIST) {
            model.saleProducts.add(wholesaleProduct);
        } else {
            stack(wholesaleProduct, index);
        }
    }

    /**
     * The incoming line takes the summed quantity and replaces the old one at the same index. For
     * example, an existing quantity of 2 plus an incoming 3 leaves one line with 5, carrying the
     * incoming line's other values.
     */
    private void stack(DiscountedSaleProduct wholesaleProduct, int i) {
        BigDecimal quantity = model.saleProducts.get(i).getQuantity();
        wholesaleProduct.setQuantity(wholesaleProduct.getQuantity().add(quantity));
        model.saleProducts.set(i, wholesaleProduct);
    }

    /**
     * Matches on barcode through ObjectUtils.equals and returns the first matching index, or
     * NOT_IN_LIST.
     */
    private int positionInList(DiscountedSaleProduct curSaleProduct) {
        for (int i = 0; i < model.saleProducts.size(); i++) {
            if (ObjectUtils.equals(model.saleProducts.get(i)
                    .getBarcode(), curSaleProduct
                    .getBarcode())) {
                return i;
            }
        }
        return ItemWithDetails.NOT_IN_LIST;
    }

    public PosPayment cleanData(PosPayment posPayment) {
        return posPaymentUseCase.cleanData(posPayment);
    }

    private List<PosPayment> setUserAndAccountName(SaleResponse response) {
        return posPaymentUseCase.setUserAndAccountName(response);
    }

    /**
     * Delegates to the sale use case, which recomputes the lines for the given price type using
     * the store prices collected as products were added.
     */
    public List<DiscountedSaleProduct> reCalculateWithPriceType(PriceType priceType,List<DiscountedSaleProduct> saleProductList,
                                                                EntityByIdMap<ProductStorePrice> productStoreInfos){
        return saleUseCase.reCalculateWithPriceType(priceType, saleProductList,productStoreInfos);
    }

    private void recordSaveEvent() {
        AmplitudeOperationsUtilsKt.operationSavedEvent(OperationsEvents.TYPE_SALE);
    }

    /**
     * Returns the rows in this order: amount paid, amount left to pay, then the sale total. All
     * three use the same currency symbol.
     */
    public ArrayList<TotalSumItem> setupTotalSums() {
        ArrayList<TotalSumItem> list = new ArrayList<>();
        list.add(new TotalSumItem(kz.pelnera.android.umag.R.string.payment_type_paid, getPaymentAmount(), TextConverter.currencySymbol()));
        list.add(new TotalSumItem(kz.pelnera.android.umag.R.string.label_left_to_pay, getLeftToPay(), TextConverter.currencySymbol()));
        list.add(new TotalSumItem(kz.pelnera.android.umag.R.string.label_total, model.amount.getAmount(), TextConverter.currencySymbol()));
        return list;
    }

    public void customerClickEvent() {
        saleEvent.customerClickEvent();
    }

    public void customFieldIconCreateClickEvent() {
        saleEvent.customFieldIconCreateClickEvent();
    }

    /**
     * Names that are null or empty send no event.
     */
    public void customFieldCreatedClickEvent(String customFieldName) {
        if (customFieldName != null && !customFieldName.isEmpty()) {
            saleEvent.customFieldCreatedClickEvent(customFieldName);
        }
    }

    public void supplierCreateClickEvent() {
        saleEvent.supplierCreateClickEvent();
    }

    /**
     * type and query are passed unchanged to the product analytics event for the add action.
     */
    public void addProductEvent(String type, String query) {
        saleEventInteractor.getProductEvent().addProductClickedEvent(type, query);
    }

    public void cameraClickEvent() {
        saleEventInteractor.getEditOperationEvent().scannerClickedEvent();
    }

    public void saveClickEvent() {
        saleEventInteractor.getEditOperationEvent().documentSaveClickedEvent();
    }
}
