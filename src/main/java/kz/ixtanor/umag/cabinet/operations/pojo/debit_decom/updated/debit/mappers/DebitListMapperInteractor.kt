/*
 * Bundles five debit mappers into the OperationMapperInteractor contract and holds no logic of its
 * own.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

/**
 * DebitListResponseIdMapper, DebitListIdListMapper, DebitListUiMapper and DebitDocToUiMapper match
 * the types of the first four parameters; the caller supplies all five.
 */
class DebitListMapperInteractor(
    override val responseIdMapper: Mapper<DebitResponse, Long>,
    override val idListMapper: Mapper<List<DebitUI>, List<Long>>,
    override val listUiMapper: MapperUI<List<DebitResponse>, String, List<DebitUI>>,
    override val uiMapper: MapperUI<DebitResponse, String, DebitUI>,
    override val docIdMapper: Mapper<DebitUI, Long>
) : OperationMapperInteractor<DebitUI, DebitResponse, Long>
