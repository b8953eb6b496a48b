/*
 * Holds the cancelled products list and its total amount, both taken from a single
 * CancelledProductList response. The list is diffed with CancelledProductDiffCallback, so an
 * update only redraws the rows that changed.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.cancelled;

import androidx.databinding.ObservableField;

import java.math.BigDecimal;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabModel;
import kz.ixtanor.umag.cabinet.reports.pojo.sub.cancelled.CancelledProductList;

public class CancelledProductsListModel extends BaseShiftReportTabModel<CancelledProduct> {

    /**
     * Observable, so the bound layout redraws the total when it is set.
     */
    public ObservableField<BigDecimal> totalCancelledAmount = new ObservableField<>();

    /*
     * Set new list of cancelled products<br>
     * Set total cancelled amount
     * */
    public void setCancelledProductList(CancelledProductList cancelledProductList) {
        totalCancelledAmount.set(cancelledProductList.getCancelledTotalAmount());
        // The new products are diffed against the current list, not simply replacing it.
        list.update(cancelledProductList.getCancelledProducts());
    }

    @Override
    protected DiffCallback<CancelledProduct> getDiffCallback() {
        return new CancelledProductsListRVA.CancelledProductDiffCallback();
    }
}
