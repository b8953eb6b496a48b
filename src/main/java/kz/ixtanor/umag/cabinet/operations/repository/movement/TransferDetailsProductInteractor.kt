/*
 * Binds DetailsTransferedProductInteractor to transfer products. The repository, the page-to-list
 * mapper and the page-to-total-sum mapper go to the parent. This class only adds the mapper that
 * turns a ProductTotalSumUI plus a String into a list of TotalSumItem rows, and it has no body of
 * its own.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferDetailsProductInteractor(
    productRepo: TransferProductRepo,
    productMapper: MapperUI<PageResponse<TransferedProductResponse>, String, List<TransferedProductUI>>,
    totalSumMapper: MapperUI<PageResponse<TransferedProductResponse>, String, ProductTotalSumUI>,
    override val toTotalSumInfoMapper: MapperUI<ProductTotalSumUI, String, List<TotalSumItem>>,
) : DetailsTransferedProductInteractor(productRepo, productMapper, totalSumMapper)
