/*
 * Groups the mappers that the shared OperationMapperInteractor contract needs to turn decommission
 * document responses into UI models and ids, with the currency passed as the String parameter. It
 * adds no logic of its own: every mapper is injected through the constructor, so the caller
 * chooses the implementations, for example DecomListReponseMapper or DecomListUiMapper.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

class DecomListMapperInteractor(
    override val responseIdMapper: Mapper<DecommissionResponse, Long>,
    override val idListMapper: Mapper<List<DecommissionUI>, List<Long>>,
    override val listUiMapper: MapperUI<List<DecommissionResponse>, String, List<DecommissionUI>>,
    override val uiMapper: MapperUI<DecommissionResponse, String, DecommissionUI>,
    override val docIdMapper: Mapper<DecommissionUI, Long>
) : OperationMapperInteractor<DecommissionUI, DecommissionResponse, Long>
