/*
 * Bundles the statistics for one refund: the refund's common data, its per-product rows and its
 * per-payment rows, using the shared statistic row types. Access is only through plain getters and
 * setters. Nothing is copied or checked, so null values pass through unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.statistic.refunds;

import com.google.gson.annotations.Expose;

import java.util.List;

import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticProductData;

public class RefundStatisticDataDto {


    @Expose
    private RefundStatisticCommonDataDto refund;
    @Expose
    private List<StatisticProductData> refundProducts;
    @Expose
    private List<StatisticPaymentData> refundPayments;


    public RefundStatisticCommonDataDto getRefund() {
        return refund;
    }

    public void setRefund(RefundStatisticCommonDataDto refund) {
        this.refund = refund;
    }

    /**
     * Lists are returned and stored by reference, so changes a caller makes to a list show in this
     * object. A null list stays null.
     */
    public List<StatisticProductData> getRefundProducts() {
        return refundProducts;
    }

    public void setRefundProducts(List<StatisticProductData> refundProducts) {
        this.refundProducts = refundProducts;
    }

    public List<StatisticPaymentData> getRefundPayments() {
        return refundPayments;
    }

    public void setRefundPayments(List<StatisticPaymentData> refundPayments) {
        this.refundPayments = refundPayments;
    }

}
