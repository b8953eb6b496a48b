/*
 * Provides the concrete decommission product interactor by passing the product repository, the
 * response-to-UI mapper, the total sum mapper and the total-sum info mapper straight to
 * CommonDecomProductInteractor. Unlike DetailsDecommissionProductInteractor, it is not abstract
 * and does not implement DetailsProductInteractor, so it can be constructed directly.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductResponseToUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductTotalSumUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

class MainDecomProductInteractor(
    productRepo: DecommissionProductRepo,
    productMapper: ProductResponseToUiMapper,
    totalSumMapper: ProductTotalSumUIMapper,
    totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
) : CommonDecomProductInteractor(
    productRepo,
    productMapper,
    totalSumMapper,
    totalSumInfoMapper
)
