/*
 * Describes one wholesale document for Gson exchange: its time, customer, account, store, cashier
 * and user references, amounts, product lines and flags. Only some fields have getters or setters.
 * The rest, such as companyName, electAmount, warehouseId, ofd, isEditable and storeAddress, are
 * reached only through Gson serialization. The time field alone uses a custom type adapter.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.wholesale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kz.ixtanor.umag.cabinet.operations.pojo.Cashier;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class Wholesale {

    /**
     * Gson reads and writes this Date through WholesaleTimeTypeAdapter instead of its default Date
     * handling, so the wire format of time is decided there.
     */
    @Expose
    @JsonAdapter(WholesaleTimeTypeAdapter.class)
    private Date time;
    @Expose
    private Long customerId;

    @Expose
    private Long id;

    @Expose
    private Long accountId;

    @Expose
    private List<WholesaleProduct> saleProducts;
    @Expose
    private String companyName;
    @Expose
    private String comment;

    @Expose
    private BigDecimal electAmount;

    @Expose
    private BigDecimal amount;
    @Expose
    private Long userId;
    @Expose
    private Long storeId;
    @Expose
    private Long cashierId;
    @Expose
    private Cashier cashier;
    @Expose
    private String accountName;
    @Expose
    private Long receiptNo;
    @Expose
    private Integer warehouseId;
    @Expose
    private Boolean ofd;
    @Expose
    private Boolean isEditable;
    @Expose
    private String storeAddress;
    @Expose
    private User user;
    /**
     * type is a bare Integer, not the SaleType enum used by TransactionByCheck; this class puts no
     * limit on its values.
     */
    @Expose
    private Integer type;

    @Expose
    private Boolean isAutosaveWholesalePriceEnabled;

    public Long getUserId() {
        return userId;
    }

    public Long getCashierId() {
        return cashierId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAccountName() {
        return accountName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Integer getType() {
        return type;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Cashier getCashier() {
        return cashier;
    }

    public String getComment() {
        return comment;
    }

    public Long getId() {
        return id;
    }

    public Date getTime() {
        return time;
    }

    public List<WholesaleProduct> getSaleProducts() {
        return saleProducts;
    }

    public User getUser() {
        return user;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setSaleProducts(List<WholesaleProduct> saleProducts) {
        this.saleProducts = saleProducts;
    }

    /**
     * This setter is the only accessor for the flag; its value leaves the object through Gson
     * serialization.
     */
    public void setAutosaveWholesalePriceEnabled(Boolean autosaveWholesalePriceEnabled) {
        isAutosaveWholesalePriceEnabled = autosaveWholesalePriceEnabled;
    }
}
