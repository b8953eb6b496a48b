package kz.ixtanor.umag.cabinet.reports.pojo.statistic;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData;
import kz.ixtanor.umag.cabinet.reports.R;
import lombok.Getter;
import lombok.Setter;

/**
 * One row of a sale statistics list (a product, receipt, category, supplier or customer), mapped
 * from the report DTOs; receipts carry their products as child rows and their payments. Serializable
 * so a row can go to the details screen in an Intent.
 */
@Getter
@Setter
public class SalesCommon implements Serializable {
    private String title;
    private String subTitle;
    private String customerName;
    private String salePaymentsNames;
    private BigDecimal sum;
    private BigDecimal quantity;
    private BigDecimal cost;
    private BigDecimal profit;
    private BigDecimal profitability;
    private BigDecimal markUp;
    private String measure;
    private Measure measureType;
    private int toolbarResId;
    private int viewType;
    /** True for a sale row, false for a refund row. */
    private boolean sale;
    private Long time;
    /** A string resource: the payment type of a receipt. */
    private int salePaymentTypeName;
    private Fiscalization fiscalizationState;
    private List<SalesCommon> child;
    private List<StatisticPaymentData> salePayments;

    /** The colour of the row's amount: green for sales, red for refunds. */
    public int getColorResId() {
        return sale ? R.color.text_green_primary : R.color.text_red_primary;
    }
}
