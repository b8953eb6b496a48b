/*
 * Turns the common supply product interactor into the one used for supply products. It adds no
 * behaviour and overrides nothing, so all fetching and mapping comes from
 * CommonSupplyProductInteractor.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

/**
 * The four arguments are passed on in order: the fetch repo, the product list mapper, the total
 * sum mapper and the total sum info mapper.
 */
class SupplyProductInteractor(
    productRepo: ProductRepo.Fetch<SupplyProductUI, SupplyProductResponse>,
    productMapper: MapperUI<PageResponse<SupplyProductResponse>, String, List<SupplyProductUI>>,
    totalSumMapper: MapperUI<PageResponse<SupplyProductResponse>, String, ProductTotalSumUI>,
    totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
) : CommonSupplyProductInteractor(
    productRepo,
    productMapper,
    totalSumMapper,
    totalSumInfoMapper
)
