/*
 * Provides the store list for StoresListBottomModalDialog by passing the saved state, the store
 * search repository and the Store-to-StoreUI mapper to AbstractCommonSearchViewModel. It starts a
 * search with an empty query as soon as it is created.
 */
package kz.ixtanor.umag.cabinet.organizations.base.dialogs.stores

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractCommonSearchViewModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.pojos.store.StoreUI

class StoresListViewModel(
    state: SavedStateHandle,
    repo: SearchRepo<Store>,
    mapper: Mapper<Store, StoreUI>
) : AbstractCommonSearchViewModel<Store, StoreUI>(
    state,
    repo,
    mapper
) {

    init { findProductByQuery("") }
}
