/*
 * Models one finance payment as received from the server through Gson, with ids, amount, type,
 * note and timestamps. The Builder copies nine of those fields out of an existing Payment or
 * starts empty, and build() turns them back into a new Payment. The nested Type enum ties each
 * payment category to a display string resource and to the key string used by the server. Type.map
 * and Type.getQueryKey convert between the two for every category except ALL.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.payment;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import kz.ixtanor.umag.cabinet.finances.R;

public class Payment implements Serializable {
    @Expose
    private Long id;
    @Expose
    private Long companyId;
    @Expose
    private Long storeId;
    @Expose
    private BigDecimal amount;
    @Expose
    private Long accountId;
    /**
     * Gson maps enums by constant name by default, so a server value outside the seven names
     * becomes null here rather than ALL; Type.map is the lenient path.
     */
    @Expose
    private Type type;
    @Expose
    private Long userId;
    @Expose
    private String note;
    @Expose
    private Date docTime;
    @Expose
    private Date createTime;
    @Expose
    private Date editTime;
    @Expose
    private Long moySkladTxNo;
    @Expose
    private Long cloudPaymentsTxId;
    @Expose
    private Long kaspiPaymentTxId;
    @Expose
    private Long entityId;

    /**
     * Sets only nine fields; a Payment made here, or by the Builder, has createTime, editTime,
     * entityId and the three transaction ids left null, while Gson fills every exposed field by
     * reflection.
     */
    public Payment(Long id, Long companyId, Long storeId, BigDecimal amount, Long accountId, Type type, Long userId, String note, Date docTime) {
        this.id = id;
        this.companyId = companyId;
        this.storeId = storeId;
        this.amount = amount;
        this.accountId = accountId;
        this.type = type;
        this.userId = userId;
        this.note = note;
        this.docTime = docTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Type getType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns docTime, the same value as getDocTime; it pairs with Builder.setTime.
     */
    public Date getTime() {
        return docTime;
    }

    public Long getMoySkladTxNo() {
        return moySkladTxNo;
    }

    public Long getCloudPaymentsTxId() {
        return cloudPaymentsTxId;
    }

    public Long getKaspiPaymentTxId() {
        return kaspiPaymentTxId;
    }

    public Long getEntityId() {
        return entityId;
    }

    public Date getDocTime() {
        return docTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getEditTime() {
        return editTime;
    }

    /**
     * Starts a Builder from this payment's nine constructor fields, so rebuilding drops
     * createTime, editTime, entityId and the transaction ids.
     */
    public Payment.Builder newBuilder(){
        return new Payment.Builder(this);
    }


    /**
     * Mutable, chainable holder for the constructor arguments; each setter returns this so calls
     * can be chained before build().
     */
    public static final class Builder {
        private Long id;
        private Long companyId;
        private Long storeId;
        private BigDecimal amount;
        private Long accountId;
        private Type type;
        private Long userId;
        private String note;
        private Date docTime;

        /**
         * Reads the private fields directly, which a nested class may do; a null payment throws
         * NullPointerException on the first read.
         */
        public Builder(Payment payment) {
            this.id = payment.id;
            this.companyId = payment.companyId;
            this.storeId =payment.storeId;
            this.amount=payment.amount;
            this.accountId = payment.accountId;
            this.type = payment.type;
            this.userId = payment.userId;
            this.note = payment.note;
            this.docTime = payment.docTime;
        }

        /**
         * Every field starts null, so build() without setters gives a Payment whose ids, amount,
         * type and date are all null.
         */
        public Builder() {}

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }


        public Builder setCompanyId(Long companyId) {
            this.companyId = companyId;
            return this;
        }

        public Builder setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }


        public Builder setAmount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }


        public Builder setAccountId(Long accountId) {
            this.accountId = accountId;
            return this;
        }


        public Builder setType(Type type) {
            this.type = type;
            return this;
        }


        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setTime(Date docTime) {
            this.docTime = docTime;
            return this;
        }

        /**
         * Creates a fresh Payment on each call, so the builder can be changed and reused
         * afterwards; the Date and BigDecimal references are passed on, not copied.
         */
        public Payment build() {
            return new Payment(id, companyId, storeId, amount, accountId, type, userId, note, docTime);
        }
    }
    /**
     * Payment categories for filtering and display; ALL has a null query key, so any caller of
     * getQueryKey must handle null for it.
     */
    public enum Type {
        ALL(R.string.all, null),
        INVESTMENT(R.string.investment_title, "INVESTMENT"),
        EXPENSE(R.string.expenses_title, "EXPENSE"),
        DIVIDEND(R.string.dividends_title, "DIVIDEND"),
        SUPPLY(R.string.supply, "SUPPLY"),
        SUPPLY_REFUND(R.string.supply_refund,"SUPPLY_REFUND"),
        ORDER(R.string.orders_to_suppliers,"ORDER");
        private final String queryKey;
        private final int nameResId;
        /**
         * Turns a server string into a constant by exact, case-sensitive match, falling back to
         * ALL: map("SUPPLY") gives SUPPLY, while map("supply") or map("X") gives ALL. A null
         * argument throws NullPointerException, because switching on a String calls its hashCode.
         * For every constant other than ALL, map(t.getQueryKey()) returns t; ALL's null key would
         * throw.
         */
        public static Type map (String type){
            switch (type){
                case "INVESTMENT":
                    return INVESTMENT;
                case "EXPENSE":
                    return EXPENSE;
                case "DIVIDEND":
                    return DIVIDEND;
                case "SUPPLY":
                    return SUPPLY;
                case "SUPPLY_REFUND":
                    return SUPPLY_REFUND;
                case "ORDER":
                    return ORDER;
                default:
                    return ALL;

            }
        }

        public int nameResId() {
            return nameResId;
        }

        Type(int nameResId, String queryKey){
            this.nameResId = nameResId;
            this.queryKey = queryKey;
        }

        public String getQueryKey() {
            return queryKey;
        }
    }
}
