package kz.ixtanor.umag.cabinet.operations.pojo.supply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.BonusProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.PurchaseProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.RefundProduct;
import lombok.Getter;
import lombok.Setter;

/**
 * A supply of the old flow: its supplier, status, type, amounts (total, paid, debt, consignment),
 * dates, the account it is paid from and its purchase, bonus and refund lines.
 */
@Getter
@Setter
public class Supply implements Serializable {
    @Expose
    private Integer id;
    /** The supply list answers one body for both lists: the status comes as the new list's paymentType. */
    @Expose
    @SerializedName("paymentType")
    private SupplyStatus status = SupplyStatus.NEW;
    @Expose
    private SupplyType type;
    @Expose
    private Long supplierId;
    @Expose
    private String supplierName;
    @Expose
    private BigDecimal amount;
    @Expose
    private BigDecimal debt;
    @Expose
    private BigDecimal payment;
    @Expose
    private BigDecimal consignmentAmount;
    @Expose
    private Date docTime;
    @Expose
    private Date time;
    @Expose
    private Date editTime;
    @Expose
    private String comment;
    @Expose
    private Long accountId;
    @Expose
    private Boolean bindProductToSupplier;
    @Expose
    private List<PurchaseProduct> purchaseProducts;
    @Expose
    private List<BonusProduct> bonusProducts;
    @Expose
    private List<RefundProduct> refundProducts;
}
