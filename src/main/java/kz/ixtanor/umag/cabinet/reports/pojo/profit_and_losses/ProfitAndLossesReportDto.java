/*
 * Gson-read profit and loss report. It combines a profit report, expense and decommission amounts
 * as BankAmount lists, and a net profit figure. Because it implements Serializable, it can be
 * written with Java serialization, which requires ProfitReport and BankAmount to be serializable
 * as well.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.profit_and_losses;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.reports.pojo.BankAmount;
import kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport;

public class ProfitAndLossesReportDto implements Serializable {

    @Expose
    private ProfitReport profitReport;
    @Expose
    private List<BankAmount> expenses;
    @Expose
    private List<BankAmount> decommissionSums;
    /**
     * Taken as sent; nothing here derives it from the other fields.
     */
    @Expose
    private BigDecimal netProfit;

    public ProfitReport getProfitReport() {
        return profitReport;
    }

    public List<BankAmount> getExpenses() {
        return expenses;
    }

    public List<BankAmount> getDecommissionSums() {
        return decommissionSums;
    }

    public BigDecimal getNetProfit() {
        return netProfit;
    }
}
