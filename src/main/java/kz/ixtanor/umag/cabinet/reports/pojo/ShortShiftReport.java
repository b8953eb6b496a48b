/*
 * Carries the figures of one shift report together with its cashier, account and times. The
 * figures include amount sold, deposits, withdrawals, earnings, debt sales, refunds, debt
 * repayments and sale count. Instances are made through the nested Builder, whose chained setters
 * fill its protected fields; build() then passes them in order to the single constructor, and
 * afterwards the report only exposes getters. Every field carries @Expose, so Gson set to honour
 * that annotation writes and reads all of them. equals compares only the fields that are present
 * on both sides, which lets a report with partial data match a fuller one.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.operations.pojo.Cashier;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class ShortShiftReport implements Serializable {
    @Expose
    private Long id; // id отчета
    @Expose
    private Cashier cashier; // пользователь
    @Expose
    private Account account; // счет
    @Expose
    private BigDecimal amount; // сумма проданного
    @Expose
    private Long timeReported; // когда создан отчет
    @Expose
    private Long openTime; // время открытия смены
    /**
     * Stored and returned as given; equals ignores it.
     */
    @Expose
    private Integer auxAttrTypeID;
    @Expose
    private BigDecimal income; // сумма внесения
    @Expose
    private Boolean current; // если текущий отчет
    @Expose
    private BigDecimal totalEarnings; // общая выручка
    @Expose
    private BigDecimal difference; // разница по ккм
    @Expose
    private BigDecimal electEarnings;
    @Expose
    private BigDecimal debtSale; // продажа в долг
    /**
     * Read through getnLeft and set through the Builder's setNLeft; equals does not compare this
     * field.
     */
    @Expose
    private BigDecimal nLeft;
    @Expose
    private BigDecimal physicalEarnings;
    @Expose
    private BigDecimal profit; // прибыль
    @Expose
    private BigDecimal outcome; // сумма изъятий
    @Expose
    private BigDecimal refunds; // сумма возвратов товаров
    @Expose
    private BigDecimal payDebt; // сумма погашения долга
    @Expose
    private BigDecimal saleCount; // кол-во продаж
    /**
     * A primitive long, so when it is not given it is 0 rather than null; equals does not look at
     * it.
     */
    @Expose
    private long previousReportTime; // время прошлого отчета
    /**
     * Filled from the constructor's last parameter, which is named reportTimeMax there.
     */
    @Expose
    private BigDecimal maxDataSetValue; // максимальная продажа

    /**
     * Arguments are matched by position only, and many neighbouring parameters share the type
     * BigDecimal, so swapping two of them still compiles. Builder.build passes them in the same
     * order as the field list.
     */
    public ShortShiftReport(Long id, Cashier cashier, Account account, BigDecimal amount, Long timeReported, Long openTime, Integer auxAttrTypeID, BigDecimal income, Boolean current, BigDecimal totalEarnings, BigDecimal difference, BigDecimal electEarnings, BigDecimal debtSale, BigDecimal nLeft, BigDecimal physicalEarnings, BigDecimal profit, BigDecimal outcome, BigDecimal refunds, BigDecimal payDebt, BigDecimal saleCount, long previousReportTime, BigDecimal reportTimeMax) {
        this.id = id;
        this.cashier = cashier;
        this.account = account;
        this.amount = amount;
        this.timeReported = timeReported;
        this.openTime = openTime;
        this.auxAttrTypeID = auxAttrTypeID;
        this.income = income;
        this.current = current;
        this.totalEarnings = totalEarnings;
        this.difference = difference;
        this.electEarnings = electEarnings;
        this.debtSale = debtSale;
        this.nLeft = nLeft;
        this.physicalEarnings = physicalEarnings;
        this.profit = profit;
        this.outcome = outcome;
        this.refunds = refunds;
        this.payDebt = payDebt;
        this.saleCount = saleCount;
        this.previousReportTime = previousReportTime;
        // The parameter reportTimeMax is stored as maxDataSetValue; the names differ but the value
        // passes through unchanged.
        this.maxDataSetValue = reportTimeMax;
    }

    public Long getId() {
        return id;
    }

    public Cashier getCashier() {
        return cashier;
    }

    public Account getAccount() {
        return account;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getTimeReported() {
        return timeReported;
    }

    public Long getOpenTime() {
        return openTime;
    }

    public Integer getAuxAttrTypeID() {
        return auxAttrTypeID;
    }

    public BigDecimal getIncome() {
        return income;
    }

    public Boolean getCurrent() {
        return current;
    }

    public BigDecimal getTotalEarnings() {
        return totalEarnings;
    }

    public BigDecimal getDifference() {
        return difference;
    }

    public BigDecimal getElectEarnings() {
        return electEarnings;
    }

    public BigDecimal getDebtSale() {
        return debtSale;
    }

    public BigDecimal getnLeft() {
        return nLeft;
    }

    public BigDecimal getPhysicalEarnings() {
        return physicalEarnings;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    public BigDecimal getOutcome() {
        return outcome;
    }

    public long getPreviousReportTime() {
        return previousReportTime;
    }

    public BigDecimal getMaxDataSetValue() {
        return maxDataSetValue;
    }

    /**
     * Treats a report as belonging to a closed shift whenever it has an id, so a report built
     * without setId reads as open; the current flag is not consulted.
     */
    public boolean isShiftClosed(){
        return id != null;
    }

    public BigDecimal getRefunds() {
        return refunds;
    }

    public BigDecimal getPayDebt() {
        return payDebt;
    }

    public BigDecimal getSaleCount() {
        return saleCount;
    }

    /**
     * Compares fields pair by pair but skips any pair where either side is null. A report carrying
     * only a cashier and openTime therefore equals a full report with the same cashier user id and
     * openTime, and two reports whose compared fields are all null are equal. refunds, payDebt,
     * saleCount, nLeft, amount, auxAttrTypeID, previousReportTime and maxDataSetValue are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances of subclasses also pass this check, since instanceof accepts them.
        if (o instanceof ShortShiftReport) {
            ShortShiftReport casted = (ShortShiftReport) o;

            // fields missing on either side are not compared
            boolean isEqFields = true;
            // Once any compared pair differs, &= keeps the result false through the remaining
            // checks.
            if (id != null && casted.getId() != null)
                isEqFields &= id.equals(casted.id);
            if (timeReported != null && casted.timeReported != null)
                isEqFields &= timeReported.equals(casted.timeReported);
            // BigDecimal.equals also compares scale, so 1.0 and 1.00 count as different here.
            if (difference != null && casted.difference != null)
                isEqFields &= difference.equals(casted.difference);
            // Cashiers match by their user's id, not by object equality, so two Cashier objects
            // for the same user count as equal. The call chain requires getUser() and its id to be
            // non-null whenever cashier is set.
            if (cashier != null && casted.cashier != null)
                isEqFields &= cashier.getUser().getId().equals(casted.cashier.getUser().getId());
            // Accounts likewise match only by their id.
            if (account != null && casted.account != null)
                isEqFields &= account.getId().equals(casted.account.getId());
            if (openTime != null && casted.openTime != null)
                isEqFields &= openTime.equals(casted.openTime);
            if (income != null && casted.income != null)
                isEqFields &= income.equals(casted.income);
            // A report marked current does not equal one marked not current when both flags are
            // set.
            if (current != null && casted.current != null)
                isEqFields &= current.equals(casted.current);
            if (totalEarnings != null && casted.totalEarnings != null)
                isEqFields &= totalEarnings.equals(casted.totalEarnings);
            if (electEarnings != null && casted.electEarnings != null)
                isEqFields &= electEarnings.equals(casted.electEarnings);
            if (debtSale != null && casted.debtSale != null)
                isEqFields &= debtSale.equals(casted.debtSale);
            if (physicalEarnings != null && casted.physicalEarnings != null)
                isEqFields &= physicalEarnings.equals(casted.physicalEarnings);
            if (profit != null && casted.profit != null)
                isEqFields &= profit.equals(casted.profit);
            if (outcome != null && casted.outcome != null)
                isEqFields &= outcome.equals(casted.outcome);
            return isEqFields;
        } else {
            return false;
        }
    }

    /**
     * Mutable collector for the constructor arguments; each setter stores one value and returns
     * the builder so calls can chain. build() can be called more than once, each time making a new
     * report from the values held at that moment. The fields are protected so a subclass builder
     * can read them.
     */
    public static class Builder {
        protected Long id; // id отчета
        protected Cashier cashier; // пользователь
        protected Account account; // счет
        protected BigDecimal amount; // сумма проданного
        protected Long timeReported; // когда создан отчет
        protected Long openTime; // время открытия смены
        protected Integer auxAttrTypeID;
        protected BigDecimal income; // сумма внесения
        protected Boolean current; // если текущий отчет
        protected BigDecimal totalEarnings; // общая выручка
        protected BigDecimal difference; // разница по ккм
        protected BigDecimal electEarnings;
        protected BigDecimal debtSale; // продажа в долг
        protected BigDecimal nLeft;
        protected BigDecimal physicalEarnings;
        protected BigDecimal profit; // прибыль
        protected BigDecimal outcome; // сумма изъятий
        protected BigDecimal refunds; // сумма возвратов товаров
        protected BigDecimal payDebt; // сумма погашения долга
        protected BigDecimal saleCount; // кол-во продаж
        protected long previousReportTime; // время прошлого отчета
        protected BigDecimal maxDataSetValue; // максимальная продажа

        /**
         * T is inferred at the call site and the cast is unchecked, which lets a subclass of
         * Builder keep its own type through a chain. If T is inferred as a subclass that this
         * builder is not, a ClassCastException is thrown where the result is used.
         */
        @SuppressWarnings("unchecked")
        public <T extends Builder> T setId(Long id) {
            this.id = id;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setCashier(Cashier cashier) {
            this.cashier = cashier;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setAccount(Account account) {
            this.account = account;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setAmount(BigDecimal amount) {
            this.amount = amount;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setTimeReported(Long timeReported) {
            this.timeReported = timeReported;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setOpenTime(Long openTime) {
            this.openTime = openTime;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setAuxAttrTypeID(Integer auxAttrTypeID) {
            this.auxAttrTypeID = auxAttrTypeID;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setIncome(BigDecimal income) {
            this.income = income;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setCurrent(Boolean current) {
            this.current = current;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setTotalEarnings(BigDecimal totalEarnings) {
            this.totalEarnings = totalEarnings;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setDifference(BigDecimal difference) {
            this.difference = difference;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setElectEarnings(BigDecimal electEarnings) {
            this.electEarnings = electEarnings;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setDebtSale(BigDecimal debtSale) {
            this.debtSale = debtSale;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setNLeft(BigDecimal nLeft) {
            this.nLeft = nLeft;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setPhysicalEarnings(BigDecimal physicalEarnings) {
            this.physicalEarnings = physicalEarnings;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setProfit(BigDecimal profit) {
            this.profit = profit;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setOutcome(BigDecimal outcome) {
            this.outcome = outcome;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setRefunds(BigDecimal refunds) {
            this.refunds = refunds;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setPayDebt(BigDecimal payDebt) {
            this.payDebt = payDebt;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setSaleCount(BigDecimal saleCount) {
            this.saleCount = saleCount;
            return (T) this;
        }

        /**
         * Left unset, this stays 0 because the field is a primitive long.
         */
        @SuppressWarnings("unchecked")
        public <T extends Builder> T setPreviousReportTime(long previousReportTime) {
            this.previousReportTime = previousReportTime;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends Builder> T setMaxDataSetValue(BigDecimal maxDataSetValue) {
            this.maxDataSetValue = maxDataSetValue;
            return (T) this;
        }



        /**
         * Builds a fresh report from the values set so far. Any setter never called leaves null in
         * its field, except previousReportTime, which is 0.
         */
        public ShortShiftReport build(){
            return new ShortShiftReport(id, cashier, account, amount, timeReported, openTime, auxAttrTypeID, income, current, totalEarnings, difference, electEarnings, debtSale, nLeft, physicalEarnings, profit, outcome, refunds, payDebt, saleCount, previousReportTime, maxDataSetValue);
        }
    }
}
