/*
 * Builds the nomenclature dialog view models, each with a SavedStateHandle supplied by the
 * saved-state factory base class. The owner and default args go to
 * AbstractSavedStateViewModelFactory, which calls create with a handle. create matches the
 * requested class against a fixed list and wires each view model with repositories from Injection,
 * the resource manager or the store id flow.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.vm_factory

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.tools.amount_editor_flow.AmountEditorCollectable
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.create_category.CreateProductCategoryViewModel
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.select_category.SelectProductCategoryViewModel
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product.AmountEditorFlowViewModel
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.select.QuickProductGroupViewModel
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSearchViewModel
import kz.ixtanor.umag.cabinet.nomenclature.injections.Injection

class ViewModelFactory(
    private val application: Application,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val resourceManager: ResourceManager,
    private val storeIdFlow: Flow<Long> ,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The base factory calls this only when the ViewModelProvider holds no instance for the key
     * yet; the handle is restored from the owner's saved state and falls back to defaultArgs when
     * nothing was saved.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes, so branches are tested top to bottom and the first match wins; a request for
        // plain ViewModel would get CreateProductCategoryViewModel.
        val vm = when {
            modelClass.isAssignableFrom(CreateProductCategoryViewModel::class.java) -> {
                CreateProductCategoryViewModel(
                    handle,
                    Injection.injectProductCategoryRepository(application)
                )
            }
            modelClass.isAssignableFrom(SelectProductCategoryViewModel::class.java) -> {
                SelectProductCategoryViewModel(
                    handle,
                    Injection.injectProductCategoryRepository(application)
                )
            }
            modelClass.isAssignableFrom(ProductSearchViewModel::class.java) -> {
                ProductSearchViewModel(
                    handle,
                    resourceManager,
                    Injection.injectProductRepository(
                        Injection.injectProductsService(application)),
                    Injection.injectAnalyticsParamEvent()
                )
            }
            // This is the only view model given storeIdFlow; the factory passes the flow through
            // without collecting it.
            modelClass.isAssignableFrom(QuickProductGroupViewModel::class.java) -> {
                QuickProductGroupViewModel(
                    handle,
                    Injection.injectNomenclatureRepo(Injection.injectProductService(application)),
                    storeIdFlow
                )
            }
            // A new AmountEditorCollectable.Base is constructed on every creation, and this view
            // model gets no repository.
            modelClass.isAssignableFrom(AmountEditorFlowViewModel::class.java) -> {
                AmountEditorFlowViewModel(
                    AmountEditorCollectable.Base(),
                    handle
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
        // Each branch builds the class it tested, which is assignable to the requested T, so the
        // unchecked cast succeeds for every branch that returns.
        return vm as T
    }
}
