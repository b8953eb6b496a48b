package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI

/**
 * The parent is bound to Long, so docIdMapper and responseIdMapper return Long whatever ID is.
 * Only idListMapper uses ID.
 */
interface OperationMapperInteractor<UI, RESPONSE, ID> : DocMapperInteractor<UI, RESPONSE, Long> {
	val uiMapper: MapperUI<RESPONSE, String, UI>

	// maps a list of UI items to their ids
	val idListMapper: Mapper<List<UI>, List<ID>>
}
