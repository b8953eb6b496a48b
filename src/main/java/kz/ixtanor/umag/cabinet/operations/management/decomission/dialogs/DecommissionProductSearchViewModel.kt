/*
 * Plugs decommission types into the shared search view model. The repository supplies
 * DecomProductResponse items, the mapper turns them into DecomProductUI for the dialog, and the
 * SavedStateHandle is passed straight to the base class.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.dialogs

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractCommonSearchViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class DecommissionProductSearchViewModel(
    state: SavedStateHandle,
    repo: SearchRepo<DecomProductResponse>,
    mapper: Mapper<DecomProductResponse, DecomProductUI>
) : AbstractCommonSearchViewModel<DecomProductResponse, DecomProductUI>(state, repo, mapper)
