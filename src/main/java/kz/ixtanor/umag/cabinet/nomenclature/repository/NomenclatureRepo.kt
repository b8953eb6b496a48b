/*
 * Contract for fetching a store's quick product groups, delivered as a Flow of Response wrapping a
 * QuickProductV2 list.
 */
package kz.ixtanor.umag.cabinet.nomenclature.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2

interface NomenclatureRepo {

    suspend fun quickProductGroups(
        storeId: Long
    ): Flow<Response<List<QuickProductV2>>>
}
