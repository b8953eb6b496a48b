/*
 * Holds the payload of a push notification: supplier store id, campaign id, barcode and PushType,
 * all @Expose. Every field is set once in the constructor and only read afterwards, since the
 * class has getters but no setters. Being Serializable, it can go through Java serialization as a
 * whole.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.notification;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import kz.pelnera.android.umag.pojos.notification.PushType;

public class PushData implements Serializable {
    @Expose
    private Integer supplierStoreId;
    @Expose
    private Integer campaignId;
    @Expose
    private Long barcode;
    @Expose
    private PushType notificationType;

    public PushData(Integer supplierStoreId, Integer campaignId, Long barcode, PushType notificationType) {
        this.supplierStoreId = supplierStoreId;
        this.campaignId = campaignId;
        this.barcode = barcode;
        this.notificationType = notificationType;
    }

    public Integer getSupplierStoreId() {
        return supplierStoreId;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public Long getBarcode() {
        return barcode;
    }

    public PushType getNotificationType() {
        return notificationType;
    }
}
