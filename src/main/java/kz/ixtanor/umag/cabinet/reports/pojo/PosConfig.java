/*
 * Settings of one point-of-sale terminal as read from JSON: its id, last created agent, last sync
 * time and receipt-printer options, all read-only.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import kz.pelnera.android.umag.pojos.dto.MapByField;

public class PosConfig implements Serializable {
    @Expose @MapByField private Long posId;
    @Expose private String lastCreatedAgent;
    @Expose private Long lastSyncTime;
    @Expose private String printerHeader;
    @Expose private String printerFooter;
    /**
     * The numeric settings are Long wrappers, so they read as null when the JSON omits them. The
     * two boolean flags default to false instead.
     */
    @Expose private Long printerPaperWidth;
    @Expose private Long printerPaperLanguage;
    @Expose private boolean printerVatOnReceipt;
    @Expose private boolean printerTableView;

    public Long getPosId() {
        return posId;
    }

    public String getLastCreatedAgent() {
        return lastCreatedAgent;
    }

    public Long getLastSyncTime() {
        return lastSyncTime;
    }

    public String getPrinterHeader() {
        return printerHeader;
    }

    public String getPrinterFooter() {
        return printerFooter;
    }

    public Long getPrinterPaperWidth() {
        return printerPaperWidth;
    }

    public Long getPrinterPaperLanguage() {
        return printerPaperLanguage;
    }

    public boolean isPrinterVatOnReceipt() {
        return printerVatOnReceipt;
    }

    public boolean isPrinterTableView() {
        return printerTableView;
    }
}
