/*
 * Turns one transferred-product UI item into an add-product request by delegating to the toRequest
 * extension from MovementMapper.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferProductToRequestMapper : Mapper<TransferedProductUI, AddProductRequest> {
    override fun map(input: TransferedProductUI): AddProductRequest {
        // The with block brings MovementMapper's extensions into scope, so toRequest resolves on
        // input here.
        return with(MovementMapper) { input.toRequest() }
    }

}
