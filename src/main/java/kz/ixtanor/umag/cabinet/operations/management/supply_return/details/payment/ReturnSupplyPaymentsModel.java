/*
 * Holds the state of the payments screen: the return supply as LiveData and its payments as an
 * observable list.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.details.payment;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;

public class ReturnSupplyPaymentsModel extends BaseModel {

    public MutableLiveData<ReturnSupply> returnSupply = new MutableLiveData<>();
    /**
     * The list diffs with the payments adapter's callback, so a row counts as changed when its
     * amount, date or account name differs.
     */
    public ObservableDiffArrayList<ReturnPayment> payments = new ObservableDiffArrayList<>(new ReturnSupplyPaymentsRVA.ReturnPaymentsDiffCallback());

}
