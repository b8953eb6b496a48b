/*
 * A search view model for inventory products: the base class gets the saved state, a search
 * repository of InventoryProductResponse and a mapper that turns each response into an
 * InventoryProductUI.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base.dialogs.search_in_table

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractCommonSearchViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

/**
 * All query and mapping logic lives in AbstractCommonSearchViewModel; this class only fixes its
 * two type parameters.
 */
class InventorySearchViewModel(
    state: SavedStateHandle,
    repo: SearchRepo<InventoryProductResponse>,
    mapper: Mapper<InventoryProductResponse, InventoryProductUI>
) : AbstractCommonSearchViewModel<InventoryProductResponse, InventoryProductUI>(
    state,
    repo,
    mapper
)
