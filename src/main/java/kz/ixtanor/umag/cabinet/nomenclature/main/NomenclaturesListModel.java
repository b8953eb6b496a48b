/*
 * Holds the list state for the nomenclature tab and the LiveData through which the view model
 * hands barcode results to the fragment. scannedCode carries the code in, and the look-up answers
 * through either startCreateProduct or scannedProduct. nomenclatureIdToReview carries the id of a
 * restored product.
 */
package kz.ixtanor.umag.cabinet.nomenclature.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureListItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;

public class NomenclaturesListModel extends MainFilterableListTabModel<NomenclatureListItem> {
    
    public MutableLiveData<Long> nomenclatureIdToReview = new MutableLiveData<>();
    /**
     * Starts as false, and the fragment sets it back to false after opening the editor.
     */
    public BooleanLiveData startCreateProduct = new BooleanLiveData(false);
    MutableLiveData<String> scannedCode = new MutableLiveData<>();
    MutableLiveData<ProductDto> scannedProduct = new MutableLiveData<>();

    NomenclaturesListModel(LiveData<Store> liveStore) {
        super(liveStore);
    }

    @Override
    protected DiffCallback<NomenclatureListItem> getDiffCallback() {
        return new NomenclaturesListRVA.NomenclatureDiffCallback();
    }
}
