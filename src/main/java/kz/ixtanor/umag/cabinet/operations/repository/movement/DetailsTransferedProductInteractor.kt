/*
 * Combines the shared transfer product wiring of CommonTransferProductInteractor with the
 * DetailsProductInteractor interface. Its three constructor arguments are forwarded unchanged to
 * the parent.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsProductInteractor

/**
 * The class stays abstract and adds no members, so a subclass must implement any members that
 * DetailsProductInteractor declares without defaults.
 */
abstract class DetailsTransferedProductInteractor(
    productRepo: TransferProductRepo,
    productMapper : MapperUI<PageResponse<TransferedProductResponse>, String, List<TransferedProductUI>>,
    totalSumMapper: MapperUI<PageResponse<TransferedProductResponse>, String, ProductTotalSumUI>
) : CommonTransferProductInteractor(productRepo, productMapper, totalSumMapper),
    DetailsProductInteractor<TransferedProductUI, TransferedProductResponse>
