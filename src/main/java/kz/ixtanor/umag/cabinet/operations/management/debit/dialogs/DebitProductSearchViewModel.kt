/*
 * Ties the shared search view model to debit product types: the repository yields
 * DebitProductResponse items and the mapper turns them into DebitProductUI rows.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.dialogs

import androidx.lifecycle.SavedStateHandle

import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractCommonSearchViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

/**
 * Adds no behaviour of its own; the saved state, repository and mapper pass straight to
 * AbstractCommonSearchViewModel.
 */
class DebitProductSearchViewModel(
    state: SavedStateHandle,
    repo: SearchRepo<DebitProductResponse>,
    mapper: Mapper<DebitProductResponse, DebitProductUI>
) : AbstractCommonSearchViewModel<DebitProductResponse, DebitProductUI>(state, repo, mapper)
