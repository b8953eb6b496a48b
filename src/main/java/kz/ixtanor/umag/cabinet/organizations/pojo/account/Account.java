/*
 * Describes one account read from JSON by Gson, with its balance, owner agent, store, rates and
 * card details, and compares accounts by server id alone. Every field is set only through the
 * constructor, so code that needs a changed account copies it with newBuilder, applies setters and
 * calls build. The builder fills a missing id with -1 before construction. toString renders the
 * name with the balance and the current currency's short name.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import kz.pelnera.android.umag.pojos.Unique;
import kz.pelnera.android.umag.pojos.dto.MapByField;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;

public class Account implements Unique {
    /**
     * localId has no Expose annotation, so a Gson set to require Expose neither reads nor writes
     * it; it travels only through the constructor and the builder.
     */
    private final Long localId;
    @Expose
    @MapByField
    private final Long id;

    @Expose
    private final String name;

    @Expose
    private final Long agentId;

    @Expose
    private final Boolean deleted;

    @Expose
    private final Boolean visibleToPos;

    @Expose
    private final Long cashbackRate;

    @Expose
    private final Long bankFeeRate;

    @Expose
    private final Long storeId;

    /**
     * The balance is stored as cash, but its JSON key is value.
     */
    @Expose
    @SerializedName(value = "value")
    private final BigDecimal cash;

    @Expose
    private final Boolean allowNegative;

    @Expose
    private AccountType type;

    @Expose
    private Boolean autoWithdrawalAllowed;

    @Expose
    private String cardLastFour;

    @Expose
    private String cardType;

    /**
     * Takes every field by position; build() passes them in this same order.
     */
    public Account(Long localId, Long id, String name, Long agentId, Boolean deleted, Boolean visibleToPos, Long cashbackRate, Long bankFeeRate, Long storeId, BigDecimal cash, Boolean allowNegative, AccountType type,
            Boolean autoWithdrawalAllowed, String cardLastFour, String cardType) {
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.agentId = agentId;
        this.deleted = deleted;
        this.visibleToPos = visibleToPos;
        this.cashbackRate = cashbackRate;
        this.bankFeeRate = bankFeeRate;
        this.storeId = storeId;
        this.cash = cash;
        this.allowNegative = allowNegative;
        this.type = type;
        this.autoWithdrawalAllowed = autoWithdrawalAllowed;
        this.cardLastFour = cardLastFour;
        this.cardType = cardType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Long getLocalId() {
        return localId;
    }

    public Long getAgentId() {
        return this.agentId;
    }

    public Boolean getDeleted() {
        return this.deleted;
    }

    public Boolean getVisibleToPos() {
        return this.visibleToPos;
    }

    public Long getCashbackRate() {
        return this.cashbackRate;
    }

    public Long getBankFeeRate() {
        return this.bankFeeRate;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public BigDecimal getCash() {
        return this.cash;
    }

    /**
     * Returns the boxed value as stored, so it can be null, and unboxing it directly would throw
     * NullPointerException.
     */
    public Boolean isAllowNegative() {
        return this.allowNegative;
    }

    public AccountType getType() {
        return this.type;
    }

    public Boolean getAutoWithdrawalAllowed() {
        return this.autoWithdrawalAllowed;
    }

    public String getCardLastFour() {
        return this.cardLastFour;
    }

    public String getCardType() {
        return this.cardType;
    }

    /**
     * Starts a builder preloaded with every field of this account, which is how a modified copy is
     * made here.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        // A null name renders as the empty string, and the balance part is appended only when cash
        // is set.
        String res = this.name != null ? this.name : "";
        if (this.cash != null) {
            // stripTrailingZeros drops scale and toPlainString keeps the result out of exponent
            // form: 1500.00 becomes 1.5E+3 after stripping but prints as 1500, and 12.50 prints as
            // 12.5.
            res = res + " (" + this.cash.stripTrailingZeros().toPlainString() + " " + CurrencyLiveData.getInstance().getShortName() + ")";
        }

        return res;
    }

    @Override
    public boolean equals(Object o) {
        // Only id is compared, so two accounts with the same id are equal even if name, balance or
        // any other field differs; a non-Account argument, including null, gives false.
        if (o instanceof Account) {
            Account that = (Account)o;
            return ObjectUtils.equals(this.id, that.id);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes id alone to agree with equals; a null id hashes to 0.
        return this.id != null ? this.id.hashCode() : 0;
    }

    /**
     * Mutable builder for Account; any field left unset stays null in the built account, except
     * id.
     */
    public static class Builder {
        private Long localId;
        private Long id;
        private String name;
        private BigDecimal cash;
        private Boolean allowNegative;
        private AccountType type;
        private Boolean deleted;
        private Long agentId;
        private Long cashbackRate;
        private Long bankFeeRate;
        private Long storeId;
        private Boolean visibleToPos;
        private Boolean autoWithdrawalAllowed;
        private String cardLastFour;
        private String cardType;

        public Builder() {
        }

        public Builder(Long id) {
            this.id = id;
        }

        public Builder(String name) {
            this.name = name;
        }

        /**
         * Copies every field, including localId, so build() reproduces the source unless a setter
         * changes something.
         */
        public Builder(Account account) {
            this.localId = account.localId;
            this.id = account.id;
            this.name = account.name;
            this.cash = account.cash;
            this.allowNegative = account.allowNegative;
            this.type = account.type;
            this.deleted = account.deleted;
            this.agentId = account.agentId;
            this.cashbackRate = account.cashbackRate;
            this.bankFeeRate = account.bankFeeRate;
            this.storeId = account.storeId;
            this.visibleToPos = account.visibleToPos;
            this.autoWithdrawalAllowed = account.autoWithdrawalAllowed;
            this.cardLastFour = account.cardLastFour;
            this.cardType = account.cardType;
        }

        /**
         * This setter and the two below return nothing, so they cannot be chained like the other
         * setters.
         */
        public void setStoreId(Long storeId) {
            this.storeId = storeId;
        }

        public void setLocalId(Long localId) {
            this.localId = localId;
        }

        public void setVisibleToPos(Boolean visibleToPos) {
            this.visibleToPos = visibleToPos;
        }

        public Builder setDeleted(Boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public Builder setAgentId(Long agentId) {
            this.agentId = agentId;
            return this;
        }

        public Builder setCashbackRate(Long cashbackRate) {
            this.cashbackRate = cashbackRate;
            return this;
        }

        public Builder setBankFeeRate(Long bankFeeRate) {
            this.bankFeeRate = bankFeeRate;
            return this;
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCash(BigDecimal cash) {
            this.cash = cash;
            return this;
        }

        public Builder setAllowNegative(Boolean allowNegative) {
            this.allowNegative = allowNegative;
            return this;
        }

        public Builder setType(AccountType type) {
            this.type = type;
            return this;
        }

        public Builder setAutoWithdrawalAllowed(Boolean autoWithdrawalAllowed) {
            this.autoWithdrawalAllowed = autoWithdrawalAllowed;
            return this;
        }

        public Builder setCardLastFour(String cardLastFour) {
            this.cardLastFour = cardLastFour;
            return this;
        }

        public Builder setCardType(String cardType) {
            this.cardType = cardType;
            return this;
        }

        public Account build() {
            // The placeholder -1 is written into the builder itself, so a reused builder keeps it,
            // and every account built without an id equals every other such account because equals
            // compares ids only.
            if (this.id == null) {
                this.id = -1L;
            }

            return new Account(this.localId, this.id, this.name, this.agentId, this.deleted, this.visibleToPos, this.cashbackRate, this.bankFeeRate, this.storeId, this.cash, this.allowNegative, this.type,
                    this.autoWithdrawalAllowed, this.cardLastFour, this.cardType);
        }
    }
}
