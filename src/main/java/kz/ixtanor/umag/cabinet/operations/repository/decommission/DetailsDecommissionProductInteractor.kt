/*
 * Combines the shared decommission product logic of CommonDecomProductInteractor with the
 * DetailsProductInteractor contract, typed to DecomProductUI and DecomProductResponse. All four
 * dependencies go straight to the base class, including a MapperUI that turns a ProductTotalSumUI
 * and a String into a list of TotalSumItem.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductResponseToUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductTotalSumUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsProductInteractor

/**
 * Being abstract, it cannot be built directly: a subclass must supply any DetailsProductInteractor
 * members that the base class leaves unimplemented.
 */
abstract class DetailsDecommissionProductInteractor(
    productRepo: DecommissionProductRepo,
    productMapper: ProductResponseToUiMapper,
    totalSumMapper: ProductTotalSumUIMapper,
    totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
) : CommonDecomProductInteractor(
    productRepo,
    productMapper,
    totalSumMapper,
    totalSumInfoMapper
), DetailsProductInteractor<DecomProductUI, DecomProductResponse>
