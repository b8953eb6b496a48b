/*
 * Observable state that the sale details screen reads and writes. Single values are LiveData
 * holders, and the amount goes through an AmountEditor. Each of the three lists is an
 * ObservableDiffArrayList built with the diff callback of the adapter that shows its rows, so the
 * list and its adapter compare items the same way. All fields are final, so views bind to one
 * instance for the model's lifetime and only the contents change.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.details.sales;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.ixtanor.umag.cabinet.operations.base.pos.PosPaymentsRVA;
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.SaleProductRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField;

/**
 * State of the sale details screen, bound by activity_details_sale: the sale with its customer,
 * its products and payments (the two tabs) and its custom fields.
 */
public class DetailsSaleModel extends BaseModel {

    public final MutableLiveData<Sale> sale = new MutableLiveData<>();
    public final MutableLiveData<Agent> agent = new MutableLiveData<>();
    /**
     * Starts false, so the customer block stays hidden until something sets it.
     */
    public final MutableLiveData<Boolean> isAgentLayoutVisible = new MutableLiveData<>(false);
    public final AmountEditor amount = new AmountEditor();
    public final IntLiveData tabPosition = new IntLiveData();
    /**
     * Starts false, so the screen opens outside selection mode.
     */
    public final BooleanLiveData selectionMode = new BooleanLiveData(false);
    public final ObservableDiffArrayList<DiscountedSaleProduct> saleProducts =
            new ObservableDiffArrayList<>(new SaleProductRVA.SaleProductDiffCallback());
    public final ObservableDiffArrayList<PosPayment> posPayments =
            new ObservableDiffArrayList<>(new PosPaymentsRVA.PosPaymentsDiffCallback());
    public final ObservableDiffArrayList<SaleCustomField> saleCustomFields =
            new ObservableDiffArrayList<>(new SaleDetailsCustomFieldRVA.SaleDetailsCustomFieldDiffCallback());

}
