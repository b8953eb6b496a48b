/*
 * Bundles the five mappers that the shared operation-list logic needs for supplies: response to
 * id, UI list to ids, response list to UI list, single response to UI, and UI to document id. The
 * class adds no behaviour of its own, and the caller supplies each mapper.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

class SupplyListMapperInteractor(
    override val responseIdMapper: Mapper<SupplyResponse, Long>,
    override val idListMapper: Mapper<List<SupplyUI>, List<Long>>,
    override val listUiMapper: MapperUI<List<SupplyResponse>, String, List<SupplyUI>>,
    override val uiMapper: MapperUI<SupplyResponse, String, SupplyUI>,
    override val docIdMapper: Mapper<SupplyUI, Long>
) : OperationMapperInteractor<SupplyUI, SupplyResponse, Long>
