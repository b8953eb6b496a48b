/*
 * Specializes the shared search view model for supply products: the repository returns
 * SupplyProductResponse items and the mapper turns them into SupplyProductUI rows. There is no
 * logic of its own beyond fixing these types.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.dialogs.product_search

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractCommonSearchViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

/**
 * The saved state, repository and mapper go straight to the base constructor;
 * SupplyProductsSearchBMD gets this class through viewModelByFactory.
 */
class SupplyProductSearchViewModel(
    state: SavedStateHandle,
    repo: SearchRepo<SupplyProductResponse>,
    mapper: Mapper<SupplyProductResponse, SupplyProductUI>
) : AbstractCommonSearchViewModel<SupplyProductResponse, SupplyProductUI>(state, repo, mapper)
