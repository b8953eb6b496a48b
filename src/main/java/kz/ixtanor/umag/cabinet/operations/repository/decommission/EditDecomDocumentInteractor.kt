/*
 * Builds the decommission edit interactor by forwarding the document fetch, edit, mapper and
 * execute dependencies unchanged, in constructor order, to DecomEditDocumentInteractor.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecommissionMapper

class EditDecomDocumentInteractor(
    documentRepo: DecommissionRepo,
    docEditRepo: DecommissionEditRepo,
    docMapper: DecommissionMapper,
    docExecute: DecommissionExecuteRepo
) : DecomEditDocumentInteractor(
    documentRepo,
    docEditRepo,
    docMapper,
    docExecute
)
