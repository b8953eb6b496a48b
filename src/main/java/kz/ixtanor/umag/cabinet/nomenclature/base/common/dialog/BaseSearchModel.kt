/*
 * Holds the observable state of a product search dialog: a diffed list of search hits, the current
 * search state, the debounced query, and several LiveData outputs that tell the view to create,
 * restore or show a product. The list's diff callback treats two entries as the same item when
 * their barcodes match. It treats their contents as unchanged when both product name and code
 * match. Once a loading state is attached through setLoadingState, each start of loading moves
 * searchState to IN_PROGRESS, and other code later sets COMPLETE or NOTHING_FOUND.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.common.dialog

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.base.model.BaseModel
import kz.pelnera.android.umag.base.repository.tools.LoadingState
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData
import kz.pelnera.android.umag.base.tools.livedata.LongLiveData
import kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto

abstract class BaseSearchModel : BaseModel() {
    val productDetailList = ObservableDiffArrayList<ProductDetail>(object : DiffCallback<ProductDetail>() {
        // Both flags are overwritten on every content comparison; only their combined value,
        // returned at once, is used.
        private var hasSameName: Boolean = false
        private var hasSameCode: Boolean = false

        // TextUtils.equals counts two null names or codes as equal. For example, the same name
        // with a different code returns false, so the row is redrawn.
        override fun areContentsTheSame(oldItem: ProductDetail, newItem: ProductDetail): Boolean {
            val oldProduct: Product? = oldItem?.product
            val newProduct: Product? = newItem?.product
            hasSameName = TextUtils.equals(oldProduct?.name, newProduct?.name)
            hasSameCode = TextUtils.equals(oldProduct?.code, newProduct?.code)
            return hasSameName && hasSameCode
        }

        // If either barcode is null the result is false, so entries without a barcode never match
        // and show up as a removal plus an insertion.
        override fun areItemsTheSame(oldItem: ProductDetail, newItem: ProductDetail) =
                oldItem?.barcode?.let { old -> newItem?.barcode?.let { new -> old == new } } ?: false
    })

    /**
     * Starting at QUERY_EMPTY lets the dialog show its empty-query state before anything is typed.
     */
    val searchState: MutableLiveData<SearchState> = MutableLiveData(SearchState.QUERY_EMPTY)
    val searchQueryDelay: DebounceLiveData<String> = DebounceLiveData("")
    val productNameToCreate = MutableLiveData<String>()
    val productCodeToCreate = MutableLiveData<String>()
    val deletedProductIdToRecreate = MutableLiveData<Long>()
    val createProductIfNothingFound = BooleanLiveData()
    val searchResult = MutableLiveData<ProductDto>()
    val productToRestore = MutableLiveData<ProductDto>()
    val barcodeToShowRestoreDialog = LongLiveData(true)

    /**
     * Only the switch into loading is mapped. When loading ends, the state stays IN_PROGRESS until
     * a caller sets COMPLETE or NOTHING_FOUND.
     */
    override fun setLoadingState(loadingState: LoadingState) {
        super.setLoadingState(loadingState)
        // Switch to the in-progress state whenever loading starts
        loadingState.isLoading.observeForever(BooleanLiveData.BoolObserver { isLoading ->
            if (isLoading!!) {
                searchState.value = SearchState.IN_PROGRESS
            }
        })
    }

    /**
     * Uses setValue rather than postValue, so this must be called on the main thread.
     */
    fun setSearchStateToNothingFound() {
        searchState.setValue(SearchState.NOTHING_FOUND)
    }
}
