/*
 * Bundles the five mappers that OperationMapperInteractor needs for transfer documents. They map a
 * response to its id, a UI list to an id list, a response list to UI models, a single response to
 * a UI model, and a UI document to its id.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

/**
 * The class has no logic of its own. Every mapper is supplied through the constructor and exposed
 * as the interface's property.
 */
class TransferProductListMapperInteractor(
    override val responseIdMapper: Mapper<TransferDocumentResponse, Long>,
    override val idListMapper: Mapper<List<TransferDocUI>, List<Long>>,
    override val listUiMapper: MapperUI<List<TransferDocumentResponse>, String, List<TransferDocUI>>,
    override val uiMapper: MapperUI<TransferDocumentResponse, String, TransferDocUI>,
    override val docIdMapper: Mapper<TransferDocUI, Long>
) : OperationMapperInteractor<TransferDocUI, TransferDocumentResponse, Long>
