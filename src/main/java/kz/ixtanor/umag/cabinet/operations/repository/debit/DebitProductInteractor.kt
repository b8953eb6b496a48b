/*
 * Binds the debit product types to CommonDebitProductInteractor, which receives the fetch
 * repository and the three mappers unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

/**
 * The mappers turn a page response into the product list and into the totals, and then turn the
 * totals into display items. No logic of its own is added here.
 */
class DebitProductInteractor(
    productRepo: ProductRepo.Fetch<DebitProductUI, DebitProductResponse>,
    productMapper: MapperUI<PageResponse<DebitProductResponse>, String, List<DebitProductUI>>,
    totalSumMapper: MapperUI<PageResponse<DebitProductResponse>, String, ProductTotalSumUI>,
    totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
) : CommonDebitProductInteractor(
    productRepo,
    productMapper,
    totalSumMapper,
    totalSumInfoMapper
)
