/*
 * Holds the editable state of a sale screen in LiveData and observable lists for data binding:
 * products, payments, customer, time, comment, price type and custom fields. A callback on
 * saleProducts recomputes the total in amount on any list change and publishes the first changed
 * or inserted position. initDefault prepares a new sale, and initLoaded fills the state from a
 * loaded SaleResponse; both reset the price type to NOT_SELECTED. The two assemble methods turn
 * the state into request maps, writing comment, total, time and customer into the loaded Sale
 * object itself. removeCallbacks detaches the list callback.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales;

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
import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation;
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
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.list.callbacks.OnAnyListChangeCallback;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.operations.base.pos.PosPaymentsRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleWithdrawal;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponse;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldRequest;

public class EditSaleModel extends BaseModel implements Serializable {

    public final TwoWayBindingLiveData<String> searchQuery = new TwoWayBindingLiveData<>();
    public final MutableLiveData<ProductCommonDto> selectedProduct = new MutableLiveData<>();
    public final MutableLiveData<List<ProductCommonDto>> suggestionProducts = new MutableLiveData<>();
    public final MutableLiveData<DiscountedSaleProduct> newItem = new MutableLiveData<>();

    public EntityByIdMap<Account> accounts = new EntityByIdMap<>();

    public MutableLiveData<BigDecimal> cashbackAmount = new MutableLiveData<>();
    public MutableLiveData<PriceType> priceType = new MutableLiveData<>();
    public MutableLiveData<List<PriceType>> priceTypes = new MutableLiveData<>(); // Price type

    public IntLiveData tabPosition = new IntLiveData();
    public BooleanLiveData stackProducts = new BooleanLiveData(true);
    public MutableLiveData<StoreConfigs> storeConfigs = new MutableLiveData<>();
    public MutableLiveData<Float> cashRate = new MutableLiveData<>(0f);
    /**
     * Created in initLists together with its total-recalculating callback, so the list and its
     * callback always exist once the constructor has run.
     */
    public ObservableDiffArrayList<DiscountedSaleProduct> saleProducts;
    public ObservableDiffArrayList<PosPayment> posPayments;
    public BooleanLiveData isSaleWithBonuses = new BooleanLiveData(false);
    public List<PosPayment> initialPosPayments;
    public final MutableLiveData<Event<String>> shouldShowNotFoundDialog = new MutableLiveData<>();
    public CalendarLiveData time = new CalendarLiveData();// Time
    public final TwoWayBindingLiveData<String> comment = new TwoWayBindingLiveData<>();
    public SaleResponse saleDetails = new SaleResponse();
    public MutableLiveData<Sale> sale = new MutableLiveData<>();
    public MutableLiveData<HashMap<Long, FieldCustom>> selectedCustomFields = new MutableLiveData<>(new HashMap<>());
    public MutableLiveData<List<FieldCustom>> customFields = new MutableLiveData<>();
    public MutableLiveData<HashMap<Long, List<CustomFieldItem>>> allCustomFieldItems = new MutableLiveData<>();
    public List<Long> toDelete = new ArrayList<>(); //все id на удаление
    public List<PosPayment> toEdit = new ArrayList<>();
    /**
     * Sent as paymentsJson by assemblePropertiesForLoyaltySystem.
     */
    public List<PosPayment> toAdd = new ArrayList<>();
    public MutableLiveData<SaleWithdrawal> saleWithdrawal = new MutableLiveData<>();
    public AmountEditor amount = new AmountEditor();
    public BooleanLiveData selectionMode = new BooleanLiveData();
    private OnAnyListChangeCallback<ObservableList<DiscountedSaleProduct>> observerSelectedItems;
    public boolean isNewSale = false;
    public BooleanLiveData shouldClose = new BooleanLiveData(false);
    public Long createdSaleId = null;
    public LongLiveData barcodeToShowRestoreDialog = new LongLiveData(true);
    public MutableLiveData<ProductDto> productToRestore = new MutableLiveData<>();
    public MutableLiveData<String> verificationCode = new MutableLiveData<>();
    /**
     * Starts at -1, before any list change. The list callback then sets it to the start index of
     * each changed or inserted range.
     */
    public IntLiveData changedProductPosition = new IntLiveData(-1);
    public Currency currency = CurrencyLiveData.getInstance().getValue();
    public boolean limitToKZTStores = false;
    public BigDecimal cashBackAmountLimit = BigDecimal.valueOf(1000);

    // Клиент
    public final AutoCompleteTextViewModel<Agent> customerAutoCompleteModel = new AutoCompleteTextViewModel<>();
    /**
     * Validation is bound to customerAutoCompleteModel, so it checks the same selection that
     * getSale reads the customer id from.
     */
    public final AutoCompleteTextViewValidation<Agent> customerAutoCompleteValidation =
            new AutoCompleteTextViewValidation<>(customerAutoCompleteModel);

    /**
     * Sets up both lists and the product-list callback before any caller can touch them.
     */
    public EditSaleModel() {
        initLists();
    }

    private void initLists() {
        saleProducts = new ObservableDiffArrayList<>(new SaleProductRVA.SaleProductDiffCallback());
        posPayments = new ObservableDiffArrayList<>(new PosPaymentsRVA.PosPaymentsDiffCallback());
        initialPosPayments = new ArrayList<>();

        // onChanged recalculates the total. The range overrides call the base handler first and
        // then record positionStart. For example, inserting two items at index 3 sets
        // changedProductPosition to 3.
        observerSelectedItems = new OnAnyListChangeCallback<ObservableList<DiscountedSaleProduct>>() {
            @Override
            public void onChanged(ObservableList<DiscountedSaleProduct> sender) {
                calculateTotalPrice();
            }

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
     * Sums price times quantity over every line, passing both through BigDecimalUtil.nonNull. For
     * example, lines of 2 × 150 and 1 × 40 give 340. An empty list gives zero.
     */
    public void calculateTotalPrice() {
        BigDecimal newAmount = BigDecimal.ZERO;
        for (DiscountedSaleProduct product : saleProducts) {
            BigDecimal price = product.getPrice();
            BigDecimal quantity = product.getQuantity();
            newAmount = newAmount.add(BigDecimalUtil.nonNull(price).multiply(BigDecimalUtil.nonNull(quantity)));
        }
        amount.setValue(newAmount);
    }

    /**
     * For a new sale: current time, an empty default comment, and no price type chosen.
     */
    public void initDefault() {
        time.setTime(new Date());
        comment.setDefaultValue("");
        priceType.setValue(PriceType.NOT_SELECTED);
        setPriceTypes();
    }

    /**
     * Copies the response's paid amount into its Sale before publishing it, so observers of sale
     * see it. Without a Sale, time and comment keep their earlier values. The customer and the
     * price type list are set either way.
     */
    public void initLoaded(SaleResponse saleResponse) {
        saleDetails = saleResponse;

        if (saleResponse.getSale() != null) {
            Sale sale = saleResponse.getSale();
            sale.setPaidAmount(saleResponse.getPaidAmount());
            this.sale.setValue(sale);
            time.setTime(sale.getTime());
            comment.setValue(sale.getComment());
        }

        setAgents(saleResponse.getAgent());
        priceType.setValue(PriceType.NOT_SELECTED);
        setPriceTypes();
    }

    /**
     * These null checks read the stored saleDetails. They reflect the response initLoaded stored
     * last, or the empty SaleResponse the field starts with.
     */
    public boolean isSalesProductNull() {
        return saleDetails.getSaleProducts() == null;

    }

    public boolean isPosPaymentsNull() {
        return saleDetails.getPosPayments() == null;

    }

    public boolean isSaleCustomFieldsNull() {
        return saleDetails.getSaleCustomFields() == null;

    }

    /**
     * Limits the customer picker to a single choice and selects it. That choice is the sale's
     * agent, or a new CUSTOMER-type Agent when the sale has none.
     */
    private void setAgents(Agent agent) {
        if (agent == null) {
            Agent customerAgent = new Agent(Agent.AgentType.CUSTOMER);

            Agent[] wholeSet = new Agent[]{customerAgent};
            customerAutoCompleteModel.setWholeSetOfData(wholeSet);
            customerAutoCompleteModel.setSelection(customerAgent);
        } else {
            Agent[] wholeSet = new Agent[]{agent};
            customerAutoCompleteModel.setWholeSetOfData(wholeSet);
            customerAutoCompleteModel.setSelection(agent);
        }
    }

    /**
     * Entries whose chosen custom id is -1 are skipped; each other entry becomes a request of
     * field key and custom id. selectedCustomFields starts as an empty map, which yields an empty
     * list.
     */
    private List<CustomFieldRequest> getSaleCustomFields() {
        List<CustomFieldRequest> customFieldRequestList = new ArrayList<>();
        for (Map.Entry<Long, FieldCustom> fieldCustomHashMap : selectedCustomFields.getValue().entrySet()) {
            if (fieldCustomHashMap.getValue().getCustomId() == -1) continue;
            customFieldRequestList.add(new CustomFieldRequest(fieldCustomHashMap.getKey(), fieldCustomHashMap.getValue().getCustomId()));
        }
        return customFieldRequestList;
    }

    /**
     * Builds a new list on each call, in the order NOT_SELECTED, SELLING, WHOLE.
     */
    private void setPriceTypes() {
        ArrayList<PriceType> priceTypes = new ArrayList<>(Arrays.asList(PriceType.NOT_SELECTED, PriceType.SELLING, PriceType.WHOLE));
        this.priceTypes.setValue(priceTypes);
    }

    /**
     * Sale, product lines converted against the stock array, and custom fields, under the keys the
     * request expects. Calling it mutates the loaded Sale through getSale.
     */
    Map<String, Object> assembleProperties() {

        Map<String, Object> properties = new HashMap<>();
        properties.put("saleJson", getSale());
        properties.put("saleProductsJson", DiscountedSaleProduct.getSaleProductsFromDiscountedProducts(getProducts(), getStock()));
        properties.put("saleCustomFieldsJson", getSaleCustomFields());

        return properties;
    }

    /**
     * Like assembleProperties, plus the payments to add. verificationCode is added only when
     * present. The withdrawal goes in only with a code and an amount above zero. For example, a
     * code with a withdrawal of 0 sends the code but no saleWithdrawalJson.
     */
    HashMap<String, Object> assemblePropertiesForLoyaltySystem() {

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("saleJson", getSale());
        properties.put("saleProductsJson", DiscountedSaleProduct.getSaleProductsFromDiscountedProducts(getProducts(), getStock()));
        properties.put("paymentsJson", toAdd);
        properties.put("saleCustomFieldsJson", getSaleCustomFields());
        if (verificationCode.getValue() != null) {
            properties.put("verificationCode", verificationCode.getValue());
            if (saleWithdrawal.getValue() != null && saleWithdrawal.getValue().getAmount() != null) {
                if (saleWithdrawal.getValue().getAmount().compareTo(BigDecimal.ZERO) > 0) {
                    properties.put("saleWithdrawalJson", saleWithdrawal.getValue());
                }
            }
        }
        return properties;
    }

    /**
     * Reuses the loaded Sale when there is one, so building properties also changes the object
     * held in saleDetails and in the sale LiveData. Otherwise it starts from a new Sale. ofd is
     * always set false, and the customer id is null when nothing is selected.
     */
    private Sale getSale() {


        Sale sale = new Sale();
        if (saleDetails != null) {
            if (saleDetails.getSale() != null) {
                sale = saleDetails.getSale();
            }
        }

        sale.setComment(comment.getValue());
        sale.setAmount(amount.getAmount());
        sale.setTime(time.getTime());
        sale.setOfd(false);
        sale.setCustomerId(customerAutoCompleteModel.getSelection().getValue() != null ? customerAutoCompleteModel.getSelection().getValue().getId() : null);

        return sale;
    }

    /**
     * Returns the observable list itself, not a copy, so changes made through it fire the total
     * callback.
     */
    List<DiscountedSaleProduct> getProducts() {
        return saleProducts;
    }

    /**
     * Returns an empty array instead of null, so the product conversion always receives an array.
     */
    ProductHistoryResponse.Stock[] getStock() {
        if (saleDetails.getStock() == null) {
            return new ProductHistoryResponse.Stock[0];
        } else {
            return saleDetails.getStock();
        }
    }

    /**
     * Once detached, product changes no longer update amount or changedProductPosition.
     */
    void removeCallbacks() {
        saleProducts.removeOnListChangedCallback(observerSelectedItems);
    }
}
