/*
 * Keeps the list of sale payment types and the current choice as LiveData. It restores that choice
 * from a filters map.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_sale_payment_type;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SalePaymentType;

public class FilterBySalePaymentTypeModel extends BaseFilterModel {

    public final MutableLiveData<SalePaymentType> salePaymentType = new MutableLiveData<>();
    public final MutableLiveData<SalePaymentType[]> salePaymentTypes = new MutableLiveData<>();

    /**
     * Fills the options with every value of the enum, in declaration order.
     */
    FilterBySalePaymentTypeModel() {
        this.salePaymentTypes.setValue(SalePaymentType.values());
    }

    /**
     * Reads the entry stored under "saleTypes". The cast throws if that key holds some other type.
     * A missing entry becomes ALL, so the selection is never null after this call.
     */
    void initPreviousSalePaymentType(HashMap<String, Object> filters){
        SalePaymentType paymentType = (SalePaymentType) filters.get("saleTypes");

        if(paymentType == null) paymentType = SalePaymentType.ALL;

        this.salePaymentType.setValue(paymentType);
    }
}
