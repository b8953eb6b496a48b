/*
 * Bundles five inventory mappers as constructor properties, which satisfy the
 * OperationMapperInteractor contract for InventoryUI items, InventoryResponse objects and Long
 * ids.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

/**
 * No logic lives here. Each property is just the mapper passed in, so behaviour depends wholly on
 * what the caller supplies. By type, InventoryIdMapper fits responseIdMapper,
 * InventoryListIdsMapper fits idListMapper and InventoryListUiMapper fits listUiMapper.
 */
class InventoryMapperInteractor(
    override val responseIdMapper: Mapper<InventoryResponse, Long>,
    override val idListMapper: Mapper<List<InventoryUI>, List<Long>>,
    override val listUiMapper: MapperUI<List<InventoryResponse>, String, List<InventoryUI>>,
    override val uiMapper: MapperUI<InventoryResponse, String, InventoryUI>,
    override val docIdMapper: Mapper<InventoryUI, Long>,
) : OperationMapperInteractor<InventoryUI, InventoryResponse, Long>
