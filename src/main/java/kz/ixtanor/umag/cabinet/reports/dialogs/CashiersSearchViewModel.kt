/*
 * View model for the cashier search dialog. It reuses AbstractCommonSearchViewModel with
 * CashierResponse data from the given SearchRepo, which the supplied mapper turns into CashierUI
 * items.
 */
package kz.ixtanor.umag.cabinet.reports.dialogs

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractCommonSearchViewModel
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierResponse
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI

class CashiersSearchViewModel(
    state: SavedStateHandle,
    repo: SearchRepo<CashierResponse>,
    mapper: Mapper<CashierResponse, CashierUI>
) : AbstractCommonSearchViewModel<CashierResponse, CashierUI>(state, repo, mapper) {

    /**
     * Starts an empty-query search on creation, before the dialog reports any typed text.
     */
    init {
        findProductByQuery("")
    }
}
