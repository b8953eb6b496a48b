/*
 * Provides a concrete, instantiable product interactor for debit document details by forwarding a
 * product page fetcher, a product UI mapper and two total-sum mappers unchanged to
 * DetailsDebitProductInteractor.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

class DebitDetailsProductInteractor(
    productRepo: ProductRepo.Fetch<DebitProductUI, DebitProductResponse>,
    productMapper: MapperUI<PageResponse<DebitProductResponse>, String, List<DebitProductUI>>,
    totalSumMapper: MapperUI<PageResponse<DebitProductResponse>, String, ProductTotalSumUI>,
    totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
) : DetailsDebitProductInteractor(productRepo, productMapper, totalSumMapper, totalSumInfoMapper)
