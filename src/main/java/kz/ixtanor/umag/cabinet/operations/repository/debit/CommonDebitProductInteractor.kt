/*
 * Binds the generic product interactor to debit products by supplying a page fetcher and three
 * mappers: page to product UI list, page to a total-sum UI model, and that total-sum model to a
 * list of TotalSumItem rows. Subclasses only pass the concrete instances in.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

abstract class CommonDebitProductInteractor(
    private val productRepo: ProductRepo.Fetch<DebitProductUI, DebitProductResponse>,
    private val productMapper: MapperUI<PageResponse<DebitProductResponse>, String, List<DebitProductUI>>,
    private val totalSumMapper: MapperUI<PageResponse<DebitProductResponse>, String, ProductTotalSumUI>,
    private val totalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>,
) : CommonProductInteractor<DebitProductUI, DebitProductResponse> {
    override val fetchRepo by lazy { productRepo }
    override val toUiMapper by lazy { productMapper }
    /**
     * The total-sum mappers chain: the ProductTotalSumUI produced from a page is the input type of
     * toTotalSumInfoMapper, and both take a String as their second type argument.
     */
    override val toTotalSumMapper: MapperUI<PageResponse<DebitProductResponse>, String, ProductTotalSumUI>
        by lazy { totalSumMapper }
    override val toTotalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>
        by lazy { totalSumInfoMapper }
}
