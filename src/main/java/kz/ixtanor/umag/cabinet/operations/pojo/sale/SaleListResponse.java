/*
 * Read-only result of a sale list query. It carries the sales, keyed side tables of their
 * products, payments, users, accounts, customers, withdrawals and debts, and two totals. Only
 * getters exist, so every field is filled reflectively, as Gson does for @Expose fields.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.sale;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.dto.ListByIdMap;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;
import lombok.Getter;

@Getter
public class SaleListResponse {
    @Expose
    private List<Sale> sales;
    @Expose
    private ListByIdMap<SaleProduct> saleProducts;
    @Expose
    private ListByIdMap<PosPayment> posPayments;
    @Expose
    private EntityByIdMap<ProductV2> products;
    @Expose
    private EntityByIdMap<User> users;
    @Expose
    private EntityByIdMap<SaleWithdrawal> saleWithdrawals;
    @Expose
    private EntityByIdMap<Account> accounts;
    @Expose
    private EntityByIdMap<Agent> customers;
    /**
     * debts and saleWithdrawals both use the SaleWithdrawal type, so one class describes both
     * kinds of entry.
     */
    @Expose
    private EntityByIdMap<SaleWithdrawal> debts;
    /**
     * These totals cannot be set in code, so they hold whatever the response carried, or null when
     * it carried none.
     */
    @Expose
    private BigDecimal saleAmount;
    @Expose
    private BigDecimal paymentAmount;

}
