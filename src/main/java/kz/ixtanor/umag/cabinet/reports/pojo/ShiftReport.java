/*
 * The full report of one shift: POS and user, profit and account breakdowns, the posZReport and
 * prevPosZReport records, a sale count and the saleSums series.
 * TransactionsListFragment.newInstance stores it with putSerializable, and serializing it also
 * writes every nested object. Each field type must therefore implement Serializable, or writing
 * fails with NotSerializableException.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.organizations.pojo.Pos;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.UserV2;

public class ShiftReport implements Serializable {
    @Expose private Pos pos;
    @Expose private UserV2 user;
    @Expose private ProfitReport profitReport;
    @Expose private AccountReport accountReport;
    @Expose private PosZReport posZReport;
    @Expose private BigDecimal saleCount;
    @Expose private PrevPosZReport prevPosZReport;
    @Expose private List<ReportDataSet> saleSums;

    public PosZReport getPosZReport() {
        return posZReport;
    }

    public AccountReport getAccountReport() {
        return accountReport;
    }

    public ProfitReport getProfitReport() {
        return profitReport;
    }

    public Pos getPos() {
        return pos;
    }

    public UserV2 getUser() {
        return user;
    }

    public BigDecimal getSaleCount() {
        return saleCount;
    }

    public PrevPosZReport getPrevPosZReport() {
        return prevPosZReport;
    }

    public List<ReportDataSet> getSaleSums() {
        return saleSums;
    }
}
