/*
 * Binds each cashier report to its row layout and tells the list diff how to match reports across
 * updates. A report keeps its row while the cashier name is unchanged, and the row is rebound when
 * the name or any of the five amounts differ.
 */
package kz.ixtanor.umag.cabinet.reports.main.cashier;

import java.util.Objects;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemCashierReportBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.CashierReport;

public class CashierReportsListRVA
        extends SingleViewTypeDiffRVA<CashierReport, ItemCashierReportBinding> {
    
    CashierReportsListRVA(ObservableDiffArrayList<CashierReport> newModel) {
        super(newModel);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemCashierReportBinding binding, CashierReport cashierReport) {
        binding.setCashierReport(cashierReport);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_cashier_report;
    }
    
    public static class CashierReportDiffCallback extends DiffCallback<CashierReport> {
        
        /**
         * Results of the last areContentsTheSame call, overwritten on every comparison and not
         * read elsewhere in this class.
         */
        boolean hasSameCashierName;
        boolean hasSameReportAmount;
        boolean hasSameSaleAmount;
        boolean hasSameElectSale;
        boolean hasSameRefund;
        boolean hasSameEarning;
        
        @Override
        protected boolean areContentsTheSame(CashierReport oldItem, CashierReport newItem) {
            // Amounts are compared with BigDecimalUtil.equals, while the name uses Objects.equals,
            // so two null names count as equal.
            hasSameCashierName = Objects.equals(oldItem.getCashierName(),
                    newItem.getCashierName());
            hasSameReportAmount = BigDecimalUtil.equals(oldItem.getReportAmount(), newItem.getReportAmount());
            hasSameSaleAmount = BigDecimalUtil.equals(oldItem.getSaleAmount(), newItem.getSaleAmount());
            hasSameElectSale = BigDecimalUtil.equals(oldItem.getElectSale(), newItem.getElectSale());
            hasSameRefund = BigDecimalUtil.equals(oldItem.getRefund(), newItem.getRefund());
            hasSameEarning = BigDecimalUtil.equals(oldItem.getEarning(), newItem.getEarning());
            
            // All six checks must hold; if only the refund differs, the row is kept but rebound
            // with the new values.
            return hasSameCashierName
                    && hasSameReportAmount
                    && hasSameSaleAmount
                    && hasSameElectSale
                    && hasSameRefund
                    && hasSameEarning;
        }
        
        @Override
        protected boolean areItemsTheSame(CashierReport oldItem, CashierReport newItem) {
            // Identity rests on the name alone, so a renamed cashier counts as one row removed and
            // another added, and two reports with the same name are taken for the same item.
            return Objects.equals(oldItem.getCashierName(), newItem.getCashierName());
        }
        
    }
    
}
