package kz.ixtanor.umag.cabinet.reports.pojo.dash;

import com.google.gson.annotations.Expose;

/**
 * A cash box (POS) of a selected store and when it last synced with the server (epoch ms).
 */
public class CashBoxSync {
    @Expose private String name;
    @Expose private String storeName;
    @Expose private SyncStatus status;
    @Expose private Long lastSyncTime;

    public String getName() {
        return name;
    }

    public String getStoreName() {
        return storeName;
    }

    public SyncStatus getStatus() {
        return status;
    }

    public Long getLastSyncTime() {
        return lastSyncTime;
    }
}
