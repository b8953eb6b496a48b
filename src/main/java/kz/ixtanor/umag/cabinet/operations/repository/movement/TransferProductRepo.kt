/*
 * Fixes ProductRepo.Fetch to the TransferedProductUI and TransferedProductResponse types for
 * transferred products, adding no members of its own.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

interface TransferProductRepo: ProductRepo.Fetch<TransferedProductUI, TransferedProductResponse>
