/*
 * Declares a concrete, instantiable interactor for decommission product details that can be built
 * from the decommission repo and mappers.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductResponseToUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductTotalSumUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

/**
 * Adds no behaviour of its own. All four arguments go unchanged to
 * DetailsDecommissionProductInteractor, so fetching and totals follow that class.
 */
class DecomDetailsProductInteractor(
    productRepo: DecommissionProductRepo,
    productMapper: ProductResponseToUiMapper,
    totalSumMapper: ProductTotalSumUIMapper,
    totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
) : DetailsDecommissionProductInteractor(productRepo, productMapper, totalSumMapper, totalSumInfoMapper)
