/*
 * Maps the product returned after an edit back into its UI model through
 * DecommissionProductMapper.ProductMapper, using the parameter as currency.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class DecomEditedProductMapper : MapperUI<DecomProductResponse, String, DecomProductUI> {

    /**
     * Each item gets the same mapping that DecomProductsToUI applies to a whole list.
     */
    override fun mapWithParam(value: DecomProductResponse, param: String): DecomProductUI =
        DecommissionProductMapper.ProductMapper(currency = param).map(value)
}
