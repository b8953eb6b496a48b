/*
 * Holds the LiveData state that the stock list fragment, its layout binding and its view model
 * share, on top of the base filterable list model bound to the store.
 */
package kz.ixtanor.umag.cabinet.operations.main.stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProduct
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo

class StockProductListModel(
    storeLiveData: LiveData<Store>,
    ) : MainFilterableListTabModel<StockProduct>( storeLiveData) {

    val stockTotalSum = MutableLiveData<StockTotalInfo>()
    /**
     * scannedCode and openOverviewScreen carry one-shot requests, which the fragment observes and
     * sets back to null after acting on them.
     */
    val scannedCode = MutableLiveData<String>()
    val openOverviewScreen = MutableLiveData<Long?>()
    val isTotalAmountUpdating = MutableLiveData(false)

    override fun getDiffCallback(): DiffCallback<StockProduct> = StockProductRVA.StockProductDiffCallback()
}
