/*
 * Converts one decommission document response into its UI model by passing the currency string to
 * DecommissionMapper.DecommissionDocMapper, which does the field mapping.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI

class DecomDocToUiMapper : MapperUI<DecommissionResponse, String, DecommissionUI> {

    /**
     * A fresh doc mapper is built on each call and bound to the given currency.
     */
    override fun mapWithParam(value: DecommissionResponse, param: String): DecommissionUI =
        DecommissionMapper.DecommissionDocMapper(currency = param).map(value)
}
