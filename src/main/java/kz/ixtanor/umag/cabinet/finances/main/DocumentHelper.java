/*
 * Builds period labels and payment totals for the finances screens, resolving every string through
 * the held Context. getPaymentsAmount and calculateSumByDay share one sign rule: INVESTMENT and
 * SUPPLY_REFUND amounts are added, SUPPLY, ORDER, DIVIDEND and EXPENSE amounts are subtracted, and
 * payments with no type are skipped. calculateSumByDay also groups that net by local calendar day.
 * getPeriodNameByFilters reads a string-keyed filter map ("dateRange", "from", "accountId" and
 * others) to choose a label. The remaining helpers map accounts by id and drop untyped payments,
 * and none of the methods keep state between calls.
 */
package kz.ixtanor.umag.cabinet.finances.main;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.pelnera.android.umag.utils.time.DateRange;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class DocumentHelper {

    private final Context context;

    public DocumentHelper(Context context) {
        this.context = context;
    }

    /**
     * Formats the current month as a standalone month name ("LLLL") and puts it into
     * filter_spec_period, which is the same label getPeriodNameByFilters gives a MONTH range.
     */
    public String getDefaultPeriodName() {
        String month = DateFormats.withFormat("LLLL").format(
                TimeUtils.getFirstDayOfMonth(new Date(TimeUtils.getCurrentTimeMillis()))
        );
        return context.getString(R.string.filter_spec_period, month);
    }

    /**
     * Returns the net of the list, for example INVESTMENT 100 and EXPENSE 30 give 70. An empty
     * list gives ZERO, and a type that matches no case leaves the sum unchanged.
     */
    public BigDecimal getPaymentsAmount(List<Payment> payments) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Payment payment : payments) {
            BigDecimal paymentAmount = payment.getAmount();
            if (payment.getType() == null) {
                continue;
            }
            switch (payment.getType()) {
                case INVESTMENT:
                case SUPPLY_REFUND:
                    sum = sum.add(paymentAmount);
                    break;
                case SUPPLY:
                case ORDER:
                case DIVIDEND:
                case EXPENSE:
                    sum = sum.subtract(paymentAmount);
                    break;
            }
        }
        return sum;
    }

    public Map<Long, BigDecimal> calculateSumByDay(List<Payment> payments) {
        Map<Long, BigDecimal> sumByDay = new HashMap<>();
        for (Payment payment : payments) {
            // Epoch milliseconds shifted by the default time zone's offset are divided by
            // 86,400,000, so days are counted in local time, as the list's day headers group them.
            // For example, in UTC 90,000,000 ms is day 1.
            long time = payment.getTime().getTime();
            long dayNumberSinceEpoch = TimeUnit.MILLISECONDS.toDays(time + TimeZone.getDefault().getOffset(time));
            // A day's first payment creates a ZERO entry before its type is checked, so a day that
            // holds only untyped payments still appears in the map with ZERO.
            BigDecimal paymentSum = sumByDay.get(dayNumberSinceEpoch);
            if (paymentSum == null) {
                sumByDay.put(dayNumberSinceEpoch, BigDecimal.ZERO);
                paymentSum = BigDecimal.ZERO;
            }
            // The key was put just above, so only a null type skips the payment here.
            if (!sumByDay.containsKey(dayNumberSinceEpoch) || payment.getType() == null) {
                continue;
            }
            switch (payment.getType()) {
                case INVESTMENT:
                case SUPPLY_REFUND:
                    sumByDay.put(dayNumberSinceEpoch, paymentSum.add(payment.getAmount()));
                    break;
                case SUPPLY:
                case ORDER:
                case DIVIDEND:
                case EXPENSE:
                    sumByDay.put(dayNumberSinceEpoch, paymentSum.subtract(payment.getAmount()));
                    break;
            }
        }
        return sumByDay;
    }


    /**
     * The label is date-based only when "dateRange" is present and none of "accountId", "userId",
     * "fromAmount" or "toAmount" is set, so any of those keys forces the custom-period label.
     */
    public String getPeriodNameByFilters(HashMap<String, Object> filters) {
        DateRange dateRange = DateRange.NONE;
        boolean filterByDate = false;
        String active_period;

        if (filters.containsKey("dateRange")) {
            // The value under "dateRange" is cast to DateRange, so the filter map must store that
            // type under this key.
            dateRange = (DateRange) filters.get("dateRange");
            filterByDate = true;
        }

        if (filters.containsKey("accountId") || filters.containsKey("userId") ||
                filters.containsKey("fromAmount") || filters.containsKey("toAmount")) {
            filterByDate = false;
        }

        if (filterByDate) {
            switch (dateRange) {
                case TODAY:
                case YESTERDAY:
                    active_period = context.getString(dateRange.nameResId);
                    active_period = context.getString(R.string.filter_spec_period, active_period);
                    break;
                case WEEK:
                    // A WEEK range gets the "this week" label only when its "from" date falls in
                    // the current week, and any other week is labelled as a custom period.
                    Date from = (Date) filters.get("from");
                    active_period = TimeUtils.isWeekSameAsCurrentWeek(from)
                            ? context.getString(R.string.filter_spec_period_week)
                            : context.getString(R.string.filter_custom_period);
                    break;
                case MONTH:
                    // The month name comes from the "from" date and not from today, so a range
                    // that starts in an earlier month names that month.
                    Date date = (Date) filters.get("from");
                    String monthName = DateFormats.withFormat("LLLL").format(date);
                    active_period = context.getString(R.string.filter_spec_period, monthName);
                    break;
                default:
                    active_period = context.getString(R.string.filter_custom_period);
                    break;
            }
        } else {
            active_period = context.getString(R.string.filter_custom_period);
        }
        return active_period;
    }


    /**
     * If two accounts share an id, the later account's name replaces the earlier one.
     */
    public HashMap<Long, String> getMappedAccountsName(List<Account> accounts) {
        HashMap<Long, String> accountIdAndNames = new HashMap<>();
        for (Account account : accounts) {
            accountIdAndNames.put(account.getId(), account.getName());
        }
        return accountIdAndNames;
    }

    /**
     * Returns a new list in the same order, keeping only typed payments, and leaves the input list
     * unchanged.
     */
    public List<Payment> filterPaymentsByType(final List<Payment> payments) {
        List<Payment> newPayments = new ArrayList<>();
        for (Payment payment : payments) {
            if (payment.getType() != null) {
                newPayments.add(payment);
            }
        }
        return newPayments;
    }
}
