/*
 * Declares the detail-screen interactor for debit products by combining the shared debit product
 * logic with the details contract, both typed on the same UI and response models.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

/**
 * Adds no members of its own. It hands the product repo and its three mappers (pages to UI rows,
 * pages to a totals model, totals to display items) straight to CommonDebitProductInteractor. That
 * parent must therefore satisfy whatever DetailsProductInteractor requires.
 */
abstract class DetailsDebitProductInteractor(
    productRepo: ProductRepo.Fetch<DebitProductUI, DebitProductResponse>,
    productMapper: MapperUI<PageResponse<DebitProductResponse>, String, List<DebitProductUI>>,
    totalSumMapper: MapperUI<PageResponse<DebitProductResponse>, String, ProductTotalSumUI>,
    totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
) : CommonDebitProductInteractor(productRepo, productMapper, totalSumMapper, totalSumInfoMapper),
    DetailsProductInteractor<DebitProductUI, DebitProductResponse>
