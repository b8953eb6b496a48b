/*
 * Decommission-specific product querying, built entirely on the shared QueryProductInteractor
 * contract and fixed to DecomProductUI and DecomProductResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomProductDtoMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomQHAddMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomQHEditMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor

/**
 * The class has no body; it only supplies the decommission query repository and the three
 * decommission mappers as the interface's properties. Whatever QueryProductInteractor does with
 * them is therefore the whole behaviour, so changes belong in those collaborators or the
 * interface.
 */
class DecomProductQueryInteractor(
    override val productQueryRepo: DecommissionQueryProductRepo,
    override val productDtoToUIMapper: DecomProductDtoMapper,
    override val quantityHolderAddMapper: DecomQHAddMapper,
    override val quantityHolderEditMapper: DecomQHEditMapper
) : QueryProductInteractor<DecomProductUI, DecomProductResponse>
