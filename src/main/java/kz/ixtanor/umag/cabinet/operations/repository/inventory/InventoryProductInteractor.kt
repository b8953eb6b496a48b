/*
 * Binds inventory product types to CommonProductInteractor by supplying a fetch repository and
 * three mappers; the class has no body, so any behaviour comes from that interface.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

/**
 * The mappers form two paths from one page response: to a list of InventoryProductUI rows, and to
 * a ProductTotalSumUI that toTotalSumInfoMapper then turns into TotalSumItem entries.
 */
class InventoryProductInteractor(
    override val fetchRepo: ProductRepo.Fetch<InventoryProductUI, InventoryProductResponse>,
    override val toUiMapper: MapperUI<
        PageResponse<InventoryProductResponse>,
        String,
        List<InventoryProductUI>>,
    override val toTotalSumMapper: MapperUI<
        PageResponse<InventoryProductResponse>,
        String,
        ProductTotalSumUI>,
    override val toTotalSumInfoMapper: MapperUI<
        ProductTotalSumUI,
        String,
        List<TotalSumItem>>,
) : CommonProductInteractor<InventoryProductUI, InventoryProductResponse>
