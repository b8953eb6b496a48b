/*
 * Specializes the generic common-search view model for moved products: the repository yields
 * TransferedProductResponse records and the mapper converts them to TransferedProductUI items.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.base.dialogs

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractCommonSearchViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

/**
 * Adds no behaviour; the saved state, repo and mapper go straight to the base class.
 */
class MovedProductSearchViewModel(
    state: SavedStateHandle,
    repo: SearchRepo<TransferedProductResponse>,
    mapper: Mapper<TransferedProductResponse, TransferedProductUI>
) : AbstractCommonSearchViewModel<TransferedProductResponse, TransferedProductUI>(state, repo, mapper)
