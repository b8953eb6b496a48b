/*
 * Holds the observable state for an agent details screen: contact and legal fields, debt, cashback
 * and balance amounts, flags, and two diffed lists for supplier products and customer operations.
 * Setting agent runs stripCustomer, which copies the agent's fields into the separate LiveData
 * values that the layouts bind to. The view model replaces operationsResponse wholesale once sales
 * and refunds load, and getAssembledTransaction later reads its sale, refund and product maps to
 * build the line items of one operation. The agent observer is registered with observeForever in
 * the constructor, so it lives as long as the model does.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.customer_details.payment_list.CustomerOperationsRVA;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details.product_list.SupplierProductListRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.Operation;
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType;
import kz.ixtanor.umag.cabinet.operations.pojo.OperationsResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class AgentDetailsModel extends BaseModel {

    /**
     * Set from the launching intent by the view model; it stays null when the intent has no
     * agentId extra.
     */
    Long agentId;

    public MutableLiveData<Agent> agent;
    public MutableLiveData<String> fullName;
    public MutableLiveData<String> phoneNumber;
    public MutableLiveData<String> comment;
    public MutableLiveData<String> legalIinBin;
    public MutableLiveData<String> legalFullName;
    public MutableLiveData<String> legalAddress;
    /**
     * Starts as a fresh instance rather than null and is replaced by the server response once
     * sales and refunds load.
     */
    public OperationsResponse operationsResponse;
    public MutableLiveData<BigDecimal> totalDebt;
    public MutableLiveData<BigDecimal> cashback;
    public MutableLiveData<BigDecimal> balance;


    //BooleanLiveData
    public BooleanLiveData isTotalDebt;
    public BooleanLiveData isCashback;
    public BooleanLiveData shouldClose;
    public BooleanLiveData isCustomerExists;
    public BooleanLiveData isEmpty;

    //OBservableDiffArrayList
    public ObservableDiffArrayList<ProductDetail> supplierProducts;
    public BooleanLiveData isListEmpty;
    public ObservableDiffArrayList<Operation> operations;

    {
        agent = new MutableLiveData<>();
        fullName = new MutableLiveData<>();
        phoneNumber = new MutableLiveData<>();
        comment = new MutableLiveData<>();
        legalIinBin = new MutableLiveData<>();
        legalFullName = new MutableLiveData<>();
        legalAddress = new MutableLiveData<>();
        operationsResponse = new OperationsResponse();
        // The amounts start at zero, not null, so the view model's zero comparisons have a value
        // even when no matching account arrives.
        totalDebt = new MutableLiveData<>(BigDecimal.ZERO);
        cashback = new MutableLiveData<>(BigDecimal.ZERO);
        balance = new MutableLiveData<>(BigDecimal.ZERO);

        isTotalDebt = new BooleanLiveData(false);
        isCashback = new BooleanLiveData(false);
        shouldClose = new BooleanLiveData(false);
        // Starts true, so the "not exists" message is sent only when the view model sets it to
        // false for an intent without an agent id.
        isCustomerExists = new BooleanLiveData(true);
        isEmpty = new BooleanLiveData(false);

        supplierProducts = new ObservableDiffArrayList<>(new SupplierProductListRVA.SupplierProductListDiffUtil());
        // Starts true, so the supplier list counts as empty until a non-empty response arrives.
        isListEmpty = new BooleanLiveData(true);
        operations = new ObservableDiffArrayList<>(new CustomerOperationsRVA.CustomerOperationDiffUtil());
    }

    public AgentDetailsModel() {
        observe();
    }

    private void observe() {
        // Every later setValue on agent runs stripCustomer again, so the derived fields follow the
        // latest agent.
        agent.observeForever((ObserverUtil.IfNotNull<Agent>) this::stripCustomer);
    }

    private void stripCustomer(Agent agent) {
        this.fullName.setValue(agent.getName());
        this.phoneNumber.setValue(agent.getPhone());

        // A null phone becomes an empty string, so the bound text and isAllEmpty see a string
        // instead of null.
        if (this.phoneNumber.getValue() == null) {
            this.phoneNumber.setValue("");
        }

        this.comment.setValue(agent.getNote());

        // Legal fields are copied and isEmpty is recomputed only when address, name and bin are
        // all non-null. Otherwise the previous legal values stay, and isEmpty keeps its last value
        // (false by default).
        if (agent.getLegalAddress() != null && agent.getLegalName() != null && agent.getBin() != null) {
            this.legalFullName.setValue(agent.getLegalName());
            this.legalIinBin.setValue(agent.getBin());
            this.legalAddress.setValue(agent.getLegalAddress());
            this.isEmpty.setValue(isAllEmpty());
        }
    }

    private boolean isAllEmpty() {
        // True only when the phone, the comment and all three legal fields are null or empty; the
        // agent's name is not checked.
        return TextUtils.isEmpty(phoneNumber.getValue()) && TextUtils.isEmpty(comment.getValue()) && TextUtils.isEmpty(legalAddress.getValue()) && TextUtils.isEmpty(legalFullName.getValue()) && TextUtils.isEmpty(legalIinBin.getValue());
    }

    /**
     * Builds the line items of one operation. A SALE operation looks up the sale-products map by
     * operation id, and every other type looks up the refund-products map. A missing map or a
     * missing entry yields an empty list.
     */
    public ArrayList<SaleProduct> getAssembledTransaction(Operation operation) {
        ArrayList<SaleProduct> saleProducts;
        if (operation.getType() == OperationType.SALE) {
            if (operationsResponse.getSaleProducts() != null && operationsResponse.getSaleProducts().get(operation.getId()) != null) {
                // The new ArrayList keeps the returned list separate from the map's list. The
                // SaleProduct objects are still shared, though, and the loop below changes them.
                saleProducts = new ArrayList<>(operationsResponse.getSaleProducts().get(operation.getId()));
            } else {
                saleProducts = new ArrayList<>();
            }
        } else {
            if (operationsResponse.getRefundProducts() != null && operationsResponse.getRefundProducts().get(operation.getId()) != null) {
                saleProducts = new ArrayList<>(operationsResponse.getRefundProducts().get(operation.getId()));
            } else {
                saleProducts = new ArrayList<>();
            }
        }
        // Each item is filled in from the products map keyed by barcode. A known barcode supplies
        // the measure and name; an unknown barcode gets Measure.ALL and keeps its existing name.
        for (SaleProduct saleProduct : saleProducts) {
            ProductV2 getProduct = operationsResponse.getProducts().get(saleProduct.getBarcode());
            if (getProduct != null) {
                saleProduct.setMeasure(getProduct.getMeasure());
                saleProduct.setProductName(getProduct.getName());
            } else {
                saleProduct.setMeasure(Measure.ALL);
            }
        }
        return saleProducts;
    }

}
