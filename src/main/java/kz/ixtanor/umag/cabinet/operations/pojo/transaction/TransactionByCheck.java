/*
 * Holds one receipt-level transaction as exchanged through Gson: the receipt, cashier, account,
 * point of sale, user, customer and store identifiers, its time, amount and kinds, plus product
 * lists. Sale lines and refund lines sit in two separate lists, and isSale tells the two apart
 * only by which list is present. Three fields lack @Expose and are set and read only in code, so a
 * Gson instance built to require @Expose neither writes nor fills them. Every other member is a
 * plain getter or setter that stores or returns the reference without checks.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.transaction;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kz.pelnera.android.umag.pojos.dto.MapByField;
import kz.ixtanor.umag.cabinet.operations.pojo.Cashier;
import kz.ixtanor.umag.cabinet.operations.pojo.CustomerProductWrapper;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleType;

public class TransactionByCheck implements Serializable {

    @Expose
    private Long receiptNo;
    @Expose
    private List<SaleProduct> saleProducts;
    @Expose
    private List<SaleProduct> refundProducts;
    /**
     * Two separate kind fields exist: type uses SaleType, while transactionType below uses
     * TransactionType, and nothing in this class keeps them in step.
     */
    @Expose
    private SaleType type;
    @Expose
    private Cashier cashier;
    /**
     * Both the Cashier object above and this bare id are held; nothing here derives one from the
     * other, so either may be null on its own.
     */
    @Expose
    private Long cashierId;
    @Expose
    @MapByField
    private Long id;
    @Expose
    private Date time;
    @Expose
    private BigDecimal amount;
    @Expose
    private TransactionType transactionType;
    @Expose
    private String accountName;
    @Expose
    private Long accountId;
    @Expose
    private Long posId;
    @Expose
    private Long userId;
    @Expose
    private Long customerId;
    @Expose
    private Long storeId;
    /**
     * A third product list, typed with customer-product wrappers rather than sale lines; nothing
     * here links it to saleProducts or refundProducts.
     */
    @Expose
    private List<CustomerProductWrapper> products;
    private String currency;
    private BigDecimal amountForPeriod;
    private String formattedDate;

    public Cashier getCashier() {
        return cashier;
    }

    public void setCashier(Cashier cashier) {
        this.cashier = cashier;
    }

    public List<SaleProduct> getSaleProducts() {
        return saleProducts;
    }

    public void setSaleProducts(List<SaleProduct> saleProducts) {
        this.saleProducts = saleProducts;
    }

    public void setRefundProducts(List<SaleProduct> refundProducts) {
        this.refundProducts = refundProducts;
    }

    public List<SaleProduct> getRefundProducts() {
        return refundProducts;
    }

    /**
     * Returns true as soon as saleProducts is non-null, even when that list is empty.
     * refundProducts is never consulted, so an object with both lists set still counts as a sale,
     * and one with neither set does not.
     */
    public boolean isSale() {
        return saleProducts != null;
    }

    public Long getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(Long receiptNo) {
        this.receiptNo = receiptNo;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Long getCashierId() {
        return cashierId;
    }

    public List<CustomerProductWrapper> getProducts() {
        return products;
    }

    public String getAccountName() {
        return accountName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getId() {
        return id;
    }

    public Date getTime() {
        return time;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public SaleType getType() {
        return type;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getPosId() {
        return posId;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setProducts(List<CustomerProductWrapper> products) {
        this.products = products;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setPosId(Long posId) {
        this.posId = posId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getAmountForPeriod() {
        return amountForPeriod;
    }

    public void setAmountForPeriod(BigDecimal amountForPeriod) {
        this.amountForPeriod = amountForPeriod;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }
}
