/*
 * Builds inventory product-detail streams by stacking flow wrappers over the stock query
 * repository. A text query narrows the returned page to its first product and turns it into
 * details UI with the given currency and quantity. A barcode lookup first maps the stock product
 * to UI, then stamps the quantity onto it.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryProductQueryRepository

internal class InventoryProductDetailsRepositoryImpl(
    validationRepo: ProductRepo.Validation,
    private val stockRepo: InventoryProductQueryRepository,
    private val dispatcherProvider: DispatcherProvider
) : ProductValidationRepo<InventoryProductUI>(validationRepo) {

    override suspend fun queryProducts(
        documentId: Long,
        query: String,
        quantity: BigDecimal,
        currency: String
    ): Flow<Response<InventoryProductUI?>> {
        // First product of the page, then mapped to its details UI
        val firstProduct = QueryProductsMapOnSuccessFlow(stockRepo.queryProducts(documentId, query))
        // flowOn moves the upstream query and both mapping steps onto the default dispatcher.
        // findProductByBarcode adds no flowOn of its own.
        return QueryProductsToDetailsUiFlow(firstProduct, currency, quantity)
            .flowOn(dispatcherProvider.def)
    }

    override suspend fun findProductByBarcode(
        barcode: String,
        quantity: BigDecimal,
        currency: String,
        stringFormResId: (Int) -> String
    ): Flow<Response<InventoryProductUI?>> {
        val products = FindProductByBarcodeMapOnSuccessFlow(
            stockRepo.findProductByBarcode(barcode),
            currency,
            stringFormResId
        )
        // Mapping runs before the quantity override, so the quantity passed here replaces any
        // quantity the mapped product already carries.
        return FindProductByBarcodeOnSuccessFlow(products, quantity)
    }

}
