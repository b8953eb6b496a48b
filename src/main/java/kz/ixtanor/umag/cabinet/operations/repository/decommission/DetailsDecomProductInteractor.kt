/*
 * Assembles the decommission details interactor by forwarding the document fetch, edit, mapper,
 * unprovide and restore dependencies in order to DecomDetailsDocumentInteractor. The restore
 * parameter is typed as BaseRestoreRepo, so DecommissionRestoreRepository can be passed.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecommissionMapper

class DetailsDecomProductInteractor(
    documentRepo: DecommissionRepo,
    docEditRepo: DecommissionEditRepo,
    docMapper: DecommissionMapper,
    operationDetailsRepo: DecommissionUnprovideRepo,
    operationRestoreRepo: BaseRestoreRepo
) : DecomDetailsDocumentInteractor(
    documentRepo,
    docEditRepo,
    docMapper,
    operationDetailsRepo,
    operationRestoreRepo
)
