/*
 * Runs a barcode search against the stock repository and publishes the result as screen state.
 * Each response is cut down to the first stock item of the page and then mapped to a ProductDto.
 * An empty page gives Success(null) and also records the barcode in the not-found flow.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.StockToProductDtoMapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto

class StockFindViewModel(private val repo: StockFindRepo) : ViewModel() {

    /**
     * Starts as Loading(false), meaning no search has run yet; Success(null) means the barcode
     * matched nothing.
     */
    val productStockFindFlow = MutableStateFlow<Response<ProductDto?>>(Response.Loading(false))
    /**
     * Holds the last barcode that had no match. A StateFlow ignores an equal value, so searching
     * the same missing barcode again emits nothing new here.
     */
    val productStockNotFoundFlow = MutableStateFlow("")

    fun searchByBarcode(barcode: String) {
        // Earlier searches are not cancelled, so whichever collection emits last sets the state.
        viewModelScope.launch {
            repo.searchByBarcode(barcode)
                // keep only the first stock item of the page
                .map { response ->
                    when (response) {
                        is Response.Success -> Response.Success(response.data.data.firstOrNull())
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                }
                .map { response ->
                    when (response) {
                        is Response.Success -> {
                            val stock = response.data
                            Response.Success(
                                if (stock != null) {
                                    StockToProductDtoMapper().map(stock)
                                } else {
                                    // This is set before Success(null) reaches
                                    // productStockFindFlow, so this flow updates first.
                                    productStockNotFoundFlow.value = barcode
                                    null
                                }
                            )
                        }
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                }
                .collect {
                    productStockFindFlow.value = it
                }
        }

    }
}
