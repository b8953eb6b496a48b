/*
 * Holds the refund tab's list state: the base model's list of RefundByCheck rows is diffed with
 * RefundDiffCallback, and posPayments holds PosPayment entities keyed by id as observable
 * LiveData.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.refunds;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabModel;

public class RefundsListModel extends BaseShiftReportTabModel<RefundByCheck> {
    @Override
    protected RefundsListRVA.RefundDiffCallback getDiffCallback() {
        return new RefundsListRVA.RefundDiffCallback();
    }

    //////////////////////////// DATA /////////////////////////

    public MutableLiveData<EntityByIdMap<PosPayment>> posPayments = new MutableLiveData<>();
}
