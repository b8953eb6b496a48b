/*
 * Holds the observable state of a supply form that the screen and BaseSupplyViewModel share: the
 * running money amounts, the stacking and close flags, the supply time, store settings, product
 * search and suggestion state, the comment and the supplier picker. The view model writes these
 * fields and the screen observes them. For example, the view model posts a
 * SupplyProductWithDetails wrapped in an Event to showSupplyProduct to open the product editor.
 * The fields are plain public holders with no logic of their own.
 */
package kz.ixtanor.umag.cabinet.operations.base.supply;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation;
import kz.pelnera.android.umag.base.tools.Event;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.pojos.store.StoreConfigs;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class BaseSupplyModel extends BaseModel {

    public AmountEditor supplyTotal = new AmountEditor();
    public AmountEditor paidAmount = new AmountEditor();
    public AmountEditor leftToPay = new AmountEditor();
    /**
     * When true, a product that is already in the list is merged into its existing row instead of
     * being appended as a new row (see addScannedProduct, addProduct and submit in the view
     * model).
     */
    public BooleanLiveData stackProducts = new BooleanLiveData();
    public BooleanLiveData close = new BooleanLiveData();
    public CalendarLiveData time = new CalendarLiveData();
    public MutableLiveData<StoreConfigs> storeConfigs = new MutableLiveData<>();
    public MutableLiveData<Event<SupplyProductWithDetails>> showSupplyProduct = new MutableLiveData<>();

    public MutableLiveData<String> scannedCode = new MutableLiveData<>();
    public MutableLiveData<ProductDto> productToRestore = new MutableLiveData<>();

    public final MutableLiveData<List<ProductDetail>> suggestionProducts = new MutableLiveData<>();
    public final TwoWayBindingLiveData<String> searchQuery = new TwoWayBindingLiveData<>();
    public final MutableLiveData<Event<String>> shouldShowNotFoundDialog = new MutableLiveData<>();
    public final MutableLiveData<ProductDetail> selectedProduct = new MutableLiveData<>();
    public final TwoWayBindingLiveData<String> comment = new TwoWayBindingLiveData<>();
    public final AutoCompleteTextViewModel<Agent> supplierAutoCompleteModel = new AutoCompleteTextViewModel<>();
    /**
     * Java runs field initializers in declaration order, so this must stay below
     * supplierAutoCompleteModel or it would be built over null.
     */
    public final AutoCompleteTextViewValidation<Agent> supplierValidation = new AutoCompleteTextViewValidation<>(supplierAutoCompleteModel);
}
