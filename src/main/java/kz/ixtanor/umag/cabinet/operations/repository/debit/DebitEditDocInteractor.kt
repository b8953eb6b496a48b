/*
 * Concrete debit edit interactor that adds no behavior of its own and passes its fetch, edit,
 * mapping and execute collaborators straight to DebitEditInteractor.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

/**
 * The arguments are passed to the superclass by position, so this parameter order must match
 * DebitEditInteractor's.
 */
class DebitEditDocInteractor(
    docRepo: DocumentRepo.Fetch<DebitResponse>,
    docEditRepo: DocumentRepo.Edit<DebitRequest, DebitResponse>,
    docMapper: Mapper<DebitResponse, DebitUI>,
    docExecuteRepo: DocumentRepo.DocExecute<DebitResponse>
) : DebitEditInteractor(
    docRepo,
    docEditRepo,
    docMapper,
    docExecuteRepo
)
