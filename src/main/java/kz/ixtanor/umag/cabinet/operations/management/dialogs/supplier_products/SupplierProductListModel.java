/*
 * Holds the state shared by the supplier product picker: the search text, the rows on display, a
 * full unfiltered copy of the loaded products that searches run against, and the set of picked
 * products. The view model fills the lists, the adapter changes the selection set in place, and
 * the dialog reads the picks back as a list.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;

public class SupplierProductListModel extends BaseModel {

    public final TwoWayBindingLiveData<String> query = new TwoWayBindingLiveData<>();

    public ObservableDiffArrayList<ProductDetail> productList = new ObservableDiffArrayList<>(new SupplierProductsRVA.SupplierProductDiffCallback());

    final MutableLiveData<HashSet<ProductDetail>> selectedProductDetails = new MutableLiveData<>();

    public BooleanLiveData areAllProductDetailsSelected = new BooleanLiveData();

    List<ProductDetail> backupProductList = new ArrayList<>();

    /**
     * The selection starts as an empty set because the adapter keeps a reference to this same set
     * when it is constructed, so it must not be null.
     */
    SupplierProductListModel() {
        selectedProductDetails.setValue(new HashSet<>());
    }

    public long supplierId;
    final BooleanLiveData shouldClose = new BooleanLiveData();

    List<ProductDetail> getSelectedProductDetails() {
        List<ProductDetail> list = new ArrayList<>();
        HashSet<ProductDetail> value = selectedProductDetails.getValue();
        if (value != null && !value.isEmpty()) {
            list.addAll(value);
        }
        return list;
    }
}
