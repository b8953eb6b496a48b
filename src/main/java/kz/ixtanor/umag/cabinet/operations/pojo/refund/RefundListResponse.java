/*
 * Carries a list of refunds from the server, together with related collections: linked sales,
 * refund products, POS payments, products, users, accounts and customers. It also holds two
 * totals. Gson fills only the @Expose fields, and any field the reply omits stays null.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.refund;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.dto.ListByIdMap;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class RefundListResponse implements Serializable{
    @Expose
    private List<RefundByCheck> refunds;

    @Expose
    private EntityByIdMap<Sale> sales;

    @Expose
    private ListByIdMap<SaleProduct> refundProducts;

    @Expose
    private ListByIdMap<PosPayment> posPayments;

    @Expose
    private EntityByIdMap<ProductV2> products;

    @Expose
    private EntityByIdMap<User> users;

    @Expose
    private EntityByIdMap<Account> accounts;

    @Expose
    private EntityByIdMap<Agent> customers;

    /**
     * Totals arrive as BigDecimal, so amounts keep their exact decimal value instead of being
     * rounded to binary floating point.
     */
    @Expose
    private BigDecimal totalPayedAmount;

    @Expose
    private BigDecimal totalAmount;


    /**
     * Getters hand back the parsed objects directly, without copying, so a change made by one
     * caller is seen by every other holder of this response.
     */
    public List<RefundByCheck> getRefunds() {
        return refunds;
    }

    public EntityByIdMap<Sale> getSales() {
        return sales;
    }

    public ListByIdMap<SaleProduct> getRefundProducts() {
        return refundProducts;
    }

    public ListByIdMap<PosPayment> getPosPayments() {
        return posPayments;
    }

    public EntityByIdMap<ProductV2> getProducts() {
        return products;
    }

    public EntityByIdMap<User> getUsers() {
        return users;
    }

    public EntityByIdMap<Account> getAccounts() {
        return accounts;
    }

    public EntityByIdMap<Agent> getCustomers() {
        return customers;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalPayedAmount() {
        return totalPayedAmount;
    }
}
