/*
 * Holds a company's subscription terms as read by Gson: counts of stores, users and POS terminals,
 * a price for each of those, a tariff price, and subscription, next billing and expiry dates. Only
 * fields marked @Expose take part when Gson is built to skip unannotated fields. Getters return
 * counts, prices and the next billing date, and the four price setters let callers overwrite
 * prices after parsing. Implementing Serializable lets an instance travel in an Intent or Bundle
 * extra.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CompanyTariffPlan implements Serializable {
    /**
     * Boxed Long rather than long, so a value missing from the JSON stays null instead of becoming
     * zero.
     */
    @Expose
    private Long companyId;
    @Expose
    private Long storeCount;
    @Expose
    private Long userCount;
    @Expose
    private Long posCount;
    @Expose
    private Date subscriptionDate;
    @Expose
    private Date nextBillingDate;
    @Expose
    private Date expiringDate;
    /**
     * BigDecimal keeps money amounts exact, unlike double; callers should compare with compareTo,
     * since equals also checks scale.
     */
    @Expose
    private BigDecimal storePrice;
    @Expose
    private BigDecimal userPrice;
    @Expose
    private BigDecimal posPrice;
    @Expose
    private BigDecimal tariffPrice;

    public Long getStoreCount() {
        return storeCount;
    }

    public Long getUserCount() {
        return userCount;
    }

    public Long getPosCount() {
        return posCount;
    }

    public BigDecimal getPosPrice() {
        return posPrice;
    }

    public BigDecimal getUserPrice() {
        return userPrice;
    }

    public BigDecimal getStorePrice() {
        return storePrice;
    }

    public Date getNextBillingDate() {
        return nextBillingDate;
    }

    public void setPosPrice(BigDecimal posPrice) {
        this.posPrice = posPrice;
    }

    public void setUserPrice(BigDecimal userPrice) {
        this.userPrice = userPrice;
    }

    public void setStorePrice(BigDecimal storePrice) {
        this.storePrice = storePrice;
    }

    public BigDecimal getTariffPrice() {
        return tariffPrice;
    }

    public void setTariffPrice(BigDecimal tariffPrice) {
        this.tariffPrice = tariffPrice;
    }
}
