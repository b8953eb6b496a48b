/*
 * Carries chart series for a dashboard period on top of the inherited totals. Each of the five
 * series is parsed from JSON into chart Entry lists by EntryArrayTypeAdapter, and timeLabels holds
 * the axis labels. Callers pick a series by passing one of the tag constants to get(), which maps
 * a tag to its field. Each constant equals the name of the field it selects, so a tag is also that
 * series' JSON key.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

import kz.ixtanor.umag.cabinet.reports.rest.converters.EntryArrayTypeAdapter;

public class Statistics extends TotalAmounts {

    /**
     * These are the only tags get() recognises. Renaming a field without changing its constant
     * breaks the match between tag and JSON key.
     */
    public static final String FIRST_COSTS = "firstCosts";
    public static final String EARNINGS = "earnings";
    public static final String GROSS_PROFITS = "grossProfits";
    public static final String SALES_COUNT = "salesCount";
    public static final String AVERAGE_CHECK = "averageCheck";

    /**
     * Parsed through EntryArrayTypeAdapter rather than Gson's default list handling, so the
     * accepted JSON shape is whatever that adapter reads.
     */
    @Expose
    @JsonAdapter(value = EntryArrayTypeAdapter.class)
    private List<Entry> earnings;
    @Expose
    @JsonAdapter(value = EntryArrayTypeAdapter.class)
    private List<Entry> firstCosts;
    @Expose
    @JsonAdapter(value = EntryArrayTypeAdapter.class)
    private List<Entry> grossProfits;
    @Expose
    @JsonAdapter(value = EntryArrayTypeAdapter.class)
    private List<Entry> salesCount;
    @Expose
    @JsonAdapter(value = EntryArrayTypeAdapter.class)
    private List<Entry> averageCheck;

    /**
     * Plain string list with default Gson handling; no code here ties its length to the length of
     * any series.
     */
    @Expose
    private List<String> timeLabels;

    /**
     * Switches on the tag string. A null tag throws NullPointerException, because a switch on a
     * String calls hashCode on it.
     */
    public List<Entry> get(String tag) {
        switch (tag) {
            case EARNINGS:
                return earnings;
            case FIRST_COSTS:
                return firstCosts;
            case GROSS_PROFITS:
                return grossProfits;
            case SALES_COUNT:
                return salesCount;
            case AVERAGE_CHECK:
                return averageCheck;
            // An unknown tag gets a fresh empty list, not null, so callers can iterate it. A known
            // tag whose field was never set still returns null.
            default:
                return new ArrayList<>();
        }
    }

    public List<Entry> getEarnings() {
        return earnings;
    }

    public void setEarnings(List<Entry> earnings) {
        this.earnings = earnings;
    }

    public List<Entry> getFirstCosts() {
        return firstCosts;
    }

    public void setFirstCosts(List<Entry> firstCosts) {
        this.firstCosts = firstCosts;
    }

    public List<Entry> getGrossProfits() {
        return grossProfits;
    }

    public void setGrossProfits(List<Entry> grossProfits) {
        this.grossProfits = grossProfits;
    }

    public List<Entry> getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(List<Entry> salesCount) {
        this.salesCount = salesCount;
    }

    public List<Entry> getAverageCheck() {
        return averageCheck;
    }

    public void setAverageCheck(List<Entry> averageCheck) {
        this.averageCheck = averageCheck;
    }

    public List<String> getTimeLabels() {
        return timeLabels;
    }

    public void setTimeLabels(List<String> timeLabels) {
        this.timeLabels = timeLabels;
    }
}
