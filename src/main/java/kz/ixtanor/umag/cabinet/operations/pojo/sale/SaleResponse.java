/*
 * Holds the full detail of one sale for Gson: the sale, its withdrawal, payments, customer,
 * products with store prices, users, accounts, custom fields and stock. Most fields can also be
 * set by hand, which lets callers assemble or adjust a response.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.sale;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponse;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;
import lombok.Getter;
import lombok.Setter;

@Getter
public class SaleResponse implements Serializable{

    /**
     * Setters are generated per field. receivedCashback, users, saleCustomFields,
     * customFieldNames, customFieldItemNames and stock get none, so apart from setUser they can
     * only be filled reflectively.
     */
    @Setter
    @Expose
    private Sale sale;
    @Setter
    @Expose
    private SaleWithdrawal saleWithdrawal;
    @Setter
    @Expose
    private List<PosPayment> posPayments;
    @Setter
    @Expose
    private Agent agent;
    @Setter
    @Expose
    private BigDecimal paidAmount;
    @Setter
    @Expose
    private List<SaleProduct> saleProducts;
    @Setter
    @Expose
    private EntityByIdMap<ProductStorePrice> productStoreInfos;
    @Expose
    private BigDecimal receivedCashback;
    @Setter
    @Expose
    private EntityByIdMap<Account> accounts;
    @Setter
    @Expose
    private EntityByIdMap<ProductV2> products;
    /**
     * users has no generated setter. setUser below takes and replaces the whole map, not a single
     * User.
     */
    @Expose
    private EntityByIdMap<User> users;
    @Expose
    private List<SaleCustomField> saleCustomFields;
    @Expose
    private EntityByIdMap<CustomField> customFieldNames;
    @Expose
    private EntityByIdMap<CustomFieldItem> customFieldItemNames;
    @Getter
    @Expose
    private ProductHistoryResponse.Stock[] stock;

    public void setUser(EntityByIdMap<User> users) {
        this.users = users;
    }
}
