/*
 * Holds the observable state that the return-details layout and activity bind to: the loaded
 * return, its time, note, total, amount left to pay, supplier, product list and a close flag.
 * stripSupply spreads a loaded return over most of these fields, while the activity fills
 * leftToPay and the view model fills the supplier.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.details;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.ReturnSupplyProductsListRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class DetailsReturnSupplyModel extends BaseModel implements Serializable {

    public MutableLiveData<ReturnSupply> supply = new MutableLiveData<>();
    public CalendarLiveData time = new CalendarLiveData();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    public AmountEditor supplyTotal = new AmountEditor();
    public AmountEditor leftToPay = new AmountEditor();

    public BooleanLiveData close = new BooleanLiveData();

    public MutableLiveData<Agent> supplier = new MutableLiveData<>();

    /**
     * The diff callback lets update work out which product rows changed, instead of replacing the
     * whole list.
     */
    public ObservableDiffArrayList<ReturnSupplyProduct> returnProducts = new ObservableDiffArrayList<>(new ReturnSupplyProductsListRVA.ReturnSupplyProductDiffCallback());

    void stripSupply(ReturnSupply returnSupply) {
        // The return is set first, so an active observer of supply runs before the total, time,
        // note and products below are updated.
        supply.setValue(returnSupply);

        supplyTotal.setValue(returnSupply.getSupplyReturn().getAmount());

        time.setTime(returnSupply.getSupplyReturn().getDocumentTime());
        comment.setValue(returnSupply.getSupplyReturn().getNote());

        // Diffs the new products against the current list, and the shared adapter receives the
        // changes.
        returnProducts.update(returnSupply.getProducts());
    }
}
