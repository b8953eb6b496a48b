/*
 * Drives a product search dialog: it acts as the TextWatcher for the query field, sends queries
 * and barcodes to the validator repository, and turns each answer into values on the model that
 * the view observes. Typed text goes into the model's debounced query, and searchProduct then
 * fills the result list and sets COMPLETE or NOTHING_FOUND. Single-barcode lookups end in one of
 * three outcomes: offer to create a product, offer to restore a deleted one, or publish the found
 * product as searchResult. The model is built lazily by the subclass's setModel and is first
 * touched in init, where it is wired to the loading state and configured from the arguments.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.common.dialog

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.AndroidViewModel
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.tools.callbacks.RawCallback
import kz.ixtanor.umag.cabinet.barcode_utils.BarcodeUtils
import kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto
import kz.ixtanor.umag.cabinet.nomenclature.repository.BaseProductValidatorRepository
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository

abstract class BaseSearchViewModel<M : BaseSearchModel>(application: Application, arguments: Bundle?) : AndroidViewModel(application), TextWatcher {

    private val validatorRepository: BaseProductValidatorRepository by lazy {
        BaseProductValidatorRepository(application)
    }

    private val nomenclatureRepository: NomenclatureRepository by lazy {
        NomenclatureRepository(application)
    }

    /**
     * The first access happens in this class's init block, which runs before the subclass's own
     * property initializers, so setModel must not depend on subclass fields.
     */
    val model: M by lazy { setModel() }

    abstract fun setModel(): M

    init {
        // From here on, every validator request that starts loading also switches the model's
        // searchState to IN_PROGRESS.
        model.setLoadingState(validatorRepository.loadingState)
        processBundle(arguments)
    }

    private fun processBundle(arguments: Bundle?) {
        if (arguments == null) {
            return
        }

        // When the key is absent, createProductIfNothingFound is left untouched.
        if (arguments.containsKey("canCreateProduct")) {
            val canCreateProduct = arguments.getBoolean("canCreateProduct")
            model.createProductIfNothingFound.value = canCreateProduct
        }
    }

    /**
     * Does nothing for a null or empty query. A null or empty body gives NOTHING_FOUND, and a
     * non-empty list is merged into productDetailList through its diff.
     */
    fun searchProduct() {
        if (model.searchQueryDelay.value != null && !model.searchQueryDelay.value!!.isEmpty()) {
            validatorRepository.searchProductsByBarcode(model.searchQueryDelay.value!!) { response ->
                val productList = response.body()
                if (productList != null && !productList.isEmpty()) {
                    setSearchState(SearchState.COMPLETE)
                    model.productDetailList.update(productList)
                } else {
                    setSearchState(SearchState.NOTHING_FOUND)
                }
            }
        }
    }

    /**
     * A missing product asks the view to create one with this barcode as its code. Otherwise
     * setupProductDto picks the outcome, and the state becomes COMPLETE even in its restore and
     * create branches.
     */
    fun findResultByBarcode(barcode: String) {
        validatorRepository.searchProductByBarcode(barcode, object : RawCallback<ProductDto?> {
            override fun onResponse(productDto: ProductDto?) {
                if (productDto == null || productDto.product == null) {
                    model.productCodeToCreate.setValue(barcode)
                    return
                }
                setupProductDto(productDto)
                setSearchState(SearchState.COMPLETE)
            }
        })
    }

    private fun setSearchState(searchState: SearchState) {
        model.searchState.setValue(searchState)
    }

    /**
     * A product flagged deleted is offered for restoring along with its barcode; anything else,
     * including a null body, goes to searchResult as is.
     */
    fun productSelected(barcode: Long) {
        validatorRepository.searchProductByBarcode(barcode.toString()) { response ->
            val productDto = response.body()
            if (productDto != null && productDto.product != null && productDto.product.deleted == true) {
                model.productToRestore.setValue(response.body())
                model.barcodeToShowRestoreDialog.setValue(productDto.product.barcode)
            } else {
                model.searchResult.setValue(response.body())
            }
        }
    }

    /**
     * An empty field sets QUERY_EMPTY directly and leaves searchQueryDelay holding the previous
     * text.
     */
    override fun afterTextChanged(editable: Editable) {
        if (TextUtils.isEmpty(editable)) {
            model.searchState.setValue(SearchState.QUERY_EMPTY)
            return
        }
        val query = editable.toString()
        model.searchQueryDelay.setValue(query)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Not used
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Not used
    }

    /**
     * For example, "milk" is not a number, so it becomes productNameToCreate. A numeric query with
     * a failing check digit only sends an error message and starts no lookup.
     */
    fun tryCreateProduct() {
        val query = model.searchQueryDelay.value
        if (query == null) {
            return
        }

        if (!BarcodeUtils.isNumber(query)) {
            model.productNameToCreate.setValue(query)
            return
        }

        if (BarcodeUtils.isCheckBitCorrect(query)) {
            validatorRepository.searchProductByBarcode(query, object : RawCallback<ProductDto?> {
                override fun onResponse(productDto: ProductDto?) {
                    if (productDto == null || productDto.product == null) {
                        model.productCodeToCreate.setValue(query)
                        return
                    }
                    if (productDto.product.deleted) {
                        model.productToRestore.setValue(productDto)
                        model.barcodeToShowRestoreDialog.setValue(productDto.product.barcode)
                        return
                    }
                    // A live product with no id is published as searchResult, while one with an id
                    // goes to deletedProductIdToRecreate.
                    val id = productDto.product.id
                    if (id == null) {
                        model.searchResult.setValue(productDto)
                    } else {
                        model.deletedProductIdToRecreate.setValue(id)
                    }
                }
            })
        } else {
            model.loadingState?.sendErrorMessage(R.string.barcode_scanner_wrong_check_bit)
        }
    }

    private fun setupProductDto(productDto: ProductDto?) {
        if (productDto == null || productDto.product == null) {
            return
        }
        if (productDto.product.deleted) {
            model.productToRestore.setValue(productDto)
            model.barcodeToShowRestoreDialog.setValue(productDto.product.barcode)
            return
        }
        // A product with no createTime is treated as not yet existing and offered for creation
        // under its barcode.
        if (productDto.product.createTime == null) {
            model.productCodeToCreate.setValue(productDto.product.barcode.toString())
            return
        }
        model.searchResult.setValue(productDto)
    }

    /**
     * Loading is switched on by hand. When the restore call answers, the product stored in
     * productToRestore is republished as searchResult and loading is switched off.
     */
    fun restoreProduct(barcode: Long?) {
        model.loadingState?.isLoading?.value = true
        nomenclatureRepository.restoreDeletedProductByBarcode(barcode) {
            model.searchResult.setValue(model.productToRestore.getValue())
            model.loadingState?.isLoading?.value = false
        }
    }

    /**
     * Releases the validator repository's callbacks together with the view model.
     */
    override fun onCleared() {
        super.onCleared()
        validatorRepository.clearCallbacks()
    }
}
