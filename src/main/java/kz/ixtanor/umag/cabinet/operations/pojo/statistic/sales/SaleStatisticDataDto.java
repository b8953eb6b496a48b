/*
 * Groups one sale's summary with its product lines and payment lines, matching the nested JSON
 * shape that Gson maps onto it. The sale field holds the header data, while the two lists hold the
 * per-item and per-payment rows.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.statistic.sales;

import com.google.gson.annotations.Expose;

import java.util.List;

import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticProductData;

public class SaleStatisticDataDto {
    @Expose
    private SaleStatisticCommonDataDto sale;
    /**
     * The getters return the stored lists themselves, so edits through them change this object,
     * and a list absent from the JSON stays null rather than empty.
     */
    @Expose
    private List<StatisticProductData> saleProducts;
    @Expose
    private List<StatisticPaymentData> salePayments;

    public SaleStatisticDataDto() {
    }

    public SaleStatisticCommonDataDto getSale() {
        return sale;
    }

    public void setSale(SaleStatisticCommonDataDto sale) {
        this.sale = sale;
    }

    public List<StatisticProductData> getSaleProducts() {
        return saleProducts;
    }

    public void setSaleProducts(List<StatisticProductData> saleProducts) {
        this.saleProducts = saleProducts;
    }

    public List<StatisticPaymentData> getSalePayments() {
        return salePayments;
    }

    public void setSalePayments(List<StatisticPaymentData> salePayments) {
        this.salePayments = salePayments;
    }
}
