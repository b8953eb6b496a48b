/*
 * Turns a list of refund records into display rows for the receipt report. Each refund becomes one
 * header row marked as not a sale, holding its point-of-sale name, time, amount, customer, receipt
 * number and payment summaries, and its refunded products are attached to it as child rows. The
 * payment name and payment type texts come from the static helpers of ReceiptSaleMapper, so
 * refunds and sales summarise payments the same way.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.mapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticProductData;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.refunds.RefundStatisticCommonDataDto;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.refunds.RefundStatisticDataDto;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReceiptViewType;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class ReceiptRefundMapper implements ListMapper<RefundStatisticDataDto, SalesCommon> {

    @Override
    public List<SalesCommon> map(List<RefundStatisticDataDto> data) {
        List<SalesCommon> arrayList = new ArrayList<>();
        // A null input yields an empty list rather than null, so callers can iterate the result
        // without a check.
        if (data == null) return arrayList;
        for (RefundStatisticDataDto dto : data) {
            RefundStatisticCommonDataDto salesData = dto.getRefund();
            SalesCommon sales = new SalesCommon();
            // The header row gets the info view type, while each product row below gets the list
            // view type, so the two kinds of row carry different type values.
            sales.setViewType(ReceiptViewType.RECEIPT_VIEW_INFO.getType());
            sales.setToolbarResId(R.string.sale_statistics_check);

            sales.setSubTitle(salesData.getPosName());
            sales.setSale(false);
            sales.setTime(salesData.getTime());
            sales.setSum(salesData.getAmount());
            sales.setSalePaymentsNames(ReceiptSaleMapper.salePaymentNamesToString(dto.getRefundPayments()));
            sales.setSalePaymentTypeName(ReceiptSaleMapper.salePaymentTypeNamesToString(dto.getRefundPayments()));

            sales.setSalePayments(dto.getRefundPayments());

            sales.setCustomerName(salesData.getCustomerName());

            // Заполнение нулевыми данными (если данные отсутствуют) -----------------------------
            if (salesData.getCustomerName() == null) sales.setCustomerName("-");
            else sales.setCustomerName(salesData.getCustomerName());

            // A missing receipt number shows as the placeholder "-". Otherwise the number's own
            // toString text becomes the row title.
            if (salesData.getReceiptNo() == null) {
                sales.setTitle("-");
            } else {
                sales.setTitle(salesData.getReceiptNo().toString());
            }

            // Заполнение списка товаров (child-list)
            ArrayList<SalesCommon> products = new ArrayList<>();
            for (StatisticProductData productData : dto.getRefundProducts()) {
                // Null entries in the product list are skipped rather than turned into empty child
                // rows.
                if (productData == null) continue;
                SalesCommon product = new SalesCommon();

                // Заполнение нулевыми данными (если данные отсутствуют) -----------------------------
                if (productData.getProductName() == null) product.setTitle("-");
                else product.setTitle(productData.getProductName());

                product.setViewType(ReceiptViewType.RECEIPT_VIEW_LIST.getType());
                product.setSale(false);

                product.setQuantity(productData.getQuantity());
                product.setCost(productData.getPrice());
                product.setMeasure(null);
                product.setMeasureType(productData.getMeasure());

                // The line total is price times quantity, e.g. price 150 and quantity 2 give 300.
                // The header amount is taken from the refund record, not summed from these rows.
                BigDecimal sum = productData.getPrice().multiply(productData.getQuantity());
                product.setSum(sum);

                products.add(product);
            }
            sales.setChild(products);

            // Profit, profitability, markup and measure are explicitly left null on the header,
            // and this mapper reads no source for them.
            sales.setProfit(null);
            sales.setProfitability(null);
            sales.setMarkUp(null);
            sales.setMeasure(null);
            arrayList.add(sales);
        }
        return arrayList;
    }
}
