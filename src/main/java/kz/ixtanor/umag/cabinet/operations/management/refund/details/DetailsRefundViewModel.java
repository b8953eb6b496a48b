/*
 * Drives the refund details screen by filling the shared DetailsRefundModel from server responses.
 * The constructor builds the repositories and reads the intent. Without "customerRefundId" it sets
 * an empty RefundByCheck. With that id it watches the edit window, asks for store configs and
 * loads the refund. initLoaded spreads a RefundResponse over the model and may start further
 * requests for the linked sale, the agent name and the custom fields. Adding a payment or deleting
 * the refund sends a request, then either reloads the refund or signals the screen to close
 * through the model.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.details;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.extensions.ContextExtKt;
import kz.pelnera.android.umag.pojos.store.StoreConfigs;
import kz.pelnera.android.umag.utils.Permissions;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.finances.repository.FinancesRepository;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem;
import kz.ixtanor.umag.cabinet.operations.management.refund.details.analytics.RefundDetailsEvents;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.ModifySalePosPaymentRequest;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponse;
import kz.ixtanor.umag.cabinet.operations.repository.OrgConfigsRepository;
import kz.ixtanor.umag.cabinet.operations.repository.RefundRepository;
import kz.ixtanor.umag.cabinet.operations.repository.SaleRepository;
import kz.ixtanor.umag.cabinet.operations.usecase.CustomFieldUseCases;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldRequest;

public class DetailsRefundViewModel extends AndroidViewModel {

    /**
     * Holds all screen state; the view binds to it, and the repository callbacks below write into
     * it.
     */
    public final DetailsRefundModel model = new DetailsRefundModel();

    protected final RefundRepository repository;
    protected final SaleRepository saleRepository;
    protected final OrgConfigsRepository orgConfigRepository;
    private final RefundDetailsEvents events;
    public final Permissions permissions;
    private final FinancesRepository financesRepository;
    private final CustomFieldUseCases customFieldUseCases;

    public DetailsRefundViewModel(Application application, Intent intent) {
        super(application);
        // Sets the "customer_returns" category used by the click events forwarded at the end of
        // the class.
        events = new RefundDetailsEvents.Base("customer_returns", new AnalyticParamsEvent.WithoutEventName());
        this.repository = new RefundRepository(application);
        this.saleRepository = new SaleRepository(application);
        this.orgConfigRepository = new OrgConfigsRepository(application);
        this.financesRepository = new FinancesRepository(application);
        // Only the refund repository's loading state reaches the model, so requests made through
        // the sale, config and finances repositories do not show as loading.
        model.setLoadingState(repository.loadingState);
        this.permissions = new Permissions(application);
        this.customFieldUseCases = new CustomFieldUseCases();
        // Runs last because processIntent starts requests whose callbacks use the repositories
        // assigned above.
        processIntent(intent);
    }

    private void processIntent(Intent intent) {
        // A new refund gets no edit-window watch and no store configs, so isEditable is never set
        // for it.
        if (!intent.hasExtra("customerRefundId")) {
            model.refund.setValue(new RefundByCheck());
        } else {
            // The watch is set up before either request so the mediator sees timeOfRefund and
            // maxDiffDate whenever they arrive; the 0 default is never read because hasExtra was
            // checked.
            watchDaysOfEditRefundToExpire();
            editRefundSettings();
            loadRefund(intent.getLongExtra("customerRefundId", 0));
        }
    }

    /**
     * Recomputes isEditable when either timeOfRefund or maxDiffDate changes, but only once both
     * are non-null, so the refund and config responses may arrive in any order.
     */
    private void watchDaysOfEditRefundToExpire() {
        MediatorLiveData<Long> customObservations = new MediatorLiveData<>();
        // An active observer is needed for the mediator to receive source updates
        customObservations.observeForever(l -> ContextExtKt.doNothing());
        customObservations.addSource(model.timeOfRefund, l -> {
            if (model.maxDiffDate.getValue() != null)
                isEditable(model.maxDiffDate.getValue());
        });
        customObservations.addSource(model.maxDiffDate, l-> {
            if (model.timeOfRefund.getValue() != null)
                isEditable(l);
        });
    }

    /**
     * The limit is exclusive: with maxDiffDate 3, a daysDifference of 2 gives editable, and 3
     * gives not editable.
     */
    private void isEditable(Long maxDiffDate) {
        int diffDays = TimeUtils.daysDifference(model.timeOfRefund.getValue());
        model.isEditable.setValue(maxDiffDate > diffDays);
    }

    /**
     * Also called by showMessageAndRefresh to reload after a payment change; the response body
     * goes to initLoaded unchecked.
     */
    public void loadRefund(long refundId) {
        repository.getRefundDetails(refundId, response -> initLoaded(response.body()));
    }

    private void initLoaded(RefundResponse result) {
        // Sums every payment amount, for example 30 + 20 gives 50, and stores it on the refund as
        // its paid amount.
        BigDecimal amountPaid = BigDecimal.ZERO;
        if (result.getPayments() != null) {
            model.posPayments.update(result.getPayments());
            for (PosPayment posPayment : result.getPayments()) {
                amountPaid = amountPaid.add(posPayment.getAmount());
            }
        }

        if (result.getRefund() != null) {
            model.amount.setValue(result.getRefund().getAmount());
            RefundByCheck refundByCheck = result.getRefund();
            refundByCheck.setPayedAmount(amountPaid);

            model.refund.setValue(refundByCheck);
            // Feeds the mediator from watchDaysOfEditRefundToExpire, which may then recompute
            // isEditable.
            model.timeOfRefund.setValue(refundByCheck.getTime().getTime());
        } else {
            model.amount.setValue(BigDecimal.ZERO);
            // An empty RefundByCheck keeps model.refund non-null, so the getSaleId call below is
            // always made on an object.
            model.refund.setValue(new RefundByCheck());
        }

        if (model.refund.getValue().getSaleId() != null)
            loadSaleInfo(model.refund.getValue().getSaleId());

        // Marks a loyalty refund when its cashback is above zero; loadSaleInfo's callback can
        // later only add to this through an OR.
        boolean refundWithLoyalty = model.refund.getValue() != null
                && model.refund.getValue().getCashbackAmount() != null
                && model.refund.getValue().getCashbackAmount().compareTo(BigDecimal.ZERO) > 0;
        model.isRefundWithLoyaltySystem.setValue(refundWithLoyalty);

        // A placeholder account stays in place unless the response carries an agent account.
        model.agentAccount.setValue(new Account.Builder("Account").build());
        if (result.getProducts() != null) {
            // An empty stock array is passed, so the products are converted without any stock
            // data.
            List<DiscountedSaleProduct> saleProducts = DiscountedSaleProduct.getDiscountedProductsFromSaleProduct(result.getProducts(), new ProductHistoryResponse.Stock[0]);
            model.saleProducts.update(saleProducts);
        }
        if (result.getAgentAccount() != null) {
            Account account = result.getAgentAccount();
            model.agentAccount.setValue(account);
            fetchAgent(account.getAgentId());
        }
        // Clearing first means a reload after addPayment replaces the custom fields instead of
        // adding duplicates.
        model.customItemFieldIds.clear();
        model.refundCustomFields.clear();
        if (result.getCustomFields() != null) {
            for (CustomFieldRequest customFieldRequest : result.getCustomFields()) {
                model.customItemFieldIds.add(customFieldRequest.getCustomFieldItemId());
            }
            // Field definitions are requested only when the refund has custom field values to
            // match against.
            loadCustomFields();
        }
    }

    private void fetchAgent(Long agentId) {
        repository.getAgentById(agentId, response -> {
            Agent agent = response.body();
            if (agent == null) return;
            this.model.agentName.setValue(agent.getName());
        });
    }

    /**
     * Can switch the loyalty flag on when the sale received cashback above zero, but never
     * switches it off.
     */
    private void loadSaleInfo(long saleId) {
        saleRepository.getSaleDetails(saleId, response -> {
            if (response.body().getReceivedCashback() != null) {
                boolean refundWithLoyalty = model.isRefundWithLoyaltySystem.getValue() ||
                        response.body().getReceivedCashback().compareTo(BigDecimal.ZERO) > 0;
                model.isRefundWithLoyaltySystem.setValue(refundWithLoyalty);
            }
        });
    }

    /**
     * Builds a modify request whose only change is adding this one payment; on success the refund
     * is reloaded, which refreshes posPayments and the paid amount.
     */
    public void addPayment(Long accountId, BigDecimal amount) {
        PosPayment payment = new PosPayment();
        payment.setRefundId(model.refund.getValue().getId());
        payment.setAccountId(accountId);
        payment.setAmount(amount);

        List<PosPayment> toUpdate = new ArrayList<>(Collections.emptyList());
        List<Long> toDelete = new ArrayList<>(Collections.emptyList());
        List<PosPayment> toAdd = new ArrayList<>(Collections.singletonList(payment));

        ModifySalePosPaymentRequest request = new ModifySalePosPaymentRequest(toDelete, toUpdate, toAdd);

        repository.modifyPosPayments(model.refund.getValue().getId(), request, response -> showMessageAndRefresh(R.string.refund_refunded));
    }

    /**
     * Example: amount 100 with payments 30 and 20 returns 50 and sets totalAmountPaid to 50. An
     * amount of exactly zero returns zero at once.
     */
    public BigDecimal calculateLeftToPay() {
        if (model.refund.getValue() != null) {
            if (model.refund.getValue().getAmount() != null
                    && model.refund.getValue().getAmount().compareTo(BigDecimal.ZERO) == 0) {
                return BigDecimal.ZERO;
            } else if (!model.posPayments.isEmpty()) {
                BigDecimal amountPaid = BigDecimal.ZERO;
                for (PosPayment posPayment : model.posPayments) {
                    amountPaid = amountPaid.add(posPayment.getAmount());
                }
                // totalAmountPaid is written only in this branch, and setupTotalSums reads it, so
                // this method should run before the totals are built.
                model.totalAmountPaid.setValue(amountPaid);
                return model.refund.getValue().getAmount().subtract(amountPaid);
            } else {
                return model.refund.getValue().getAmount();
            }
        } else {
            return BigDecimal.ZERO;
        }
    }

    public void deleteRefund() {
        repository.deleteRefund(model.refund.getValue().getId(),
                response -> showMessageAndClose(R.string.refund_deleted_text));
    }

    /**
     * The message is sent before close is set, so it is queued while the screen is still open.
     */
    private void showMessageAndClose(int resId) {
        showMessage(resId);
        model.close.setValue(true);
    }

    private void showMessageAndRefresh(int messageId) {
        showMessage(messageId);
        loadRefund(this.model.refund.getValue().getId());
    }

    private void showMessage(int resId) {
        model.sendMessage(resId);
    }

    /**
     * The store's maximum day difference becomes maxDiffDate, which the mediator compares against
     * the refund's age.
     */
    private void editRefundSettings() {
        orgConfigRepository.getStoreConfigs(response -> {
            StoreConfigs configs = response.body();
            if (configs != null) model.maxDiffDate.setValue((long)configs.getMaxDayDiff());
        });
    }

    /**
     * Always returns three rows in a fixed order: paid, left to pay, total, each with the currency
     * symbol.
     */
    public ArrayList<TotalSumItem> setupTotalSums() {
        ArrayList<TotalSumItem> items = new ArrayList<>();

        items.add(new TotalSumItem(R.string.payment_type_paid, model.totalAmountPaid.getValue(), TextConverter.currencySymbol()));
        items.add(new TotalSumItem(R.string.label_left_to_pay, model.leftToPay.getAmount(), TextConverter.currencySymbol()));
        items.add(new TotalSumItem(R.string.label_total, model.amount.getAmount(), TextConverter.currencySymbol()));

        return items;
    }

    /**
     * Loads the field definitions for the "Refund" entity; item lookups follow only if the body
     * and its list are present.
     */
    private void loadCustomFields() {
        financesRepository.loadCustomFields("Refund",
                listResponse -> {
                    if (listResponse.body() != null && listResponse.body().getCustomFields() != null)
                        loadCustomFieldItems(listResponse.body().getCustomFields());
                });
    }

    /**
     * Sends one item request per field that is not deleted. Each response pairs the refund's
     * selected item ids with that field's items, so the rows in refundCustomFields follow response
     * arrival order.
     */
    private void loadCustomFieldItems(List<CustomField> customFieldsResponse) {
        for (CustomField customField : customFieldsResponse) {
            if (!customField.isDeleted()) {
                financesRepository.loadCustomFieldItems(customField.getId(), listResponse -> {
                    List<CustomFieldItem> customFieldItems = listResponse.body();
                    if (customFieldItems != null) {
                        customFieldItems = customFieldUseCases.filterCustomFieldItemList(customFieldItems);
                        for (Long itemFieldId : model.customItemFieldIds) {
                            for (CustomFieldItem customFieldItem : customFieldItems) {
                                if (Objects.equals(itemFieldId, customFieldItem.getId())) {
                                    model.refundCustomFields.add(new RefundCustomField(customField.getId(), customField.getName(),
                                            customFieldItem.getId(), customFieldItem.getName()));
                                    // Stops at the first item matching this id, so each selected
                                    // id yields at most one row per field.
                                    break;
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * This and the next two methods only forward UI clicks to the analytics events.
     */
    public void editClickedEvent() {
        this.events.editClickedEvent();
    }

    public void deleteClickedEvent() {
        this.events.deleteClickedEvent();
    }

    public void nextClickedEvent() {
        this.events.nextClickedEvent();
    }
}
