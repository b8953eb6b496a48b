/*
 * Declares the query contract for transfer goods, tying the UI and response models to the shared
 * query base.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

interface TransferQueryProductRepo :
    ProductRepo.Query<TransferedProductUI, TransferedProductResponse>
