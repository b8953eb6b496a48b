/*
 * Holds the product filter's observable state on top of BaseFilterModel: the name shown in the
 * field, the selected product that drives the filter entries, and a flag for failed lookups.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_product;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;

public class FilterByProductModel extends BaseFilterModel {
    public final TwoWayBindingLiveData<String> productName = new TwoWayBindingLiveData<>();
    public final MutableLiveData<ProductDto> selectedProduct = new MutableLiveData<>();
    /**
     * Starts false; it is set true on a failed lookup and reset after the toast.
     */
    public final BooleanLiveData showSearchFailedMessage = new BooleanLiveData(false);

    public FilterByProductModel() {
        super();
    }
}
