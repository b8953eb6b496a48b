/*
 * Builds the view models of the operation screens by testing the requested class against a fixed
 * list of branches and constructing the matching one with collaborators fetched from Injection.
 * The lifecycle framework calls create with a SavedStateHandle, and most branches pass it through
 * as the first constructor argument so the view model can read its screen arguments and restore
 * state. The application given to the constructor is handed to every Injection call that needs a
 * context. The optional defaultArgs bundle is read only by the product details branch. There, a
 * single permission type picks the permissions delegate, the details repository, the analytics
 * operation label and the amount editor, and these must all agree.
 */
package kz.ixtanor.umag.cabinet.operations.base.view_model_factory

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.ixtanor.umag.cabinet.operations.base.analytics.AddProductEvent
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned.UnscannedProductsViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.search.StockFindViewModel
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.management.debit.details.DebitDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.management.debit.dialogs.DebitProductSearchViewModel
import kz.ixtanor.umag.cabinet.operations.management.debit.edit.DebitEditViewModel
import kz.ixtanor.umag.cabinet.operations.management.decomission.details.DecomDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.management.decomission.dialogs.DecommissionProductSearchViewModel
import kz.ixtanor.umag.cabinet.operations.management.decomission.edit.DecomEditViewModel
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.dialogs.search_in_table.InventorySearchViewModel
import kz.ixtanor.umag.cabinet.operations.management.inventory.details.InventoryDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.management.inventory.edit.EditInventoryViewModel
import kz.ixtanor.umag.cabinet.operations.management.move.base.dialogs.MovedProductSearchViewModel
import kz.ixtanor.umag.cabinet.operations.management.move.details.MoveProductDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.management.move.edit.MoveProductEditViewModel
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchViewModel
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerSearchViewModel
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.sales.SaleSearchViewModel
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms.very_code.VerificationCodeViewModel
import kz.ixtanor.umag.cabinet.operations.management.stock.ProductHistoryViewModel
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.amountEditorDelegate.SupplyAmountEditorModel
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.SupplyDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.payments.PaySupplyViewModel
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.dialogs.product_search.SupplyProductSearchViewModel
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.edit.SupplyEditViewModel
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.product_details.ProductDetailsRepository

/*
* Creates the operation view models, resolving their
* dependencies through [Injection]
* */

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val application: Application,
    private val defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The framework calls this when a ViewModelProvider needs an instance its store does not
     * already hold; key names that instance and is not used here. Branches are tested top to
     * bottom and the first class assignable to modelClass wins. So a request for a supertype such
     * as ViewModel itself would get the first branch, a ProductDetailsViewModel. Each result is
     * cast to T without a runtime check, and the Suppress annotation on the class silences that
     * warning.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return when {

            // Product details is the only branch that depends on defaultArgs. The value under
            // permissions_avaliable is compared by equality with the AppPermissionsDelegate.Type
            // constants, and it is read again for each of the four choices below.
            modelClass.isAssignableFrom(ProductDetailsViewModel::class.java) -> {
                // Only a bundle that exists but lacks the key fails here. With a null bundle the
                // safe call yields null, and null == false is false, so execution goes on. The
                // permission choice then falls to its else branch and throws Unknown permission
                // type.
                if (defaultArgs?.containsKey("permissions_avaliable") == false) throw IllegalArgumentException("You must pass permission id")
                // This choice runs first, so a missing, null or unrecognised type fails with the
                // permission message before any repository is built. Only the five listed types
                // are accepted; for example, INVENTORY yields the inventory permissions delegate
                // and MOVE the moved products one.
                val permission: AppPermissionsDelegate = when (defaultArgs?.get("permissions_avaliable")) {
                    AppPermissionsDelegate.Type.INVENTORY ->{
                        val activityPerm: AppPermissionsDelegate = Injection.injectInventoryPermissions(application)
                        activityPerm
                    }
                    AppPermissionsDelegate.Type.MOVE -> {
                        val activityPerm: AppPermissionsDelegate = Injection.injectMovedProductsPermissions(application)
                        activityPerm
                    }
                    AppPermissionsDelegate.Type.DECOMMISSION -> {
                        Injection.injectDecommissionProductsPermissions(application)
                    }
                    AppPermissionsDelegate.Type.DEBIT -> {
                        Injection.injectDebitProductsPermissions(application)
                    }
                    AppPermissionsDelegate.Type.SUPPLY -> {
                        Injection.injectSupplyProductsPermissions(application)
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown permission type")
                    }
                }
                // By this point defaultArgs is non-null, because a null bundle has already thrown
                // in the permission choice. Each type picks the details repository of the same
                // operation, so DEBIT pairs the debit permissions with the debit details
                // repository. The else branch only catches values the permission choice would
                // already have rejected.
                val repository: ProductDetailsRepository<*> = when (defaultArgs!!.get("permissions_avaliable")) {
                    AppPermissionsDelegate.Type.INVENTORY ->
                        Injection.injectInventoryProductDetailsRepository(application)
                    AppPermissionsDelegate.Type.MOVE ->
                        Injection.injectMoveProductDetailsRepository(application)
                    AppPermissionsDelegate.Type.DECOMMISSION ->
                        Injection.injectDecomProductDetailsRepo(application)
                    AppPermissionsDelegate.Type.DEBIT ->
                        Injection.injectDebitProductDetailsRepo(application)
                    AppPermissionsDelegate.Type.SUPPLY ->
                        Injection.injectSupplyProductDetailsRepo(application)
                    else -> {
                        throw IllegalArgumentException("Unknown repository type")
                    }
                }
                // Maps the type to the operation label carried by the add-product analytics event.
                // MOVE gives move_overview rather than a bare operation name, DECOMMISSION gives
                // decom, and SUPPLY gives supply.
                val operation: String = when(defaultArgs!!.get("permissions_avaliable")) {
                    AppPermissionsDelegate.Type.INVENTORY -> "inventory"
                    AppPermissionsDelegate.Type.MOVE -> "move_overview"
                    AppPermissionsDelegate.Type.DECOMMISSION -> "decom"
                    AppPermissionsDelegate.Type.DEBIT -> "debit"
                    AppPermissionsDelegate.Type.SUPPLY -> "supply"
                    else -> {
                        throw IllegalArgumentException("Unknown operation type")
                    }
                }

                // Supply is the one type with its own amount editor. Every other accepted type
                // (INVENTORY, MOVE, DECOMMISSION, DEBIT) gets AmountEditorModel.Base.
                val editor : AmountEditorModel = if(defaultArgs!!.get("permissions_avaliable") == AppPermissionsDelegate.Type.SUPPLY){
                    SupplyAmountEditorModel()
                }
                else
                    AmountEditorModel.Base()


                // The repository is cast from its star projection to ProductDetailsRepository<Any>
                // so it fits the constructor, and that cast is unchecked at runtime. The analytics
                // event combines a params object without an event name and the operation label
                // chosen above.
                ProductDetailsViewModel(
                    handle,
                    permission,
                    Injection.injectResourceManager(application),
                    repository as ProductDetailsRepository<Any>,
                    editor,
                    AddProductEvent.Base(AnalyticParamsEvent.WithoutEventName(), operation)
                ) as T
            }

            // Inventory editing receives separate interactors for the document, its product list,
            // product edits and product queries, plus the inventory and store repositories and a
            // scanned text mapper. All of these take the application except the dispatcher
            // provider, the mapper and the analytics interactor.
            modelClass.isAssignableFrom(EditInventoryViewModel::class.java) -> {
                EditInventoryViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectEditInventoryInteractor(application),
                    Injection.injectInventoryProductInteractor(application),
                    Injection.injectInventoryEditProductInteractor(application),
                    Injection.injectInventoryQueryProductInteractor(application),
                    Injection.injectInventoryRepository(application),
                    Injection.injectStoreRepository(application),
                    Injection.injectScannedTextMapper(),
                    Injection.injectInventoryEditAnalyticInteractor()
                ) as T
            }

            // The details screen gets read-side interactors for inventory and adds
            // DownloadResourceProvide.InventoryProducts as its last argument, which the edit
            // screen does not receive.
            modelClass.isAssignableFrom(InventoryDetailsViewModel::class.java) -> {
                InventoryDetailsViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectInventoryInteractor(application),
                    Injection.injectInventoryProductInteractor(application),
                    Injection.injectStoreRepository(application),
                    Injection.injectInventoryRepository(application),
                    Injection.injectScannedTextMapper(),
                    Injection.injectDetailsInventoryAnalyticInteractor(),
                    DownloadResourceProvide.InventoryProducts()
                ) as T
            }

            // The account service is fetched from Injection first and passed into the account
            // repository factory, so this branch makes two Injection calls for one dependency.
            modelClass.isAssignableFrom(AccountSearchViewModel::class.java) -> {
                AccountSearchViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectAccountRepository(Injection.injectAccountService(application))
                ) as T

            }
            // Sale search and customer search both read from the agents repository.
            modelClass.isAssignableFrom(SaleSearchViewModel::class.java) -> {
                SaleSearchViewModel(handle, Injection.injectResourceManager(application), Injection.injectAgentsRepository(application)) as T
            }
            // Customer search is built without a SavedStateHandle, and its arguments come in
            // repository then resource manager order, unlike the other branches.
            modelClass.isAssignableFrom(CustomerSearchViewModel::class.java) -> {
                CustomerSearchViewModel(
                    Injection.injectAgentsRepository(application),
                    Injection.injectResourceManager(application)
                ) as T
            }

            // Stock history reads through the stock repository, converts results with the stock
            // history mapper and takes no resource manager.
            modelClass.isAssignableFrom(ProductHistoryViewModel::class.java) -> {
                ProductHistoryViewModel(handle,
                    Injection.injectStockRepository(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectStockHistoryMapper(),
                ) as T
            }
            // Unscanned products uses its own search repository and a stock event object instead
            // of an analytics interactor.
            modelClass.isAssignableFrom(UnscannedProductsViewModel::class.java) -> {
                UnscannedProductsViewModel(
                    handle,
                    Injection.injectDispatcherProvider(),
                    Injection.injectResourceManager(application),
                    Injection.injectUnscannedProductSearchRepo(application),
                    Injection.injectStockEvent()
                ) as T
            }
            // Transfer editing follows the inventory editing layout of document, product list,
            // product edit and product query interactors. It also takes the store repository, but
            // no inventory repository and no mapper.
            modelClass.isAssignableFrom(MoveProductEditViewModel::class.java) -> {
                MoveProductEditViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectTransferEditDocumentInteractor(application),
                    Injection.injectTransferProductInteractor(application),
                    Injection.injectTransferEditProductInteractor(application),
                    Injection.injectTransferQueryProductInteractor(application),
                    Injection.injectStoreRepository(application),
                    Injection.injectProductTransferEditAnalyticInteractor()
                ) as T
            }
            // Transfer details passes DownloadResourceProvide.ProductTransferProducts last,
            // following the same pattern as the other details screens.
            modelClass.isAssignableFrom(MoveProductDetailsViewModel::class.java) -> {
                MoveProductDetailsViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectTransferDocInteractor(application),
                    Injection.injectTransferProductInteractor(application),
                    Injection.injectStoreRepository(application),
                    Injection.injectDetailsProductTransferAnalyticInteractor(),
                    DownloadResourceProvide.ProductTransferProducts()
                ) as T
            }
            // The product search dialogs for transfer, inventory, decommission and debit share one
            // shape: the handle, an operation-specific search repository and an operation-specific
            // mapper.
            modelClass.isAssignableFrom(MovedProductSearchViewModel::class.java) -> {
                MovedProductSearchViewModel(
                    handle,
                    Injection.injectSearchRepoForMovement(application),
                    Injection.injectMovedProductMapper()
                ) as T
            }
            // Inventory search uses the inventory search repository and inventory product mapper,
            // and must not be mixed with the transfer pair above.
            modelClass.isAssignableFrom(InventorySearchViewModel::class.java) -> {
                InventorySearchViewModel(
                    handle,
                    Injection.injectSearchRepoForInventory(application),
                    Injection.injectInventoryProductMapper()
                ) as T
            }
            // SMS verification needs only the handle, the SMS entry repository and the resource
            // manager.
            modelClass.isAssignableFrom(VerificationCodeViewModel::class.java) -> {
                VerificationCodeViewModel(
                    handle,
                    Injection.injectEnterSmsRepository(application),
                    Injection.injectResourceManager(application)
                ) as T
            }

            // Decommission editing has the same four-interactor layout but takes no store
            // repository, unlike inventory, transfer and supply editing.
            modelClass.isAssignableFrom(DecomEditViewModel::class.java) ->{
                DecomEditViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectDecomEditDocumentInteractor(application),
                    Injection.injectDecomProductInteractor(application),
                    Injection.injectDecomEditProductInteractor(application),
                    Injection.injectDecomQueryProductInteractor(application),
                    Injection.injectDecomEditAnalyticInteractor()
                ) as T
            }
            // Decommission details passes DownloadResourceProvide.DecomProducts as its download
            // variant.
            modelClass.isAssignableFrom(DecomDetailsViewModel::class.java) -> {
                DecomDetailsViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectDecomDetailsDocumentInteractor(application),
                    Injection.injectDecomDetailsProductInteractor(application),
                    Injection.injectDetailsDecomAnalyticInteractor(),
                    DownloadResourceProvide.DecomProducts()
                ) as T
            }
            // Decommission search pairs the decommission search repository with the decommission
            // product mapper.
            modelClass.isAssignableFrom(DecommissionProductSearchViewModel::class.java) -> {
                DecommissionProductSearchViewModel(
                    handle,
                    Injection.injectDecomProductSearchRepo(application),
                    Injection.injectDecommissionProductMapper()
                ) as T
            }
            // Debit details mirrors decommission details, with debit interactors and
            // DownloadResourceProvide.DebitProducts.
            modelClass.isAssignableFrom(DebitDetailsViewModel::class.java) -> {
                DebitDetailsViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectDebitDetailsDocumentInteractor(application),
                    Injection.injectDebitDetailsProductInteractor(application),
                    Injection.injectDetailsDebitAnalyticInteractor(),
                    DownloadResourceProvide.DebitProducts()
                ) as T
            }
            // Debit editing mirrors decommission editing, with the debit document, product,
            // product edit and product query interactors and no store repository.
            modelClass.isAssignableFrom(DebitEditViewModel::class.java) -> {
                DebitEditViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectDebitEditDocumentInteractor(application),
                    Injection.injectDebitProductInteractor(application),
                    Injection.injectDebitEditProductInteractor(application),
                    Injection.injectDebitQueryProductInteractor(application),
                    Injection.injectDebitEditAnalyticInteractor()
                ) as T
            }
            // Debit search pairs the debit search repository with the debit product mapper.
            modelClass.isAssignableFrom(DebitProductSearchViewModel::class.java) -> {
                DebitProductSearchViewModel(
                    handle,
                    Injection.injectDebitProductSearchRepo(application),
                    Injection.injectDebitProductMapper()
                ) as T
            }
            // Supply editing takes a supply repository and the store repository. It also takes
            // four interactors in the same document, product list, product edit and product query
            // order as the other edit screens.
            modelClass.isAssignableFrom(SupplyEditViewModel::class.java) -> {
                SupplyEditViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectEditSupplyInteractor(application),
                    Injection.injectEditSupplyProductInteractor(application),
                    Injection.injectSupplyProductEditInteractor(application),
                    Injection.injectSupplyProductQueryInteractor(application),
                    Injection.injectProvideSupplyRepo(application),
                    Injection.injectStoreRepository(application),
                    Injection.injectSupplyEditAnalyticInteractor()
                ) as T
            }
            // requires a savedStateHandle along with repository as the parameter
            modelClass.isAssignableFrom(SupplyProductSearchViewModel::class.java) -> {
                // Unlike the other search dialogs, the third argument here converts search
                // responses for display rather than being a product mapper.
                SupplyProductSearchViewModel(
                    handle,
                    Injection.injectSupplyProductSearchRepo(application),
                    Injection.injectSupplyProductResponseToUI()
                ) as T
            }
            // Supply details reuses the edit supply product interactor as its product source. It
            // also takes the statistics repository with its mapper, plus the payment history
            // repository. It passes DownloadResourceProvide.Empty, where the other details screens
            // pass an operation-specific variant.
            modelClass.isAssignableFrom(SupplyDetailsViewModel::class.java)
            -> {
                SupplyDetailsViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectDispatcherProvider(),
                    Injection.injectDetailsSupplyInteractor(application),
                    Injection.injectEditSupplyProductInteractor(application),
                    Injection.injectSupplyStatisticRepo(application),
                    Injection.injectSupplyStatsMapper(),
                    Injection.injectDocPaymentHistoryRepo(application),
                    Injection.injectDetailsSupplyAnalyticInteractor(),
                    DownloadResourceProvide.Empty()
                ) as T
            }

            // Paying a supply goes through the document payment repository and reports through the
            // supply pay event.
            modelClass.isAssignableFrom(PaySupplyViewModel::class.java) ->{
                PaySupplyViewModel(
                    handle,
                    Injection.injectResourceManager(application),
                    Injection.injectSupplyPayEvent(),
                    Injection.injectDocPaymentRepo(application)
                ) as T
            }

            // Stock search is built from its repository alone and receives no SavedStateHandle.
            modelClass.isAssignableFrom(StockFindViewModel::class.java) -> {
                StockFindViewModel(Injection.injectStockFindRepo(application)) as T
            }

            else -> {
                // Any class not listed ends here, including a subclass of a listed view model,
                // because that subclass is not assignable from its parent. The message names the
                // requested class so the failing screen can be traced.
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }
    }

}
