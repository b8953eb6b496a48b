/*
 * Carries one cash transfer between accounts in the shape Gson reads and writes. TransferService
 * sends it as the body when creating or editing, and returns it for a single transfer. id and
 * userId have getters only, so in this class they are filled from JSON. The user and the four
 * names are not marked @Expose and are set through their setters after loading.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.transfers;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

/**
 * A cash move from one account (and store) to another; time is in epoch milliseconds. The user and
 * the four names are filled on the client from the list response's maps.
 */
public class Transfer {
    @Expose
    private Long id;
    @Expose
    private Long userId;
    @Expose
    private Long fromStoreId;
    @Expose
    private Long toStoreId;
    @Expose
    private Long fromAccountId;
    @Expose
    private Long toAccountId;
    /**
     * BigDecimal keeps the amount's decimal digits exact through parsing and sums.
     */
    @Expose
    private BigDecimal transferAmount;
    @Expose
    private Long time;
    @Expose
    private String comment;

    private User user;
    private String fromAccountName;
    private String toAccountName;
    private String fromStoreName;
    private String toStoreName;

    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Long getFromStoreId() {
        return fromStoreId;
    }

    public void setFromStoreId(Long fromStoreId) {
        this.fromStoreId = fromStoreId;
    }

    public Long getToStoreId() {
        return toStoreId;
    }

    public void setToStoreId(Long toStoreId) {
        this.toStoreId = toStoreId;
    }

    public Long getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(Long fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public Long getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(Long toAccountId) {
        this.toAccountId = toAccountId;
    }

    public BigDecimal getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(BigDecimal transferAmount) {
        this.transferAmount = transferAmount;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFromAccountName() {
        return fromAccountName;
    }

    public void setFromAccountName(String fromAccountName) {
        this.fromAccountName = fromAccountName;
    }

    public String getToAccountName() {
        return toAccountName;
    }

    public void setToAccountName(String toAccountName) {
        this.toAccountName = toAccountName;
    }

    public String getFromStoreName() {
        return fromStoreName;
    }

    public void setFromStoreName(String fromStoreName) {
        this.fromStoreName = fromStoreName;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }
}
