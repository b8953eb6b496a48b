/*
 * Abstract Gson-read row of sale statistics. It holds sale and refund quantities and amounts, a
 * margin, two percentages, a barcode and a unit of measure. Each field is read from the JSON key
 * named in its SerializedName annotation. Because the class is abstract, it is only created
 * through subclasses, and Serializable lets rows be written with Java serialization.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.statistic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public abstract class SaleCommonDto implements Serializable {

    /**
     * One field takes the name for every report kind. Whichever of categoryName, supplierName,
     * customerName or productName appears in the JSON fills it, and if several appear, the last
     * one read wins. The getter keeps the categoryName label whatever the source key.
     */
    @Expose
    @SerializedName(value = "categoryName", alternate = {"supplierName", "customerName", "productName"})
    private String categoryName;
    /**
     * Sale and refund figures are separate fields. Nothing here nets refunds against sales or
     * computes the margin, which arrives ready in marginAmount.
     */
    @Expose
    @SerializedName(value = "saleQuantity")
    private BigDecimal saleQuantity;
    @Expose
    @SerializedName(value = "saleSellingAmount")
    private BigDecimal saleSellingAmount;
    @Expose
    @SerializedName(value = "saleArrivalAmount")
    private BigDecimal saleArrivalAmount;
    @Expose
    @SerializedName(value = "refundQuantity")
    private BigDecimal refundQuantity;
    @Expose
    @SerializedName(value = "refundSellingAmount")
    private BigDecimal refundSellingAmount;
    @Expose
    @SerializedName(value = "marginAmount")
    private BigDecimal marginAmount;
    @Expose
    @SerializedName(value = "refundArrivalAmount")
    private BigDecimal refundArrivalAmount;
    /**
     * Stored as a Long, so a barcode's leading zeros are not kept, and a non-numeric barcode in
     * the JSON fails Gson parsing.
     */
    @Expose
    @SerializedName(value = "barcode")
    private Long barcode;
    /**
     * Percentages arrive precomputed in the JSON; no code here derives them from the amounts.
     */
    @Expose
    @SerializedName(value = "returnPercentage")
    private BigDecimal returnPercentage;
    @Expose
    @SerializedName(value = "markupPercentage")
    private BigDecimal markupPercentage;
    /**
     * Unit of measure as a free string, left null when the response does not include it.
     */
    @Expose
    @SerializedName(value = "measure")
    private String measure;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public BigDecimal getSaleQuantity() {
        return saleQuantity;
    }

    public void setSaleQuantity(BigDecimal saleQuantity) {
        this.saleQuantity = saleQuantity;
    }

    public BigDecimal getSaleSellingAmount() {
        return saleSellingAmount;
    }

    public void setSaleSellingAmount(BigDecimal saleSellingAmount) {
        this.saleSellingAmount = saleSellingAmount;
    }

    public BigDecimal getSaleArrivalAmount() {
        return saleArrivalAmount;
    }

    public void setSaleArrivalAmount(BigDecimal saleArrivalAmount) {
        this.saleArrivalAmount = saleArrivalAmount;
    }

    public BigDecimal getRefundQuantity() {
        return refundQuantity;
    }

    public void setRefundQuantity(BigDecimal refundQuantity) {
        this.refundQuantity = refundQuantity;
    }

    public BigDecimal getRefundSellingAmount() {
        return refundSellingAmount;
    }

    public void setRefundSellingAmount(BigDecimal refundSellingAmount) {
        this.refundSellingAmount = refundSellingAmount;
    }

    public BigDecimal getMarginAmount() {
        return marginAmount;
    }

    public void setMarginAmount(BigDecimal marginAmount) {
        this.marginAmount = marginAmount;
    }

    public BigDecimal getRefundArrivalAmount() {
        return refundArrivalAmount;
    }

    public void setRefundArrivalAmount(BigDecimal refundArrivalAmount) {
        this.refundArrivalAmount = refundArrivalAmount;
    }

    public Long getBarcode() {
        return barcode;
    }

    public void setBarcode(Long barcode) {
        this.barcode = barcode;
    }

    public BigDecimal getReturnPercentage() {
        return returnPercentage;
    }

    public void setReturnPercentage(BigDecimal returnPercentage) {
        this.returnPercentage = returnPercentage;
    }

    public BigDecimal getMarkupPercentage() {
        return markupPercentage;
    }

    public void setMarkupPercentage(BigDecimal markupPercentage) {
        this.markupPercentage = markupPercentage;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }
}
