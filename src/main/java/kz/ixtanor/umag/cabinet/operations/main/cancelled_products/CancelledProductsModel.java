/*
 * A date-filterable list model for cancelled products that differs from its base only by supplying
 * the adapter's diff callback, which matches items by id and checks five shown fields.
 */
package kz.ixtanor.umag.cabinet.operations.main.cancelled_products;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct;

public class CancelledProductsModel extends MainDateFilterableListTabModel<CancelledProduct> {

    public CancelledProductsModel(LiveData<Store> storeLiveData) {
        // The store LiveData goes to the base model unchanged.
        super(storeLiveData);
    }

    @Override
    protected DiffCallback<CancelledProduct> getDiffCallback() {
        return new CancelledProductsRVA.CancelledProductDiffCallback();
    }
}
