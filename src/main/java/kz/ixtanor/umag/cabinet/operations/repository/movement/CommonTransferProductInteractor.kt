/*
 * Binds a transfer product repository and two page mappers to the CommonProductInteractor contract
 * as the fetchRepo, toUiMapper and toTotalSumMapper overrides it requires. Both mappers take a
 * page of transferred products plus a String: one produces UI rows and the other a total-sum
 * summary.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor

abstract class CommonTransferProductInteractor(
    private val productRepo: TransferProductRepo,
    private val productMapper : MapperUI<PageResponse<TransferedProductResponse>, String, List<TransferedProductUI>>,
    private val totalSumMapper: MapperUI<PageResponse<TransferedProductResponse>, String, ProductTotalSumUI>
): CommonProductInteractor<TransferedProductUI, TransferedProductResponse> {
    /**
     * The lazy delegates only return the constructor values, so each property yields the same
     * instance that was passed in.
     */
    override val fetchRepo: TransferProductRepo by lazy { productRepo }
    override val toUiMapper: MapperUI<PageResponse<TransferedProductResponse>, String, List<TransferedProductUI>> by lazy { productMapper }
    override val toTotalSumMapper: MapperUI<PageResponse<TransferedProductResponse>, String, ProductTotalSumUI> by lazy{totalSumMapper}
}
