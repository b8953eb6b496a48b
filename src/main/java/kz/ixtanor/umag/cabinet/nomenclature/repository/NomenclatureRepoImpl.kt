/*
 * Implements NomenclatureRepo by passing each request straight to ProductService inside
 * safeAPICall, with no state of its own.
 */
package kz.ixtanor.umag.cabinet.nomenclature.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.ProductService

class NomenclatureRepoImpl(private val productService: ProductService) : NomenclatureRepo {

    /**
     * storeId goes unchanged to getQuickProductGroupsSuspended, and safeAPICall turns its result
     * into the Response flow that the interface declares.
     */
    override suspend fun quickProductGroups(storeId: Long): Flow<Response<List<QuickProductV2>>> =
        safeAPICall { productService.getQuickProductGroupsSuspended(storeId) }
}
