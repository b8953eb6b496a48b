/*
 * Holds the editable state of a refund: product lines, payments, customer, linked sale, custom
 * fields, time and comment. A list callback on saleProducts keeps amount equal to the sum of price
 * times quantity and records the position of the latest changed or inserted line. A new refund is
 * prepared with initDefault and an existing one with initLoaded, and assembleProperties turns the
 * current state into a RefundRequest. removeCallbacks detaches the list listener when the model is
 * no longer used.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund;

import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.Event;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.base.tools.livedata.LongLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.pojos.store.StoreConfigs;
import kz.pelnera.android.umag.utils.list.callbacks.OnAnyListChangeCallback;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.operations.base.pos.PosPaymentsRVA;
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.SaleProductRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundRequest;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleWithdrawal;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldRequest;

public class EditRefundModel extends BaseModel implements Serializable {

    /**
     * Kept in a field so removeCallbacks can detach the same instance that initLists attached.
     */
    private OnAnyListChangeCallback<ObservableList<DiscountedSaleProduct>> observerSelectedItems;

    public final TwoWayBindingLiveData<String> searchQuery = new TwoWayBindingLiveData<>();
    public final MutableLiveData<ProductCommonDto> selectedProduct = new MutableLiveData<>();
    public final MutableLiveData<List<ProductCommonDto>> suggestionProducts = new MutableLiveData<>();
    public final MutableLiveData<DiscountedSaleProduct> newItem = new MutableLiveData<>();
    public EntityByIdMap<Account> accounts = new EntityByIdMap<>();
    public MutableLiveData<RefundByCheck> refundData = new MutableLiveData<>();
    /**
     * Keyed by custom field id; starts as an empty map so getRefundCustomField can check isEmpty
     * before any selection is made.
     */
    public MutableLiveData<HashMap<Long, FieldCustom>> selectedCustomFields = new MutableLiveData<>(new HashMap<>());
    public MutableLiveData<List<FieldCustom>> customFields = new MutableLiveData<>();
    public MutableLiveData<HashMap<Long, List<CustomFieldItem>>> allCustomFieldItems = new MutableLiveData<>();
    public MutableLiveData<PriceType> priceType = new MutableLiveData<>();
    public MutableLiveData<List<PriceType>> priceTypes = new MutableLiveData<>();

    public MutableLiveData<Agent> agent = new MutableLiveData<>();
    public MutableLiveData<List<Agent>> agents = new MutableLiveData<>();

    public MutableLiveData<List<Sale>> agentSales = new MutableLiveData<>();
    public MutableLiveData<Sale> selectedSale = new MutableLiveData<>();
    public MutableLiveData<String> selectedSaleInfo = new MutableLiveData<>();

    public ObservableDiffArrayList<PosPayment> posPayments;
    public BooleanLiveData isSaleWithBonuses = new BooleanLiveData(false);
    public IntLiveData tabPosition = new IntLiveData();
    public BooleanLiveData stackProducts = new BooleanLiveData(true);
    public MutableLiveData<StoreConfigs> storeConfigs = new MutableLiveData<>();
    public BigDecimal receivedCashBack = BigDecimal.ZERO;
    public MutableLiveData<SaleWithdrawal> saleWithdrawal = new MutableLiveData<>();
    public CalendarLiveData time = new CalendarLiveData();
    public final TwoWayBindingLiveData<String> comment = new TwoWayBindingLiveData<>();
    public RefundResponse refundDetails = new RefundResponse();
    public List<Long> toDelete = new ArrayList<>();
    public List<PosPayment> toEdit = new ArrayList<>();
    public List<PosPayment> toAdd = new ArrayList<>();
    public AmountEditor amount = new AmountEditor();
    public BooleanLiveData selectionMode = new BooleanLiveData();
    public boolean isNewRefund = false;
    public boolean isSaleLinked;
    public LongLiveData barcodeToShowRestoreDialog = new LongLiveData(true);
    public MutableLiveData<Event<String>> showProductNotFoundDialog = new MutableLiveData<>();
    public MutableLiveData<ProductDto> productToRestore = new MutableLiveData<>();

    public BooleanLiveData shouldClose = new BooleanLiveData(false);

    /**
     * -1 until the list callback reports an inserted or changed line.
     */
    public IntLiveData changedProductPosition = new IntLiveData(-1);

    /**
     * Created in initLists, which attaches observerSelectedItems to it.
     */
    public ObservableDiffArrayList<DiscountedSaleProduct> saleProducts;

    public List<PosPayment> initialPosPayments;

    public BigDecimal paidAmount = new BigDecimal(0);

    public Currency currency = CurrencyLiveData.getInstance().getValue();

    public EditRefundModel() {
        initLists();
    }

    private void initLists() {
        saleProducts = new ObservableDiffArrayList<>(new SaleProductRVA.SaleProductDiffCallback());
        posPayments = new ObservableDiffArrayList<>(new PosPaymentsRVA.PosPaymentsDiffCallback());
        initialPosPayments = new ArrayList<>();

        observerSelectedItems = new OnAnyListChangeCallback<ObservableList<DiscountedSaleProduct>>() {
            @Override
            public void onChanged(ObservableList<DiscountedSaleProduct> sender) {
                calculateTotalPrice();
            }

            // Insertions and in-place changes record positionStart, the index of the first
            // affected line, for example 2 for the third row; super runs first so the base
            // handling is kept. Removals and moves leave changedProductPosition as it was.
            @Override
            public void onItemRangeChanged(ObservableList<DiscountedSaleProduct> sender, int positionStart, int itemCount) {
                super.onItemRangeChanged(sender, positionStart, itemCount);
                changedProductPosition.setValue(positionStart);
            }

            @Override
            public void onItemRangeInserted(ObservableList<DiscountedSaleProduct> sender, int positionStart, int itemCount) {
                super.onItemRangeInserted(sender, positionStart, itemCount);
                changedProductPosition.setValue(positionStart);
            }
        };
        saleProducts.addOnListChangedCallback(observerSelectedItems);
    }

    /**
     * Sums price times quantity over all lines: 2 × 150 plus 1 × 99.50 gives 399.50, and an empty
     * list gives 0. The result goes to amount, which getRefund writes into the request.
     */
    public void calculateTotalPrice() {
        BigDecimal price = BigDecimal.ZERO;
        for (DiscountedSaleProduct item : saleProducts) {
            price = price.add(item.getPrice().multiply(item.getQuantity()));
        }
        amount.setValue(price);
    }

    /**
     * Defaults for a new refund: current time, empty comment, no price type selected, plus the
     * list of price type options.
     */
    public void initDefault() {
        time.setTime(new Date());
        comment.setDefaultValue("");
        priceType.setValue(PriceType.NOT_SELECTED);
        setPriceTypes();
    }

    /**
     * Meant for a fresh model: lines and payments are appended with addAll, so a second call would
     * add them again. Null product or payment lists are skipped, and products are converted with
     * an empty stock array.
     */
    public void initLoaded(RefundResponse refundDetails) {
        priceType.setValue(PriceType.NOT_SELECTED);
        setPriceTypes();
        this.refundDetails = refundDetails;
        time.setTime(refundDetails.getRefund().getTime());
        comment.setValue(refundDetails.getRefund().getComment());

        if (refundDetails.getProducts() != null) {
            List<DiscountedSaleProduct> list = DiscountedSaleProduct.getDiscountedProductsFromSaleProduct(refundDetails.getProducts(), new ProductHistoryResponse.Stock[0]);
            saleProducts.addAll(list);
        }

        if (refundDetails.getPayments() != null) posPayments.addAll(refundDetails.getPayments());
    }

    private void setPriceTypes() {
        // NOT_SELECTED comes first and is the value that both init methods select.
        ArrayList<PriceType> priceTypes = new ArrayList<>(Arrays.asList(PriceType.NOT_SELECTED, PriceType.SELLING, PriceType.WHOLE));
        this.priceTypes.setValue(priceTypes);
    }

    /**
     * Converts the edited lines back to SaleProduct and pairs them with the refund header from
     * getRefund and the selected custom fields.
     */
    RefundRequest assembleProperties() {
        List<SaleProduct> products = DiscountedSaleProduct.getSaleProductsFromDiscountedProducts(getProducts(), new ProductHistoryResponse.Stock[0]);
        return new RefundRequest(getRefund(), products, null, getRefundCustomField());
    }

    public RefundByCheck getRefund() {
        RefundByCheck refundByCheck = new RefundByCheck();
        // For a loaded refund the existing RefundByCheck object is reused and changed in place, so
        // fields not set below keep their loaded values; a new refund starts from an empty object.
        if (refundDetails != null && refundDetails.getRefund() != null) refundByCheck = refundDetails.getRefund();
        refundByCheck.setComment(comment.getValue());
        refundByCheck.setAmount(amount.getAmount());
        refundByCheck.setTime(time.getTime());
        // Cashback is written only for a sale with bonuses whose withdrawal has an amount;
        // otherwise the object keeps the cashback it already had.
        if (isSaleWithBonuses.getValue() && saleWithdrawal.getValue() != null && saleWithdrawal.getValue().getAmount() != null) {
            refundByCheck.setCashbackAmount(saleWithdrawal.getValue().getAmount());
        }
        // Customer and sale ids become null when none is selected, which also clears an earlier
        // link on a loaded refund.
        refundByCheck.setCustomerId(agent.getValue() != null ? agent.getValue().getId() : null);
        refundByCheck.setSaleId(selectedSale.getValue() != null ? selectedSale.getValue().getId() : null);
        return refundByCheck;
    }

    public List<CustomFieldRequest> getRefundCustomField() {

        HashMap<Long, FieldCustom> map = selectedCustomFields.getValue();
        // For example, entries 5 → item 12 and 7 → -1 produce a single request for field 5 with
        // item 12; an empty map returns an empty list.
        if (map.isEmpty()) return new ArrayList<>();

        List<CustomFieldRequest> customFieldRequests = new ArrayList<>();
        for (Map.Entry<Long, FieldCustom> entry : map.entrySet()) {
            // -1 marks a field with no selected item
            if (entry.getValue().getCustomId() != -1)
                customFieldRequests.add(new CustomFieldRequest(entry.getKey(), entry.getValue().getCustomId()));
        }

        return customFieldRequests;
    }

    List<DiscountedSaleProduct> getProducts() {
        // Returns the live saleProducts list, not a copy, so changes made through it reach the
        // list callback.
        return saleProducts;
    }

    /**
     * After this, edits to saleProducts no longer update amount or changedProductPosition.
     */
    void removeCallbacks() {
        saleProducts.removeOnListChangedCallback(observerSelectedItems);
    }

}
