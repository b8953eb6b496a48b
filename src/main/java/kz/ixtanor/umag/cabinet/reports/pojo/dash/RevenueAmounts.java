/*
 * Holds one dated revenue amount as read by Gson. Only fields marked Expose take part when the
 * Gson instance is set to filter on that annotation.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RevenueAmounts {
    @Expose
    private Date date;
    /**
     * Accepts either revenueAmount or saleAmount as the JSON key; if both appear, the last one
     * read wins.
     */
    @Expose
    @SerializedName(value = "revenueAmount", alternate = {"saleAmount"})
    private Float revenueAmount;

    public Date getDate() {
        return date;
    }

    public Float getRevenueAmount() {
        return revenueAmount;
    }
}
