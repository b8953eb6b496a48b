/*
 * Implements the stock barcode lookup for the current store. The store id comes from the resource
 * manager, and the service call runs inside safeAPICall, which yields the Flow of Response that
 * the interface declares.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.search

import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService

class StockFindRepository(
    private val service: StockSearchByOperationService,
    private val resourceManager: ResourceManager
) : StockFindRepo {

    override suspend fun searchByBarcode(barcode: String) =
        safeAPICall {
            val storeId = resourceManager.storeId()
            service.findProductsFromStockByBarcode(storeId, barcode)
        }
}
