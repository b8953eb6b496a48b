/*
 * Turns a list of sale records into display rows for the receipt report. Each sale becomes one
 * header row marked as a sale, holding its fiscalization state, point-of-sale name, time, amount,
 * customer, receipt number and payment summaries, with its sold products as child rows. Two static
 * helpers condense a payment list into a comma-joined name text and a single payment-type string
 * resource, and ReceiptRefundMapper calls the same helpers for refunds.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.mapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SalePaymentType;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticProductData;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.sales.SaleStatisticCommonDataDto;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.sales.SaleStatisticDataDto;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.Fiscalization;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReceiptViewType;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class ReceiptSaleMapper implements ListMapper<SaleStatisticDataDto, SalesCommon> {
    /**
     * This placeholder is returned by salePaymentNamesToString when there are no payments. The
     * mapping code writes the same "-" literally.
     */
    public static final String EMPTY_DATA = "-";

    @Override
    public List<SalesCommon> map(List<SaleStatisticDataDto> data) {
        List<SalesCommon> arrayList = new ArrayList<>();

        if (data == null) return arrayList;

        for (SaleStatisticDataDto dto : data) {
            SaleStatisticCommonDataDto salesData = dto.getSale();
            SalesCommon sales = new SalesCommon();

            // The raw fiscalization state name is looked up by name in Fiscalization, so the
            // header row stores a typed value.
            String fiscalizationState = salesData.getFiscalizationState();
            sales.setFiscalizationState(Fiscalization.Companion.findTypeByName(fiscalizationState));

            sales.setViewType(ReceiptViewType.RECEIPT_VIEW_INFO.getType());
            sales.setToolbarResId(R.string.sale_statistics_check);

            sales.setSubTitle(salesData.getPosName());
            sales.setSale(true);
            sales.setTime(salesData.getTime());
            sales.setSum(salesData.getAmount());
            sales.setSalePaymentsNames(salePaymentNamesToString(dto.getSalePayments()));
            sales.setSalePaymentTypeName(salePaymentTypeNamesToString(dto.getSalePayments()));

            sales.setSalePayments(dto.getSalePayments());

            sales.setCustomerName(salesData.getCustomerName());

            // Заполнение нулевыми данными (если данные отсутствуют) -----------------------------
            if (salesData.getCustomerName() == null) sales.setCustomerName("-");
            else sales.setCustomerName(salesData.getCustomerName());

            if (salesData.getReceiptNo() == null) {
                sales.setTitle("-");
            } else {
                sales.setTitle(salesData.getReceiptNo().toString());
            }

            // Заполнение списка товаров (child-list) ------------------------
            ArrayList<SalesCommon> products = new ArrayList<>();
            // Null product entries are skipped. Each remaining entry becomes a child row with the
            // list view type and the sale flag set; it has no measure, but its measure type is
            // copied.
            for (StatisticProductData productData : dto.getSaleProducts()) {
                if (productData == null) continue;
                SalesCommon product = new SalesCommon();

                // Заполнение нулевыми данными (если данные отсутствуют) -----------------------------
                if (productData.getProductName() == null) product.setTitle("-");
                else product.setTitle(productData.getProductName());
                product.setSale(true);
                product.setViewType(ReceiptViewType.RECEIPT_VIEW_LIST.getType());

                product.setQuantity(productData.getQuantity());
                product.setCost(productData.getPrice());
                product.setMeasure(null);
                product.setMeasureType(productData.getMeasure());

                // The line total is price multiplied by quantity, e.g. price 80 and quantity 3
                // give 240.
                BigDecimal sum = productData.getPrice().multiply(productData.getQuantity());
                product.setSum(sum);

                products.add(product);
            }
            sales.setChild(products);

            sales.setProfit(null);
            sales.setProfitability(null);
            sales.setMarkUp(null);
            sales.setMeasure(null);
            arrayList.add(sales);
        }

        return arrayList;
    }

    /**
     * Joins the payment names in list order with ", " between them, e.g. names Cash and Card give
     * "Cash, Card". A null or empty list gives "-".
     */
    public static String salePaymentNamesToString(List<StatisticPaymentData> payments) {
        if (payments == null || payments.isEmpty()) {
            return EMPTY_DATA;
        }
        StringBuilder salePaymentNames = new StringBuilder();
        for (int i = 0; i < payments.size(); i++) {
            if (i != 0) salePaymentNames.append(", ");
            salePaymentNames.append(payments.get(i).getName());
        }
        return salePaymentNames.toString();
    }

    /**
     * Returns a string resource id, not text, naming the payment type. No payments give the empty
     * string resource, and a single payment gives its own type. Several payments give the first
     * payment's type when all of them share it, and the ALL type's name as soon as any one
     * differs.
     */
    public static int salePaymentTypeNamesToString(List<StatisticPaymentData> payments) {
        if (payments == null || payments.isEmpty()) {
            return R.string.empty_string;
        }
        if (payments.size() == 1) return payments.get(0).getType().nameResId();
        for (int i = 0; i < payments.size(); i++) {
            // Each payment is compared with the first by ordinal, and the first mismatch ends the
            // loop. For example, types A, A, B return at index 2 with the ALL resource.
            SalePaymentType oldValue = payments.get(0).getType();
            SalePaymentType currentValue = payments.get(i).getType();
            if (oldValue.ordinal() != currentValue.ordinal()) return SalePaymentType.ALL.nameResId();
        }
        return payments.get(0).getType().nameResId();
    }
}
