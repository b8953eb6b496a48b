/*
 * Holds the server's reply for a single refund: the refund itself, its products, payments, custom
 * fields and customer account, plus product store prices.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.refund;

import com.google.gson.annotations.Expose;

import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldRequest;

public class RefundResponse {

    /**
     * Fields stay null when the reply omits them, and the getters return them unchanged.
     */
    @Expose
    private RefundByCheck refund;

    @Expose
    private List<SaleProduct> products;

    @Expose
    private List<PosPayment> payments;

    @Expose
    private List<CustomFieldRequest> customFields;

    @Expose
    private Account customerAccount;

    @Expose
    private EntityByIdMap<ProductStorePrice> productStoreInfos;

    /**
     * Only this field has a setter, so store price data can be attached or replaced after parsing.
     */
    public void setProductStoreInfos(EntityByIdMap<ProductStorePrice> productStoreInfos){
        this.productStoreInfos = productStoreInfos;
    }

    public EntityByIdMap<ProductStorePrice> getProductStoreInfos(){return productStoreInfos;}

    public RefundByCheck getRefund() {
        return refund;
    }

    /**
     * Returns the customerAccount field, even though the getter's name differs from the field's
     * name and its JSON key.
     */
    public Account getAgentAccount() {
        return customerAccount;
    }

    public List<SaleProduct> getProducts() {
        return products;
    }

    public List<PosPayment> getPayments() {
        return payments;
    }

    public List<CustomFieldRequest> getCustomFields() {
        return customFields;
    }
}
