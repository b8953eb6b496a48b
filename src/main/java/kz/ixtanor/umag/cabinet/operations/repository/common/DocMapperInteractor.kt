/*
 * Holds mappers that turn a RESPONSE list into UI items and take an ID from either a UI item or a
 * RESPONSE, so both sides match by id.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI

interface DocMapperInteractor<UI, RESPONSE, ID> {
	val listUiMapper: MapperUI<List<RESPONSE>, String, List<UI>>
	
	val docIdMapper: Mapper<UI, ID>
	
	val responseIdMapper: Mapper<RESPONSE, ID>
}
