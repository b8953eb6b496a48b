package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

/**
 * Интерактор,
 * для позиций расхода
 * */
class DebitDocInteractor(
    docRepo: DocumentRepo.Fetch<DebitResponse>,
    docEditRepo: DocumentRepo.Edit<DebitRequest, DebitResponse>,
    docMapper: Mapper<DebitResponse, DebitUI>,
    docUnprovideRepo: DocumentRepo.DocUnprovide<DebitResponse>,
    docRestoreRepo: DocumentRepo.Restore<DebitResponse>
) : DetailsDebitInteractor(
    docRepo,
    docEditRepo,
    docMapper,
    docUnprovideRepo,
    docRestoreRepo
)
