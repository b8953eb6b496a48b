/*
 * Hand-wires the object graphs for the operations screens: supply, debit, decommission, inventory
 * and product transfer documents, plus stock, agents, accounts and payments. Each graph is built
 * bottom-up. A service comes from `ApiUtils.withClient(application).create`, a `ResourceManager`
 * wraps the same application, repositories take both, and interactors combine repositories with
 * mappers. Store-aware view model factories then combine those interactors with a store
 * `LiveData`, list mappers and analytics events. The companion holds no fields, so every call
 * builds a new graph and two callers never share an instance. Two extension functions at the end
 * plug `ViewModelFactory` into the androidx `viewModels` delegates for dialog fragments and
 * activities.
 */
package kz.ixtanor.umag.cabinet.operations.injections

import android.app.Application
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.utils.NetworkState
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.DebitPermissionDelegateImpl
import kz.pelnera.android.umag.utils.delegates.permissions.DecommissionPermissionDelegateImpl
import kz.pelnera.android.umag.utils.delegates.permissions.InventoryPermissionsDelegateImpl
import kz.pelnera.android.umag.utils.delegates.permissions.MovedPermissionDelegateImpl
import kz.pelnera.android.umag.utils.delegates.permissions.SupplyPermissionDelegateImpl
import kz.pelnera.android.umag.utils.paging.looper.ChunkedLoop
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.ProductService
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.analytics.DetailsOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.analytics.DiscountListEvent
import kz.ixtanor.umag.cabinet.operations.base.analytics.EditOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.analytics.OperationListEvents
import kz.ixtanor.umag.cabinet.operations.base.analytics.ProfitLossOperationListEvents
import kz.ixtanor.umag.cabinet.operations.base.analytics.SaleStatsEvent
import kz.ixtanor.umag.cabinet.operations.base.analytics.ShiftListEvent
import kz.ixtanor.umag.cabinet.operations.base.analytics.StockEvent
import kz.ixtanor.umag.cabinet.operations.base.common.search.StockFindRepo
import kz.ixtanor.umag.cabinet.operations.base.common.search.StockFindRepository
import kz.ixtanor.umag.cabinet.operations.base.receiver.DebitDocumentResource
import kz.ixtanor.umag.cabinet.operations.base.receiver.DecommissionDownloadResource
import kz.ixtanor.umag.cabinet.operations.base.receiver.InventoryDownloadResource
import kz.ixtanor.umag.cabinet.operations.base.receiver.ProductTransferDocuments
import kz.ixtanor.umag.cabinet.operations.base.view_model_factory.CreateStoreAwareVMFactory
import kz.ixtanor.umag.cabinet.operations.base.view_model_factory.DeleteStoreAwareVMFactory
import kz.ixtanor.umag.cabinet.operations.base.view_model_factory.JoinStoreAwareVMFactory
import kz.ixtanor.umag.cabinet.operations.base.view_model_factory.ViewModelFactory
import kz.ixtanor.umag.cabinet.operations.pojo.common.TotalSumInfoMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitCompareProducts
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitDeletedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitDocToUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitEditProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitEditedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitEditedProductWrapperMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitListIdListMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitListMapperInteractor
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitListResponseIdMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitListUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitProductDtoMapperImpl
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitProductResponseToUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitProductTotalSumUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitProductsToUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitQHAddMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitQHEditMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitStockProductToRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomCompareProducts
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomDeletedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomDocToUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomEditProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomEditedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomEditedProductWrapperMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomListIdListMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomListMapperInteractor
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomListReponseMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomListUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomProductDtoMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomProductsToUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomQHAddMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomQHEditMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecomStockProductToRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecommissionMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecommissionProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductResponseToUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.ProductTotalSumUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryCompareProducts
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryDeletedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryEditedProductUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryEditedProductWrapperMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryIdMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryListIdsMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryListUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapperInteractor
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryProductDtoMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryProductRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryProductUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryProductsUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryQHAddMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryQHEditMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryScannedTextMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryStockProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryTotalSumMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryUiCurrencyMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.MovementMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferCompareProducts
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferDeletedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferEditedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferEditedProductWrapperMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductDtoMapperImpl
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductIdListMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductListMapperInteractor
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductListUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductResponseIdMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductToUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductsToUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferQHAddMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferQHEditMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferResponseToUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferStockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferTotalSumMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockHistoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockHistoryMapperImpl
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyBodyMapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyCompareProducts
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyDeletedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyDocMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyEditedProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyEditedProductWrapperMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyIdListMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyListMapperInteractor
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyListResponseIdMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyListUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyMapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyProductBarcodeMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyProductDtoToUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyProductResponseToUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyProductToAddRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyProductTotalSumUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyProductsMapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyProductsTiUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyQuantityHolderAddMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyQuantityHolderEditMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyStatsMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyStockProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyTotalSumInfoUIMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.SupplyUiMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI
import kz.ixtanor.umag.cabinet.operations.repository.DocPaymentHistoryRepo
import kz.ixtanor.umag.cabinet.operations.repository.DocPaymentHistoryRepository
import kz.ixtanor.umag.cabinet.operations.repository.DocPaymentRepo
import kz.ixtanor.umag.cabinet.operations.repository.DocPaymentRepository
import kz.ixtanor.umag.cabinet.operations.repository.EnterSmsRepository
import kz.ixtanor.umag.cabinet.operations.repository.InventoryRepo
import kz.ixtanor.umag.cabinet.operations.repository.InventoryRepository
import kz.ixtanor.umag.cabinet.operations.repository.accountRepo.AccountRepository
import kz.ixtanor.umag.cabinet.operations.repository.accountRepo.AccountRepositoryImpl
import kz.ixtanor.umag.cabinet.operations.repository.agent.AgentRepository
import kz.ixtanor.umag.cabinet.operations.repository.agent.AgentRepositoryImpl
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.MutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationListRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.CommonDebitProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitCreateRepo
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitCreateRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitDeleteListRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitDetailsProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitDetailsRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitDocInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitEditDocInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitEditRepo
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitEditRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitExecuteRepo
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitExecuteRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitFetchListRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitListRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitMutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitProductEditInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitProductEditRepo
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitProductQueryInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitProductRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitProductValidationRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitQueryProductRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitRepo
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitRestoreRepository
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitUnprovideRepo
import kz.ixtanor.umag.cabinet.operations.repository.debit.DetailsDebitInteractor
import kz.ixtanor.umag.cabinet.operations.repository.debit.DetailsDebitProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.BaseRestoreRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecomDetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecomDetailsProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecomEditDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecomFetchListRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecomMutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecomProductEditInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecomProductQueryInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecomProductValidationRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionCreateRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionCreateRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionDeleteListRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionDetailsRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionEditRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionEditRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionExecuteRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionExecuteRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionListRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionProductEditRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionProductRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionQueryProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionQueryProductRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionRestoreRepository
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionUnprovideRepo
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DetailsDecomProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DetailsDecommissionProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.EditDecomDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.decommission.MainDecomProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.inventory.DetailsInventoryInteractor
import kz.ixtanor.umag.cabinet.operations.repository.inventory.EditInventoryInteractor
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryCreateRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryDeleteRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryEditRepo
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryEditRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryExecuteRepo
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryExecuteRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryFetchListRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryFetchRepo
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryFetchRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryJoinRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryListInteractorMutable
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryProductEditInteractor
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryProductEditRepo
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryProductEditRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryProductFetchRepo
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryProductFetchRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryProductQueryInteractor
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryProductQueryRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryRestoreRepo
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryRestoreRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryUnprovideRepo
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryUnprovideRepository
import kz.ixtanor.umag.cabinet.operations.repository.inventory.InventoryValidationRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.DetailsTransferProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.movement.EditTransferDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.movement.MovementProductsRepo
import kz.ixtanor.umag.cabinet.operations.repository.movement.MovementProductsRepoImpl
import kz.ixtanor.umag.cabinet.operations.repository.movement.ProductTransferCreateRepo
import kz.ixtanor.umag.cabinet.operations.repository.movement.ProductTransferValidationRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferDetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferDetailsProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferEditRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferExecuteRepo
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferExecuteRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferFetchListRepo
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferFetchListRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferProductDeleteRepo
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferProductDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferProductEditInteractor
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferProductEditRepo
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferProductQueryInteractor
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferProductRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferQueryProductRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferRestoreRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferUnprovideRepository
import kz.ixtanor.umag.cabinet.operations.repository.product_details.DebitProductDetailsRepositoryImpl
import kz.ixtanor.umag.cabinet.operations.repository.product_details.DecomProductDetailsRepositoryImpl
import kz.ixtanor.umag.cabinet.operations.repository.product_details.InventoryProductDetailsRepositoryImpl
import kz.ixtanor.umag.cabinet.operations.repository.product_details.ProductDetailsRepository
import kz.ixtanor.umag.cabinet.operations.repository.product_details.SupplyProductDetailsRepositoryImpl
import kz.ixtanor.umag.cabinet.operations.repository.product_details.TransferProductDetailsRepositoryImpl
import kz.ixtanor.umag.cabinet.operations.repository.search.DebitProductSearchRepository
import kz.ixtanor.umag.cabinet.operations.repository.search.DecommissionProductSearchRepository
import kz.ixtanor.umag.cabinet.operations.repository.search.InventoryProductSearchRepository
import kz.ixtanor.umag.cabinet.operations.repository.search.MovedProductSearchRepository
import kz.ixtanor.umag.cabinet.operations.repository.search.SupplyProductSearchRepository
import kz.ixtanor.umag.cabinet.operations.repository.stock.StockHistoryRepositoryImpl
import kz.ixtanor.umag.cabinet.operations.repository.stock.StockListRepositoryImpl
import kz.ixtanor.umag.cabinet.operations.repository.supply.ProvideSupplyRepo
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyCreateRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyDetailsInteractor
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyEditDocInteractor
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyEditRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyExecuteRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyFetchListRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyListRepo
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyListRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyProductEditInteractor
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyProductEditRepo
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyProductQueryInteractor
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyProductRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyQueryProductRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyRestoreRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyStatisticRepository
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyUnprovideRepository
import kz.ixtanor.umag.cabinet.operations.repository.unscanned.UnscannedProductSearchRepo
import kz.ixtanor.umag.cabinet.operations.repository.unscanned.UnscannedProductSearchRepoImpl
import kz.ixtanor.umag.cabinet.operations.services.rest.AccountService
import kz.ixtanor.umag.cabinet.operations.services.rest.AgentsService
import kz.ixtanor.umag.cabinet.operations.services.rest.DocumentPaymentService
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService
import kz.ixtanor.umag.cabinet.operations.services.rest.SaleService
import kz.ixtanor.umag.cabinet.operations.services.rest.StockService
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository
import kz.ixtanor.umag.cabinet.organizations.services.AgentService

/**
 * Has no members of its own; every entry point sits in the companion, so callers use
 * `Injection.injectX(...)` without creating an instance.
 */
class Injection {

    /**
     * Keeps no state. Each function constructs fresh objects, and a nested `inject` call inside it
     * builds its own fresh collaborators too. Two repositories from one graph therefore hold
     * separate service and resource manager instances.
     */
    companion object {

        /**
         * Builds the factory that `viewModelByFactory` uses. The Application is taken from
         * `applicationContext` and cast back to `Application`; that cast would throw if the
         * context were not an `Application`. A null bundle becomes `bundleOf()`, so `defaultArgs`
         * is never null. For example, a fragment with no arguments passes null and the factory
         * still gets an empty Bundle.
         */
        fun injectAbstractViewModelFactory(
            application: Application,
            bundle: Bundle?,
            owner: SavedStateRegistryOwner
        ) = ViewModelFactory(
            owner = owner,
            application = application.applicationContext as Application,
            defaultArgs = bundle ?: bundleOf()
        )

        /*Decommission*/
        fun injectDecommissionProductUiMapper(): ProductResponseToUiMapper =
            ProductResponseToUiMapper()

        /**
         * Pairs a validation repo with a query repo. Each comes from its own inject call, so each
         * holds a separate `DecommissionService` and `ResourceManager`. Unlike the inventory and
         * transfer details repos, no dispatcher provider is passed.
         */
        fun injectDecomProductDetailsRepo(
            application: Application
        ): ProductDetailsRepository<DecomProductUI> =
            DecomProductDetailsRepositoryImpl(
                injectDecomValidationRepo(application),
                injectDecommissionQueryProductRepo(application)
            )

        /**
         * Takes the decommission service and the stock search service side by side, plus a
         * resource manager. The debit, supply, inventory and transfer query repos are built with
         * this same three-part shape.
         */
        fun injectDecommissionQueryProductRepo(
            application: Application
        ): DecommissionQueryProductRepo = DecommissionQueryProductRepository(
            service = injectDecommissionService(application),
            productService = injectStockSearchByOperationService(application),
            resourceManager = injectResourceManager(application)
        )

        /**
         * Exposed only as `ProductRepo.Validation`, so the details repo that receives it sees
         * nothing beyond that interface.
         */
        fun injectDecomValidationRepo(application: Application): ProductRepo.Validation =
            DecomProductValidationRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Debit counterpart of the decommission validation repo, with the same service plus
         * resource manager shape. `injectDebitProductDetailsRepo` calls it.
         */
        fun injectDebitProductValidationRepository(application: Application): ProductRepo.Validation =
            DebitProductValidationRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Both the details and the edit decommission document interactors get their doc mapper
         * from here, each as a separate instance.
         */
        fun injectDecomDocMapper(): DecommissionMapper.DecommissionDocMapper =
            DecommissionMapper.DecommissionDocMapper()

        /**
         * Also supplies the `uiMapper` of the decommission list mapper interactor, so one
         * document-to-UI mapping class serves both the details screens and the list.
         */
        fun injectDecomDocToUiMapper(): DecomDocToUiMapper =
            DecomDocToUiMapper()

        /**
         * Passed as `documentRepo` to both the details and the edit decommission document
         * interactors.
         */
        fun injectDecommissionRepo(application: Application): DecommissionRepo =
            DecommissionRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Feeds the details product interactor, the main product interactor and the decommission
         * search repo, each through a separate call and so a separate instance.
         */
        fun injectDecommissionProductRepo(application: Application): DecommissionProductRepo =
            DecommissionProductRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Builds `DecommissionDetailsRepository` but returns it as `DecommissionUnprovideRepo`.
         * The details document interactor receives it as `operationDetailsRepo`.
         */
        fun injectDecomDetailRepo(application: Application): DecommissionUnprovideRepo =
            DecommissionDetailsRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Used by the details document interactor and by the mutable list interactor; each gets
         * its own instance.
         */
        fun injectDecomRestoreRepo(application: Application): BaseRestoreRepo =
            DecommissionRestoreRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Runs `withClient(application).create(...)` on every call, and nothing here keeps the
         * result. Each decommission repository built in this companion therefore holds its own
         * service object.
         */
        fun injectDecommissionService(application: Application): DecommissionService =
            ApiUtils.withClient(application).create(DecommissionService::class.java)

        /**
         * Inventory details repo built from three parts: validation repo, query repo and a
         * dispatcher provider. The debit and decommission details repos take no dispatcher
         * provider, and the supply one takes only a query repo.
         */
        fun injectInventoryProductDetailsRepository(
            application: Application
        ): ProductDetailsRepository<InventoryProductUI> =
            InventoryProductDetailsRepositoryImpl(
                injectInventoryValidationRepo(application),
                injectInventoryProductQueryRepo(application),
                injectDispatcherProvider()
            )

        /**
         * Private; only the inventory product details repo uses it.
         */
        private fun injectInventoryValidationRepo(application: Application): ProductRepo.Validation =
            InventoryValidationRepository(
                service = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Details repo for moved (transferred) products, with the same three-part shape as the
         * inventory one: validation, query repo, dispatcher provider.
         */
        fun injectMoveProductDetailsRepository(
            application: Application
        ): ProductDetailsRepository<TransferedProductUI> =
            TransferProductDetailsRepositoryImpl(
                injectProductTransferValidationRepository(application),
                injectTransferQueryProductRepository(application),
                injectDispatcherProvider()
            )

        /**
         * Private, and returns the concrete class rather than `ProductRepo.Validation`; only the
         * transfer details repo consumes it.
         */
        private fun injectProductTransferValidationRepository(
            application: Application
        ): ProductTransferValidationRepository =
            ProductTransferValidationRepository(
                service = injectProductTransferService(application),
                resourceManager = injectResourceManager(application)
            )

        /*Permissions*/
        fun injectInventoryPermissions(application: Application): AppPermissionsDelegate =
            InventoryPermissionsDelegateImpl(application = application)

        /**
         * Each permission delegate wraps the application it is given; a new delegate is built per
         * call.
         */
        fun injectMovedProductsPermissions(application: Application): AppPermissionsDelegate =
            MovedPermissionDelegateImpl(application = application)

        /**
         * Decommission permissions, built the same way as the inventory and moved-product
         * delegates.
         */
        fun injectDecommissionProductsPermissions(application: Application): AppPermissionsDelegate =
            DecommissionPermissionDelegateImpl(application = application)

        /**
         * Creates a new `AppResourceManager` over the application on every call. Almost every
         * repository below gets its own instance from here.
         */
        fun injectResourceManager(application: Application): ResourceManager =
            ResourceManager.AppResourceManager(application)

        /**
         * Unlike the other inventory repos, this one also receives a `NetworkState` built on the
         * connectivity manager. The inventory service goes into the parameter named `revisionApi`.
         */
        fun injectInventoryRepository(application: Application): InventoryRepo =
            InventoryRepository(
                networkState = NetworkState.NetworkWithConnectivityManager(application),
                revisionApi = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Built straight from the application; no service or resource manager is injected here.
         */
        fun injectStoreRepository(application: Application): StoreRepository =
            StoreRepository(application)

        /**
         * Account service, built per call like the other services.
         */
        fun injectAccountService(application: Application): AccountService =
            ApiUtils.withClient(application).create(AccountService::class.java)

        /**
         * Takes a ready service instead of an application, so the caller decides which
         * `AccountService` instance the repository uses, e.g. one from `injectAccountService`.
         */
        fun injectAccountRepository(service: AccountService): AccountRepository =
            AccountRepositoryImpl(service)

        /**
         * `AgentsService` from the operations package; the agents repository uses it. It is a
         * different interface from `AgentService` below.
         */
        fun injectAgentsService(application: Application): AgentsService =
            ApiUtils.withClient(application).create(AgentsService::class.java)

        /**
         * `AgentService` from the organizations package; the SMS repository uses it.
         */
        fun injectAgentService(application: Application): AgentService =
            ApiUtils.withClient(application).create(AgentService::class.java)

        /**
         * Sale service; the SMS repository pairs it with the agent service.
         */
        fun injectSaleService(application: Application): SaleService =
            ApiUtils.withClient(application).create(SaleService::class.java)

        /**
         * Agents repository over a freshly created `AgentsService`.
         */
        fun injectAgentsRepository(application: Application): AgentRepository =
            AgentRepositoryImpl(injectAgentsService(application))

        /**
         * Returns the concrete `StockHistoryRepositoryImpl`. Arguments are positional: history
         * service first, then resource manager.
         */
        fun injectStockRepository(application: Application): StockHistoryRepositoryImpl =
            StockHistoryRepositoryImpl(injectStockHistoryService(application), injectResourceManager(application))

        /**
         * Private; only the stock history repository uses it.
         */
        private fun injectStockHistoryService(application: Application): StockService =
            ApiUtils.withClient(application).create(StockService::class.java)

        /**
         * Positional arguments: the stock search service (not `StockService`), the resource
         * manager, then a connectivity-based `NetworkState`.
         */
        fun injectStockListRepository(application: Application): StockListRepositoryImpl =
            StockListRepositoryImpl(injectStockSearchByOperationService(application), injectResourceManager(application), NetworkState.NetworkWithConnectivityManager(application))

        /**
         * Stateless mapper handed out under its interface type.
         */
        fun injectStockHistoryMapper(): StockHistoryMapper = StockHistoryMapperImpl()

        /**
         * Combines the agent service and the sale service; both are created on the spot.
         */
        fun injectEnterSmsRepository(application: Application): EnterSmsRepository =
            EnterSmsRepository(injectAgentService(application), injectSaleService(application))

        /**
         * Search over moved products, delegating to a freshly built movement products repo.
         */
        fun injectSearchRepoForMovement(application: Application): MovedProductSearchRepository =
            MovedProductSearchRepository(injectMovedProductRepository(application))

        /**
         * Besides the transfer service it takes the application and the nomenclature
         * `ProductService`.
         */
        fun injectMovedProductRepository(application: Application): MovementProductsRepo =
            MovementProductsRepoImpl(application, injectProductTransferService(application), injectProductService(application))

        /**
         * The list repositories take the application and the service but no resource manager; the
         * debit list repository below has the same shape.
         */
        fun injectDecommissionListRepository(
            application: Application
        ): OperationListRepo<DecommissionResponse> =
            DecommissionListRepository(
                application = application,
                service = injectDecommissionService(application)
            )

        /**
         * Also passed as `createRepo` into the decommission mutable list interactor.
         */
        fun injectDecommissionCreateRepo(application: Application): DecommissionCreateRepo =
            DecommissionCreateRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Returned as the concrete class; the mutable list interactor receives a separate instance
         * as `deleteRepo`.
         */
        fun injectDecommissionDeleteListsRepo(application: Application): DecommissionDeleteListRepository =
            DecommissionDeleteListRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Debit list repository, with the same application plus service shape as the decommission
         * list repo.
         */
        fun injectDebitListRepository(application: Application): OperationListRepo<DebitResponse> =
            DebitListRepository(
                application = application,
                service = injectDebitService(application = application)
            )

        /**
         * Also used as `createRepo` of the debit mutable list interactor.
         */
        fun injectDebitCreateRepo(application: Application): DebitCreateRepo =
            DebitCreateRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Used as `deleteRepo` of the debit mutable list interactor.
         */
        fun injectDebitDeleteListRepo(application: Application): DebitDeleteListRepository =
            DebitDeleteListRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * `injectDebitUiMapper` returns this mapper under the `MapperUI<DebitResponse, String,
         * DebitUI>` type, so the list and details screens share one mapping class.
         */
        fun injectDebitDocToUiMapper(): DebitDocToUiMapper = DebitDocToUiMapper()

        /**
         * Product transfer service; nearly every transfer repository below gets its own instance
         * from here.
         */
        fun injectProductTransferService(application: Application): ProductTransferService =
            ApiUtils.withClient(application).create(ProductTransferService::class.java)

        /**
         * Nomenclature `ProductService`; the movement products repo uses it.
         */
        fun injectProductService(application: Application): ProductService =
            ApiUtils.withClient(application).create(ProductService::class.java)

        /**
         * Wraps a new inventory product fetch repo. That repo is private, so this is the only
         * public route to it apart from the product interactor.
         */
        fun injectSearchRepoForInventory(application: Application): InventoryProductSearchRepository =
            InventoryProductSearchRepository(
                repo = injectInventoryProductFetchRepo(application)
            )

        /**
         * Built with the SAM constructor of `Mapper`. Every conversion delegates to
         * `MovementMapper.toProductUI`, always passed an empty string.
         */
        fun injectMovedProductMapper(): Mapper<TransferedProductResponse, TransferedProductUI> =
            Mapper<TransferedProductResponse, TransferedProductUI> {
                // `with(MovementMapper)` makes the mapper object the receiver, so its member
                // extension `toProductUI` resolves on the response `it`.
                with(MovementMapper) { it.toProductUI("") }
            }

        /**
         * Same pattern as the moved product mapper, using `InventoryMapper.toProductUI` with no
         * argument.
         */
        fun injectInventoryProductMapper(): Mapper<InventoryProductResponse, InventoryProductUI> =
            Mapper<InventoryProductResponse, InventoryProductUI> {
                // `with` brings `InventoryMapper` into scope so the extension call on `it`
                // resolves.
                with(InventoryMapper) { it.toProductUI() }
            }

        /**
         * Returns a new `DispatcherProvider.Dev` on each call; the inventory and transfer details
         * repos each receive their own.
         */
        fun injectDispatcherProvider(): DispatcherProvider = DispatcherProvider.Dev()

        /**
         * Unscanned product search runs on the stock search service plus a resource manager.
         */
        fun injectUnscannedProductSearchRepo(
            application: Application
        ): UnscannedProductSearchRepo =
            UnscannedProductSearchRepoImpl(
                injectStockSearchByOperationService(application),
                injectResourceManager(application)
            )

        /**
         * The stock search service feeds all five query repos, the unscanned search repo, the
         * stock list repository and the stock find repo.
         */
        fun injectStockSearchByOperationService(application: Application): StockSearchByOperationService =
            ApiUtils.withClient(application).create(StockSearchByOperationService::class.java)

        /**
         * Search over decommission products, delegating to a freshly built decommission product
         * repo.
         */
        fun injectDecomProductSearchRepo(
            application: Application
        ): DecommissionProductSearchRepository = DecommissionProductSearchRepository(
            repo = injectDecommissionProductRepo(application)
        )

        /**
         * Nested `ProductMapper` of `DecommissionProductMapper`, built per call.
         */
        fun injectDecommissionProductMapper(): DecommissionProductMapper.ProductMapper =
            DecommissionProductMapper.ProductMapper()

        /**
         * Decommission edit repo; both the details and the edit document interactors receive one
         * as `docEditRepo`.
         */
        fun injectDecommissionEditRepo(application: Application): DecommissionEditRepo =
            DecommissionEditRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Passed as `docExecute` to the edit decommission document interactor only; the details
         * interactor gets unprovide and restore repos instead.
         */
        fun injectDecomDocExecutionRepo(application: Application): DecommissionExecuteRepo =
            DecommissionExecuteRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Total sum mapper for the decommission product interactors; the details and main
         * interactors each get an instance.
         */
        fun injectDecomProductTotalSumUIMapper(): ProductTotalSumUIMapper =
            ProductTotalSumUIMapper()

        /**
         * Adds a `ChunkedLoop` to the usual service plus resource manager pair. The debit, supply,
         * inventory and transfer product edit repos are built with this same three-part shape.
         */
        fun injectDecomProductEditRepo(application: Application): DecommissionProductEditRepo =
            DecommissionProductEditRepo(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application),
                chunkedLoop = injectDecomChunkedLoop()
            )

        /**
         * `ChunkedLoop.Base` gets its type arguments from the declared return type: decommission
         * edit request in, decommission product response out.
         */
        private fun injectDecomChunkedLoop(): ChunkedLoop<DecomEditProductRequest, DecomProductResponse> =
            ChunkedLoop.Base()

        /**
         * Despite the generic name, this returns the decommission product-to-request mapper; the
         * edit interactor uses it as `productToRequestMapper`.
         */
        fun injectProductToRequestMapper(): DecomProductToRequestMapper =
            DecomProductToRequestMapper()

        /**
         * Decommission edited product mapper, wired as `editedProductMapper` of the edit
         * interactor.
         */
        fun injectDecomEditedProductMapper(): DecomEditedProductMapper =
            DecomEditedProductMapper()

        /**
         * Wraps edited products; passed as `editedProductWrapperMapper`.
         */
        fun injectDecomEditedProductWrapperMapper(): DecomEditedProductWrapperMapper =
            DecomEditedProductWrapperMapper()

        /**
         * Passed to the edit interactor as `pagingCompare`.
         */
        fun injectCompareDecomProductUI(): DecomCompareProducts =
            DecomCompareProducts()

        /**
         * The generic name hides a decommission-specific mapper; used as `deletedProductMapper`.
         */
        fun injectDeletedProductMapper(): DecomDeletedProductMapper =
            DecomDeletedProductMapper()

        /**
         * Generic name, decommission type; feeds the query interactor as
         * `quantityHolderEditMapper`.
         */
        fun injectQuantityHolderEditMapper(): DecomQHEditMapper =
            DecomQHEditMapper()

        /**
         * DTO-to-UI mapper for the decommission query interactor.
         */
        fun injectDecomProductDtoMapper(): DecomProductDtoMapper =
            DecomProductDtoMapper()

        /**
         * Generic name, decommission type; feeds the query interactor as
         * `quantityHolderAddMapper`.
         */
        fun injectQuantityHolderAddMapper(): DecomQHAddMapper =
            DecomQHAddMapper()

        /**
         * Passed to the decommission edit interactor as `productsUIMapper`.
         */
        fun injectProductsUIMapper(): DecomProductsToUI =
            DecomProductsToUI()

        /**
         * Returns a `DecomDeletedProductMapper`, the same class as `injectDeletedProductMapper`.
         * The edit interactor therefore gets two separate instances of it, as
         * `deletedProductMapper` and as `barcodeMapper`.
         */
        fun injectBarcodeMapper(): DecomDeletedProductMapper =
            DecomDeletedProductMapper()

        /**
         * Stock product to request mapper, used as `stockProductMapper` in the decommission edit
         * interactor.
         */
        fun injectDecomStockProductMapper(): DecomStockProductToRequest =
            DecomStockProductToRequest()

        /**
         * Used as `productToAddRequestMapper`, separate from the `productToRequestMapper` slot,
         * which gets `DecomProductToRequestMapper`.
         */
        fun injectEditProductToRequestMapper(): DecomEditProductToRequestMapper =
            DecomEditProductToRequestMapper()

        /**
         * The second type argument is DecomType for the decom, inventory and transfer dialog
         * mappers alike. Input and output are the same product UI type.
         */
        fun injectInventoryProductDetailsDialogMapper(): MapperMultiUI<InventoryProductUI, DecomType, String, InventoryProductUI> =
            object : MapperMultiUI<InventoryProductUI, DecomType, String, InventoryProductUI> {

                // Returns the inventory product untouched; both the type and the formatted string
                // are ignored.
                override fun mapWithParam(value: InventoryProductUI, first: DecomType, second: String) = value

            }
        /**
         * Decommission variant of the dialog mapper; unlike the inventory and transfer ones it
         * writes both parameters into the result.
         */
        fun injectDecomProductDetailsDialogMapper(): MapperMultiUI<DecomProductUI, DecomType, String, DecomProductUI> =
            object : MapperMultiUI<DecomProductUI, DecomType, String, DecomProductUI> {

                // `copy` keeps every other field and replaces only `type` and `priceFormatted`.
                // For example, a product passed with a type value and "10.00" comes back with
                // those two values and all else unchanged.
                override fun mapWithParam(value: DecomProductUI, first: DecomType, second: String) =
                    value.copy(type = first, priceFormatted = second)

            }
        /**
         * Transfer variant of the dialog mapper.
         */
        fun injectTransferProductDetailsDialogMapper(): MapperMultiUI<TransferedProductUI, DecomType, String, TransferedProductUI> =
            object : MapperMultiUI<TransferedProductUI, DecomType, String, TransferedProductUI> {

                // Like the inventory variant, returns the transferred product as given and ignores
                // both parameters.
                override fun mapWithParam(value: TransferedProductUI, first: DecomType, second: String) = value

            }

        //Debit
        fun injectDebitRepo(application: Application): DebitRepo =
            DebitRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Debit service, created anew per call; every debit repository here gets its own.
         */
        fun injectDebitService(application: Application): DebitService =
            ApiUtils.withClient(application).create(DebitService::class.java)

        /**
         * Builds `DebitDetailsRepository` but exposes it as `DebitUnprovideRepo`; the details
         * interactor takes it as `docUnprovideRepo`.
         */
        fun injectDebitDetailRepo(application: Application): DebitUnprovideRepo =
            DebitDetailsRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Returned as the concrete class. Both the details document interactor and the debit
         * mutable list interactor receive one as `docRestoreRepo`/`restoreRepo`.
         */
        fun injectDebitRestoreRepo(application: Application): DebitRestoreRepository =
            DebitRestoreRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Nested `DebitDocMapper`, used by the details and edit document interactors.
         */
        fun injectDebitDocMapper(): DebitMapper.DebitDocMapper = DebitMapper.DebitDocMapper()

        /**
         * Feeds the details product interactor, the main product interactor and the debit search
         * repo, each with its own instance.
         */
        fun injectDebitProductRepo(application: Application): DebitProductRepo =
            DebitProductRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Response-to-UI mapper shared by the details and main debit product interactors.
         */
        fun injectDebitProductUiMapper(): DebitProductResponseToUiMapper =
            DebitProductResponseToUiMapper()

        /**
         * Debit edit repo; the details and edit document interactors each get one.
         */
        fun injectDebitEditRepo(application: Application): DebitEditRepo =
            DebitEditRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Total sum mapper for the two debit product interactors.
         */
        fun injectDebitProductTotalSumUIMapper(): DebitProductTotalSumUIMapper =
            DebitProductTotalSumUIMapper()

        /**
         * Execute repo; only the edit document interactor takes it.
         */
        fun injectDebitDocExecutionRepo(application: Application): DebitExecuteRepo =
            DebitExecuteRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Debit product edit repo with its own chunked loop, built like the decommission one.
         */
        fun injectDebitProductEditRepo(application: Application): DebitProductEditRepo =
            DebitProductEditRepo(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application),
                chunkedLoop = injectDebitChunkedLoop()
            )

        /**
         * Loop typed by debit edit request and debit product response, inferred from the return
         * type.
         */
        private fun injectDebitChunkedLoop(): ChunkedLoop<DebitEditProductRequest, DebitProductResponse> =
            ChunkedLoop.Base()

        /**
         * Debit mapper for the `productToRequestMapper` slot of the edit interactor.
         */
        fun injectDebitProductToRequestMapper(): DebitProductToRequestMapper =
            DebitProductToRequestMapper()

        /**
         * Debit mapper for the `editedProductMapper` slot of the edit interactor.
         */
        fun injectDebitEditedProductMapper(): DebitEditedProductMapper =
            DebitEditedProductMapper()

        /**
         * Debit mapper for the `editedProductWrapperMapper` slot of the edit interactor.
         */
        fun injectDebitEditedProductWrapperMapper(): DebitEditedProductWrapperMapper =
            DebitEditedProductWrapperMapper()

        /**
         * Paging comparator for debit product UI items, passed as `pagingCompare`.
         */
        fun injectCompareDebitProductUI(): DebitCompareProducts =
            DebitCompareProducts()

        /**
         * Debit mapper for the `deletedProductMapper` slot.
         */
        fun injectDebitDeletedProductMapper(): DebitDeletedProductMapper =
            DebitDeletedProductMapper()

        /**
         * Debit mapper for the `quantityHolderEditMapper` slot of the query interactor.
         */
        fun injectDebitQuantityHolderEditMapper(): DebitQHEditMapper =
            DebitQHEditMapper()

        /**
         * Debit query repo: debit service, stock search service and resource manager. It feeds
         * both the query interactor and the details repo.
         */
        fun injectDebitQueryProductRepo(
            application: Application
        ): DebitQueryProductRepository =
            DebitQueryProductRepository(
                service = injectDebitService(application),
                productService = injectStockSearchByOperationService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Returns the concrete DTO mapper implementation; used as `productDtoToUIMapper`.
         */
        fun injectDebitProductDtoMapper(): DebitProductDtoMapperImpl =
            DebitProductDtoMapperImpl()

        /**
         * Debit mapper for the `quantityHolderAddMapper` slot of the query interactor.
         */
        fun injectDebitQuantityHolderAddMapper(): DebitQHAddMapper =
            DebitQHAddMapper()

        /**
         * Debit mapper for the `productsUIMapper` slot of the edit interactor.
         */
        fun injectDebitProductsUIMapper(): DebitProductsToUI =
            DebitProductsToUI()

        /**
         * Same class as `injectDebitDeletedProductMapper`, so the debit edit interactor gets two
         * `DebitDeletedProductMapper` instances, one for deletion and one as `barcodeMapper`.
         */
        fun injectDebitBarcodeMapper(): DebitDeletedProductMapper =
            DebitDeletedProductMapper()

        /**
         * Debit stock-product-to-request mapper, passed as `stockProductMapper`.
         */
        fun injectDebitStockProductMapper(): DebitStockProductToRequest =
            DebitStockProductToRequest()

        /**
         * Fills the `productToAddRequestMapper` slot of the debit edit interactor.
         */
        fun injectDebitEditProductToRequestMapper(): DebitEditProductToRequestMapper =
            DebitEditProductToRequestMapper()

        /**
         * Combines five collaborators: fetch, edit, doc mapper, unprovide and restore. The edit
         * document interactor below keeps the first three and swaps the last two for an execute
         * repo.
         */
        fun injectDebitDetailsDocumentInteractor(
            application: Application
        ): DetailsDebitInteractor = DebitDocInteractor(
            docRepo = injectDebitRepo(application),
            docEditRepo = injectDebitEditRepo(application),
            docMapper = injectDebitDocMapper(),
            docUnprovideRepo = injectDebitDetailRepo(application),
            docRestoreRepo = injectDebitRestoreRepo(application)
        )

        /**
         * Details product interactor built from the debit product repo, its UI mapper, the debit
         * total sum mapper and the shared `TotalSumInfoMapper`.
         */
        fun injectDebitDetailsProductInteractor(
            application: Application
        ): DetailsDebitProductInteractor = DebitDetailsProductInteractor(
            productRepo = injectDebitProductRepo(application),
            productMapper = injectDebitProductUiMapper(),
            totalSumMapper = injectDebitProductTotalSumUIMapper(),
            totalSumInfoMapper = injectTotalSumInfoMapper()
        )

        /**
         * The `DecomDetailsDocumentInteractor` type is built by `DetailsDecomProductInteractor`.
         * Its parameters are named `documentRepo`, `operationDetailsRepo` and
         * `operationRestoreRepo`, unlike the debit naming.
         */
        fun injectDecomDetailsDocumentInteractor(
            application: Application
        ): DecomDetailsDocumentInteractor = DetailsDecomProductInteractor(
            documentRepo = injectDecommissionRepo(application),
            docEditRepo = injectDecommissionEditRepo(application),
            docMapper = injectDecomDocMapper(),
            operationDetailsRepo = injectDecomDetailRepo(application),
            operationRestoreRepo = injectDecomRestoreRepo(application)
        )

        /**
         * Here the roles are swapped: the `DetailsDecommissionProductInteractor` type is built by
         * the `DecomDetailsProductInteractor` class. It takes the same four collaborators as the
         * debit version.
         */
        fun injectDecomDetailsProductInteractor(
            application: Application
        ): DetailsDecommissionProductInteractor = DecomDetailsProductInteractor(
            productRepo = injectDecommissionProductRepo(application),
            productMapper = injectDecommissionProductUiMapper(),
            totalSumMapper = injectDecomProductTotalSumUIMapper(),
            totalSumInfoMapper = injectTotalSumInfoMapper()
        )

        /**
         * Debit edit document interactor with fetch, edit, mapper and execute repos; it has no
         * unprovide or restore repo.
         */
        fun injectDebitEditDocumentInteractor(
            application: Application
        ): DebitEditDocInteractor = DebitEditDocInteractor(
            docRepo = injectDebitRepo(application),
            docEditRepo = injectDebitEditRepo(application),
            docMapper = injectDebitDocMapper(),
            docExecuteRepo = injectDebitDocExecutionRepo(application)
        )

        /**
         * Takes exactly the same four collaborators as `injectDebitDetailsProductInteractor` but
         * builds `DebitProductInteractor`, returned as `CommonDebitProductInteractor`.
         */
        fun injectDebitProductInteractor(
            application: Application
        ): CommonDebitProductInteractor = DebitProductInteractor(
            productRepo = injectDebitProductRepo(application),
            productMapper = injectDebitProductUiMapper(),
            totalSumMapper = injectDebitProductTotalSumUIMapper(),
            totalSumInfoMapper = injectTotalSumInfoMapper()
        )

        /**
         * Shared by the debit, decommission, inventory and transfer product interactors; supply
         * uses `SupplyTotalSumInfoUIMapper` instead.
         */
        fun injectTotalSumInfoMapper(): TotalSumInfoMapper = TotalSumInfoMapper()

        /**
         * Ten collaborators: the chunked edit repo, UI and edited-product mappers, a paging
         * comparator, request mappers for edit and add, and deleted, stock and barcode mappers.
         * The decommission, supply, inventory and transfer edit interactors use the same parameter
         * names.
         */
        fun injectDebitEditProductInteractor(
            application: Application
        ): DebitProductEditInteractor = DebitProductEditInteractor(
            productEditRepo = injectDebitProductEditRepo(application),
            productsUIMapper = injectDebitProductsUIMapper(),
            editedProductMapper = injectDebitEditedProductMapper(),
            pagingCompare = injectCompareDebitProductUI(),
            editedProductWrapperMapper = injectDebitEditedProductWrapperMapper(),
            productToRequestMapper = injectDebitProductToRequestMapper(),
            deletedProductMapper = injectDebitDeletedProductMapper(),
            productToAddRequestMapper = injectDebitEditProductToRequestMapper(),
            stockProductMapper = injectDebitStockProductMapper(),
            barcodeMapper = injectDebitBarcodeMapper()
        )

        /**
         * Debit query interactor: query repo plus DTO, add and edit quantity holder mappers, the
         * same four-slot shape as every query interactor here.
         */
        fun injectDebitQueryProductInteractor(
            application: Application
        ): DebitProductQueryInteractor =
            DebitProductQueryInteractor(
                productQueryRepo = injectDebitQueryProductRepo(application),
                productDtoToUIMapper = injectDebitProductDtoMapper(),
                quantityHolderAddMapper = injectDebitQuantityHolderAddMapper(),
                quantityHolderEditMapper = injectDebitQuantityHolderEditMapper()
            )

        /**
         * Parameter names here are `documentRepo` and `docExecute`, unlike the debit edit
         * interactor's `docRepo` and `docExecuteRepo`.
         */
        fun injectDecomEditDocumentInteractor(
            application: Application
        ): DecomEditDocumentInteractor = EditDecomDocumentInteractor(
            documentRepo = injectDecommissionRepo(application),
            docEditRepo = injectDecommissionEditRepo(application),
            docMapper = injectDecomDocMapper(),
            docExecute = injectDecomDocExecutionRepo(application)
        )

        /**
         * Returned under the generic `CommonProductInteractor<DecomProductUI,
         * DecomProductResponse>`. It takes the same four collaborators as the decommission details
         * product interactor.
         */
        fun injectDecomProductInteractor(
            application: Application
        ): CommonProductInteractor<DecomProductUI, DecomProductResponse> =
            MainDecomProductInteractor(
                productRepo = injectDecommissionProductRepo(application),
                productMapper = injectDecommissionProductUiMapper(),
                totalSumMapper = injectDecomProductTotalSumUIMapper(),
                totalSumInfoMapper = injectTotalSumInfoMapper()
            )

        /**
         * Uses the generically named decommission mappers above; `deletedProductMapper` and
         * `barcodeMapper` get separate `DecomDeletedProductMapper` instances.
         */
        fun injectDecomEditProductInteractor(
            application: Application
        ): DecomProductEditInteractor = DecomProductEditInteractor(
            productEditRepo = injectDecomProductEditRepo(application),
            productsUIMapper = injectProductsUIMapper(),
            editedProductMapper = injectDecomEditedProductMapper(),
            pagingCompare = injectCompareDecomProductUI(),
            editedProductWrapperMapper = injectDecomEditedProductWrapperMapper(),
            productToRequestMapper = injectProductToRequestMapper(),
            deletedProductMapper = injectDeletedProductMapper(),
            productToAddRequestMapper = injectEditProductToRequestMapper(),
            stockProductMapper = injectDecomStockProductMapper(),
            barcodeMapper = injectBarcodeMapper()
        )

        /**
         * Decommission query interactor: query repo plus DTO mapper and the add and edit quantity
         * holder mappers.
         */
        fun injectDecomQueryProductInteractor(
            application: Application
        ): DecomProductQueryInteractor = DecomProductQueryInteractor(
            productQueryRepo = injectDecommissionQueryProductRepo(application),
            productDtoToUIMapper = injectDecomProductDtoMapper(),
            quantityHolderAddMapper = injectQuantityHolderAddMapper(),
            quantityHolderEditMapper = injectQuantityHolderEditMapper()
        )

        /**
         * Search over debit products, delegating to a freshly built debit product repo.
         */
        fun injectDebitProductSearchRepo(application: Application): DebitProductSearchRepository =
            DebitProductSearchRepository(repo = injectDebitProductRepo(application))

        /**
         * Nested `ProductMapper` of `DebitProductMapper`.
         */
        fun injectDebitProductMapper(): DebitProductMapper.ProductMapper =
            DebitProductMapper.ProductMapper()

        /**
         * Unlike the other permission injectors, this one returns the concrete
         * `DebitPermissionDelegateImpl` rather than `AppPermissionsDelegate`.
         */
        fun injectDebitProductsPermissions(application: Application): DebitPermissionDelegateImpl =
            DebitPermissionDelegateImpl(
                application = application
            )

        /**
         * Returns the concrete class. It pairs validation and query repos like the decommission
         * version, with named `validationRepo`/`productsRepo` arguments.
         */
        fun injectDebitProductDetailsRepo(
            application: Application
        ): DebitProductDetailsRepositoryImpl = DebitProductDetailsRepositoryImpl(
            validationRepo = injectDebitProductValidationRepository(application),
            productsRepo = injectDebitQueryProductRepo(application)
        )

        //Supply
        fun injectSupplyRepository(application: Application): SupplyListRepo =
            SupplyListRepository(application = application,
                supplyNewService = injectSupplyNewService(application))

        /**
         * Supply service; every supply repository here builds its own via this call.
         */
        fun injectSupplyNewService(application: Application): SupplyNewService =
            ApiUtils.withClient(application).create(SupplyNewService::class.java)

        /**
         * Plain constructor call for the supply body mapper.
         */
        fun injectSupplyBodyMapperUI(): SupplyBodyMapperUI = SupplyBodyMapperUI()

        /**
         * Returns the top-level `SupplyMapperUI`, a different class from the nested
         * `SupplyDocMapper.SupplyMapperUI` returned by `injectSupplyDocMapperUI`.
         */
        fun injectSupplyMapperUI(): SupplyMapperUI = SupplyMapperUI()

        /**
         * The execute repo is built inline with positional service and resource manager arguments
         * instead of through its own inject function.
         */
        fun injectEditSupplyInteractor(application: Application): SupplyEditDocInteractor =
            SupplyEditDocInteractor(
                docRepo = injectSupplyFetchRepo(application),
                docEditRepo = injectSupplyEditRepo(application),
                docMapper = injectSupplyDocMapperUI(),
                docExecuteRepo = SupplyExecuteRepository(
                    injectSupplyNewService(application),
                    injectResourceManager(application)
                )
            )

        /**
         * Private; the supply edit and details interactors each get an instance.
         */
        private fun injectSupplyEditRepo(application: Application): SupplyEditRepository =
            SupplyEditRepository(
                service = injectSupplyNewService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Despite the name, this builds `SupplyRepository`; it serves as `docRepo` in both supply
         * document interactors.
         */
        private fun injectSupplyFetchRepo(application: Application): SupplyRepository =
            SupplyRepository(
                service = injectSupplyNewService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Nested `SupplyDocMapper.SupplyMapperUI`, the doc mapper for the supply edit and details
         * interactors.
         */
        fun injectSupplyDocMapperUI(): SupplyDocMapper.SupplyMapperUI =
            SupplyDocMapper.SupplyMapperUI()

        /**
         * Unlike debit and decommission, the three mappers are constructed inline here, and total
         * sum info uses the supply-specific mapper.
         */
        fun injectEditSupplyProductInteractor(application: Application):
                SupplyProductInteractor =
            SupplyProductInteractor(
                productRepo = injectSupplyProductRepository(application),
                productMapper = SupplyProductsMapperUI(),
                totalSumMapper = SupplyProductTotalSumUIMapper(),
                totalSumInfoMapper = SupplyTotalSumInfoUIMapper()
            )

        /**
         * Supply product repository; the product interactor and the supply search repo each get
         * one.
         */
        fun injectSupplyProductRepository(application: Application): SupplyProductRepository =
            SupplyProductRepository(
                service = injectSupplyNewService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Edit repo, chunked loop and all nine mappers are built inline. `deletedProductMapper`
         * and `barcodeMapper` are different classes here: `SupplyDeletedProductMapper` and
         * `SupplyProductBarcodeMapper`.
         */
        fun injectSupplyProductEditInteractor(
            application: Application
        ): SupplyProductEditInteractor = SupplyProductEditInteractor(
            productEditRepo = SupplyProductEditRepo(
                service = injectSupplyNewService(application),
                resourceManager = injectResourceManager(application),
                chunkedLoop = injectSupplyChunkedLoop()
            ),
            productsUIMapper = SupplyProductsTiUI(),
            editedProductMapper = SupplyEditedProductMapper(),
            pagingCompare = SupplyCompareProducts(),
            editedProductWrapperMapper = SupplyEditedProductWrapperMapper(),
            productToRequestMapper = SupplyProductToRequestMapper(),
            deletedProductMapper = SupplyDeletedProductMapper(),
            productToAddRequestMapper = SupplyProductToAddRequestMapper(),
            stockProductMapper = SupplyStockProductMapper(),
            barcodeMapper = SupplyProductBarcodeMapper()
        )

        /**
         * Loop typed by supply add request and supply product response.
         */
        private fun injectSupplyChunkedLoop(): ChunkedLoop<SupplyAddProductRequest, SupplyProductResponse> =
            ChunkedLoop.Base()

        /**
         * Query repo from its inject function; the three mappers are built inline.
         */
        fun injectSupplyProductQueryInteractor(
            application: Application
        ): SupplyProductQueryInteractor =
            SupplyProductQueryInteractor(
                productQueryRepo = injectSupplyQueryProductRepository(application),
                productDtoToUIMapper = SupplyProductDtoToUIMapper(),
                quantityHolderAddMapper = SupplyQuantityHolderAddMapper(),
                quantityHolderEditMapper = SupplyQuantityHolderEditMapper()
            )

        /**
         * Supply permission delegate over the application.
         */
        fun injectSupplyProductsPermissions(application: Application): AppPermissionsDelegate =
            SupplyPermissionDelegateImpl(
                application = application
            )

        /**
         * Takes only the query repo; no validation repo or dispatcher provider, unlike the other
         * details repos.
         */
        fun injectSupplyProductDetailsRepo(
            application: Application
        ): ProductDetailsRepository<SupplyProductUI> = SupplyProductDetailsRepositoryImpl(
            repo = injectSupplyQueryProductRepository(
                application
            )
        )

        /**
         * Same three-part shape as the other query repos: supply service, stock search service,
         * resource manager.
         */
        fun injectSupplyQueryProductRepository(
            application: Application
        ): SupplyQueryProductRepository =
            SupplyQueryProductRepository(
                service = injectSupplyNewService(application),
                productService = injectStockSearchByOperationService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Search over supply products, delegating to a freshly built supply product repository.
         */
        fun injectSupplyProductSearchRepo(application: Application): SupplyProductSearchRepository =
            SupplyProductSearchRepository(repo = injectSupplyProductRepository(application))

        /**
         * Plain constructor for the supply response-to-UI mapper.
         */
        fun injectSupplyProductResponseToUI(): SupplyProductResponseToUI =
            SupplyProductResponseToUI()

        /**
         * Returns the concrete `ProvideSupplyRepo.Base` over the supply service and a resource
         * manager.
         */
        fun injectProvideSupplyRepo(application: Application): ProvideSupplyRepo.Base =
            ProvideSupplyRepo.Base(
                service = injectSupplyNewService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Supply details interactor, with the same five-slot shape as the debit details
         * interactor: fetch, edit, doc mapper, unprovide, restore.
         */
        fun injectDetailsSupplyInteractor(application: Application): SupplyDetailsInteractor =
            SupplyDetailsInteractor(
                docRepo = injectSupplyFetchRepo(application),
                docEditRepo = injectSupplyEditRepo(application),
                docMapper = injectSupplyDocMapperUI(),
                docUnprovideRepo = injectSupplyUnprovideRepository(application),
                docRestoreRepo = injectSupplyRestoreRepository(application)
            )

        /**
         * Supply unprovide repo, used as `docUnprovideRepo`.
         */
        fun injectSupplyUnprovideRepository(application: Application): SupplyUnprovideRepository =
            SupplyUnprovideRepository(
                service = injectSupplyNewService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Supply restore repo, used as `docRestoreRepo`.
         */
        fun injectSupplyRestoreRepository(application: Application): SupplyRestoreRepository =
            SupplyRestoreRepository(
                service = injectSupplyNewService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Statistics repo over the supply service.
         */
        fun injectSupplyStatisticRepo(application: Application): SupplyStatisticRepository =
            SupplyStatisticRepository(
                service = injectSupplyNewService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Plain mapper for supply statistics.
         */
        fun injectSupplyStatsMapper(): SupplyStatsMapper =
            SupplyStatsMapper()

        /**
         * Payment repo and payment history repo each call `injectDocumentPaymentService`, so each
         * gets a separate service.
         */
        fun injectDocPaymentRepo(application: Application): DocPaymentRepo =
            DocPaymentRepository(
                service = injectDocumentPaymentService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * History counterpart of the payment repo, same service plus resource manager shape.
         */
        fun injectDocPaymentHistoryRepo(application: Application): DocPaymentHistoryRepo =
            DocPaymentHistoryRepository(
                service = injectDocumentPaymentService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Document payment service, created per call.
         */
        fun injectDocumentPaymentService(application: Application): DocumentPaymentService =
            ApiUtils.withClient(application).create(DocumentPaymentService::class.java)

        /**
         * Private, yet it backs every inventory repository in this companion, each with its own
         * instance.
         */
        private fun injectInventoryService(application: Application): InventoryService =
            ApiUtils.withClient(application).create(InventoryService::class.java)

        /**
         * Inventory details interactor named by role: fetch, edit, UI mapper, unprovide, restore.
         * All five come from private injectors.
         */
        fun injectInventoryInteractor(application: Application): DetailsInventoryInteractor =
            DetailsInventoryInteractor(
                fetchRepo = injectInventoryFetchRepo(application),
                editRepo = injectInventoryEditRepo(application),
                docUiMapper = injectInventoryUiMapper(),
                unprovideRepo = injectInventoryUnprovideRepo(application),
                restoreRepo = injectInventoryRestoreRepo(application)
            )

        /**
         * Fetch repo; the details and edit inventory interactors each receive one.
         */
        private fun injectInventoryFetchRepo(application: Application): InventoryFetchRepo =
            InventoryFetchRepository(
                service = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Edit repo; the details and edit inventory interactors each receive one.
         */
        private fun injectInventoryEditRepo(application: Application): InventoryEditRepo =
            InventoryEditRepository(
                service = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Unprovide repo for the details interactor only.
         */
        private fun injectInventoryUnprovideRepo(application: Application): InventoryUnprovideRepo =
            InventoryUnprovideRepository(
                service = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Restore repo, used by the details interactor and by the inventory list interactor.
         */
        private fun injectInventoryRestoreRepo(application: Application): InventoryRestoreRepo =
            InventoryRestoreRepository(
                service = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Document UI mapper for the details and edit inventory interactors.
         */
        private fun injectInventoryUiMapper(): InventoryUiMapper =
            InventoryUiMapper()

        /**
         * Parameter names differ from debit and decommission (`fetchRepo`, `toUiMapper`,
         * `toTotalSumMapper`, `toTotalSumInfoMapper`), but the four roles match.
         */
        fun injectInventoryProductInteractor(
            application: Application
        ): InventoryProductInteractor = InventoryProductInteractor(
            fetchRepo = injectInventoryProductFetchRepo(application),
            toUiMapper = injectInventoryProductUiMapper(),
            toTotalSumMapper = injectInventoryTotalSumUiMapper(),
            toTotalSumInfoMapper = injectTotalSumInfoMapper()
        )

        /**
         * Product fetch repo; also wrapped by the inventory search repo.
         */
        private fun injectInventoryProductFetchRepo(
            application: Application
        ): InventoryProductFetchRepo = InventoryProductFetchRepository(
            service = injectInventoryService(application),
            resourceManager = injectResourceManager(application)
        )

        /**
         * Product UI mapper for the inventory product interactor.
         */
        private fun injectInventoryProductUiMapper(): InventoryProductUiMapper =
            InventoryProductUiMapper()

        /**
         * Inventory total sum mapper.
         */
        private fun injectInventoryTotalSumUiMapper(): InventoryTotalSumMapper =
            InventoryTotalSumMapper()

        /**
         * No declared return type, so callers see the concrete `EditInventoryInteractor` inferred
         * from the constructor.
         */
        fun injectEditInventoryInteractor(application: Application) = EditInventoryInteractor(
            fetchRepo = injectInventoryFetchRepo(application),
            editRepo = injectInventoryEditRepo(application),
            docUiMapper = injectInventoryUiMapper(),
            executeRepo = injectInventoryExecuteRepo(application)
        )

        /**
         * Execute repo for the inventory edit interactor.
         */
        private fun injectInventoryExecuteRepo(application: Application): InventoryExecuteRepo =
            InventoryExecuteRepository(
                service = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * The `productToRequestMapper` and `productToAddRequestMapper` slots both come from
         * `injectInventoryProductToRequestMapper`: two separate `InventoryProductRequestMapper`
         * instances. `barcodeMapper` is an `InventoryDeletedProductMapper`.
         */
        fun injectInventoryEditProductInteractor(
            application: Application
        ): InventoryProductEditInteractor = InventoryProductEditInteractor(
            productEditRepo = injectInventoryProductEditRepo(application),
            productsUIMapper = injectInventoryProductsUiMapper(),
            editedProductMapper = injectInventoryEditedProductUiMapper(),
            pagingCompare = injectInventoryCompareProducts(),
            editedProductWrapperMapper = injectInventoryEditedProductWrapperMapper(),
            productToRequestMapper = injectInventoryProductToRequestMapper(),
            deletedProductMapper = injectInventoryDeletedProductMapper(),
            productToAddRequestMapper = injectInventoryProductToRequestMapper(),
            stockProductMapper = injectInventoryStockProductMapper(),
            barcodeMapper = injectInventoryBarcodeMapper()
        )

        /**
         * Chunked edit repo, built like the other product edit repos.
         */
        private fun injectInventoryProductEditRepo(
            application: Application
        ): InventoryProductEditRepo = InventoryProductEditRepository(
            service = injectInventoryService(application),
            resourceManager = injectResourceManager(application),
            chunkedLoop = injectInventoryChunkedLoop()
        )

        /**
         * Loop typed by inventory product request and inventory product response.
         */
        private fun injectInventoryChunkedLoop(): ChunkedLoop<InventoryProductRequest, InventoryProductResponse> =
            ChunkedLoop.Base()

        /**
         * Inventory products UI mapper, passed as `productsUIMapper`.
         */
        private fun injectInventoryProductsUiMapper(): InventoryProductsUiMapper =
            InventoryProductsUiMapper()

        /**
         * Edited product UI mapper, passed as `editedProductMapper`.
         */
        private fun injectInventoryEditedProductUiMapper(): InventoryEditedProductUiMapper =
            InventoryEditedProductUiMapper()

        /**
         * Paging comparator for the inventory edit interactor.
         */
        private fun injectInventoryCompareProducts(): InventoryCompareProducts =
            InventoryCompareProducts()

        /**
         * Inventory wrapper mapper for edited products.
         */
        private fun injectInventoryEditedProductWrapperMapper(): InventoryEditedProductWrapperMapper =
            InventoryEditedProductWrapperMapper()

        /**
         * Serves both request mapper slots of the inventory edit interactor.
         */
        private fun injectInventoryProductToRequestMapper(): InventoryProductRequestMapper =
            InventoryProductRequestMapper()

        /**
         * Inventory mapper for the `deletedProductMapper` slot.
         */
        private fun injectInventoryDeletedProductMapper(): InventoryDeletedProductMapper =
            InventoryDeletedProductMapper()

        /**
         * Inventory mapper for the `stockProductMapper` slot.
         */
        private fun injectInventoryStockProductMapper(): InventoryStockProductMapper =
            InventoryStockProductMapper()

        /**
         * Same class as `injectInventoryDeletedProductMapper`, used for the barcode slot.
         */
        private fun injectInventoryBarcodeMapper(): InventoryDeletedProductMapper =
            InventoryDeletedProductMapper()

        /**
         * `internal` rather than public, so only code in the same module can call it.
         */
        internal fun injectInventoryQueryProductInteractor(
            application: Application
        ): InventoryProductQueryInteractor = InventoryProductQueryInteractor(
            productQueryRepo = injectInventoryProductQueryRepo(application),
            productDtoToUIMapper = injectInventoryProductDtoMapper(),
            quantityHolderAddMapper = injectInventoryQHAddMapper(),
            quantityHolderEditMapper = injectInventoryQHEditMapper()
        )

        /**
         * Query repo with the usual service, stock search service and resource manager; shared by
         * the query interactor and the details repo.
         */
        private fun injectInventoryProductQueryRepo(
            application: Application
        ): InventoryProductQueryRepository = InventoryProductQueryRepository(
            service = injectInventoryService(application),
            productService = injectStockSearchByOperationService(application),
            resourceManager = injectResourceManager(application)
        )

        /**
         * Inventory DTO-to-UI mapper for the query interactor.
         */
        private fun injectInventoryProductDtoMapper(): InventoryProductDtoMapper =
            InventoryProductDtoMapper()

        /**
         * Inventory mapper for the `quantityHolderAddMapper` slot.
         */
        private fun injectInventoryQHAddMapper(): InventoryQHAddMapper =
            InventoryQHAddMapper()

        /**
         * Inventory mapper for the `quantityHolderEditMapper` slot.
         */
        private fun injectInventoryQHEditMapper(): InventoryQHEditMapper =
            InventoryQHEditMapper()

        /**
         * Public scanned-text mapper; nothing else in this companion uses it.
         */
        fun injectScannedTextMapper(): InventoryScannedTextMapper = InventoryScannedTextMapper()

        /**
         * The `TransferDetailsDocumentInteractor` type is built by
         * `DetailsTransferProductInteractor`. It has the same five roles as the other details
         * interactors.
         */
        fun injectTransferDocInteractor(
            application: Application
        ): TransferDetailsDocumentInteractor = DetailsTransferProductInteractor(
            documentRepo = injectTransferRepository(application),
            docEditRepo = injectTransferEditRepository(application),
            docMapper = injectTransferResponseToUIMapper(),
            docUnprovideRepo = injectTransferDocUnprovideRepository(application),
            docRestoreRepo = injectTransferRestoreRepository(application)
        )

        /**
         * Transfer document repo; the details and edit transfer interactors each get one.
         */
        fun injectTransferRepository(application: Application): TransferRepository =
            TransferRepository(
                service = injectProductTransferService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Transfer edit repo; the details and edit transfer interactors each get one.
         */
        fun injectTransferEditRepository(application: Application): TransferEditRepository =
            TransferEditRepository(
                service = injectProductTransferService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Unprovide repo for the transfer details interactor.
         */
        fun injectTransferDocUnprovideRepository(
            application: Application
        ): TransferUnprovideRepository = TransferUnprovideRepository(
            service = injectProductTransferService(application),
            resourceManager = injectResourceManager(application)
        )

        /**
         * Used by the transfer details interactor and by the transfer list interactor.
         */
        fun injectTransferRestoreRepository(
            application: Application
        ): TransferRestoreRepository = TransferRestoreRepository(
            service = injectProductTransferService(application),
            resourceManager = injectResourceManager(application)
        )

        /**
         * Doc mapper for both transfer document interactors.
         */
        fun injectTransferResponseToUIMapper(): TransferResponseToUIMapper =
            TransferResponseToUIMapper()

        /**
         * Private product UI mapper for the transfer details product interactor.
         */
        private fun injectTransferProductToUiMapper(): TransferProductToUiMapper =
            TransferProductToUiMapper()

        /**
         * The total sum info slot here is named `toTotalSumInfoMapper`. It still receives the
         * shared `TotalSumInfoMapper`.
         */
        fun injectTransferProductInteractor(
            application: Application
        ): DetailsProductInteractor<TransferedProductUI, TransferedProductResponse> =
            TransferDetailsProductInteractor(
                productRepo = injectTransferProductRepository(application),
                productMapper = injectTransferProductToUiMapper(),
                totalSumMapper = injectTransferTotalSumMapper(),
                toTotalSumInfoMapper = injectTotalSumInfoMapper()
            )

        /**
         * Private product repo over the transfer service.
         */
        private fun injectTransferProductRepository(application: Application): TransferProductRepo =
            TransferProductRepository(
                service = injectProductTransferService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Transfer total sum mapper.
         */
        fun injectTransferTotalSumMapper(): TransferTotalSumMapper =
            TransferTotalSumMapper()

        /**
         * Returned under the generic `QueryProductInteractor` type, with the same four slots as
         * the other query interactors.
         */
        fun injectTransferQueryProductInteractor(
            application: Application
        ): QueryProductInteractor<TransferedProductUI, TransferedProductResponse> =
            TransferProductQueryInteractor(
                productQueryRepo = injectTransferQueryProductRepository(application),
                productDtoToUIMapper = injectTransferProductDtoMapper(),
                quantityHolderAddMapper = injectTransferQuantityHolderAddMapper(),
                quantityHolderEditMapper = injectTransferQuantityHolderEditMapper()
            )

        /**
         * Transfer service, stock search service and resource manager, like the other query repos.
         */
        private fun injectTransferQueryProductRepository(
            application: Application
        ): TransferQueryProductRepository =
            TransferQueryProductRepository(
                service = injectProductTransferService(application),
                productService = injectStockSearchByOperationService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Concrete transfer DTO mapper for the query interactor.
         */
        private fun injectTransferProductDtoMapper(): TransferProductDtoMapperImpl =
            TransferProductDtoMapperImpl()

        /**
         * Transfer mapper for the `quantityHolderAddMapper` slot.
         */
        private fun injectTransferQuantityHolderAddMapper(): TransferQHAddMapper =
            TransferQHAddMapper()

        /**
         * Transfer mapper for the `quantityHolderEditMapper` slot.
         */
        private fun injectTransferQuantityHolderEditMapper(): TransferQHEditMapper =
            TransferQHEditMapper()

        /**
         * Transfer edit interactor: fetch, edit, mapper, execute, using the
         * `documentRepo`/`docExecute` names.
         */
        fun injectTransferEditDocumentInteractor(
            application: Application
        ): EditTransferDocumentInteractor = EditTransferDocumentInteractor(
            documentRepo = injectTransferRepository(application),
            docEditRepo = injectTransferEditRepository(application),
            docMapper = injectTransferResponseToUIMapper(),
            docExecute = injectTransferExecuteRepository(application)
        )

        /**
         * Execute repo for transfer documents.
         */
        fun injectTransferExecuteRepository(application: Application): TransferExecuteRepo =
            TransferExecuteRepository(
                service = injectProductTransferService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Like inventory, both request mapper slots get separate `TransferProductToRequestMapper`
         * instances. `barcodeMapper` is a second `TransferDeletedProductMapper`.
         */
        fun injectTransferEditProductInteractor(
            application: Application
        ): TransferProductEditInteractor = TransferProductEditInteractor(
            productEditRepo = injectTransferProductEditedRepository(application),
            productsUIMapper = injectTransferProductsUIMapper(),
            editedProductMapper = injectTransferEditedProductMapper(),
            pagingCompare = injectTransferCompareProducts(),
            editedProductWrapperMapper = injectTransferEditedProductWrapperMapper(),
            productToRequestMapper = injectTransferProductToRequestMapper(),
            deletedProductMapper = injectTransferDeletedProductMapper(),
            productToAddRequestMapper = injectTransferProductToRequestMapper(),
            stockProductMapper = injectTransferStockProductMapper(),
            barcodeMapper = injectTransferBarcodeMapper()
        )

        /**
         * Chunked edit repo for transfer products.
         */
        private fun injectTransferProductEditedRepository(
            application: Application
        ): TransferProductEditRepo = TransferProductEditRepo(
            service = injectProductTransferService(application),
            resourceManager = injectResourceManager(application),
            chunkedLoop = injectTransferProductChunkedLoop()
        )

        /**
         * Loop typed by `AddProductRequest` and transferred product response.
         */
        private fun injectTransferProductChunkedLoop(): ChunkedLoop<AddProductRequest, TransferedProductResponse> =
            ChunkedLoop.Base()

        /**
         * Products UI mapper for the transfer edit interactor.
         */
        fun injectTransferProductsUIMapper(): TransferProductsToUI = TransferProductsToUI()

        /**
         * Edited product mapper for transfers.
         */
        fun injectTransferEditedProductMapper(): TransferEditedProductMapper =
            TransferEditedProductMapper()

        /**
         * Paging comparator for transfer products.
         */
        fun injectTransferCompareProducts(): TransferCompareProducts = TransferCompareProducts()

        /**
         * Used as both `deletedProductMapper` and, through `injectTransferBarcodeMapper`, the
         * barcode slot.
         */
        fun injectTransferDeletedProductMapper(): TransferDeletedProductMapper =
            TransferDeletedProductMapper()

        /**
         * Called twice by the transfer edit interactor, once per request mapper slot.
         */
        fun injectTransferProductToRequestMapper(): TransferProductToRequestMapper =
            TransferProductToRequestMapper()

        /**
         * Wrapper mapper for edited transfer products.
         */
        fun injectTransferEditedProductWrapperMapper(): TransferEditedProductWrapperMapper =
            TransferEditedProductWrapperMapper()

        /**
         * Stock product mapper for the transfer edit interactor.
         */
        fun injectTransferStockProductMapper(): TransferStockProductToRequestMapper =
            TransferStockProductToRequestMapper()

        /**
         * Same class as `injectTransferDeletedProductMapper`, a separate instance.
         */
        fun injectTransferBarcodeMapper(): TransferDeletedProductMapper =
            TransferDeletedProductMapper()

        /*Events*/
        fun injectOperationListEvent(
            analyticParamsEvent: AnalyticParamsEvent.Base,
            operationName: String
        ): OperationListEvents = OperationListEvents(
            analyticParamsEvent = analyticParamsEvent, operationName = operationName
        )

        /**
         * Each event builder below passes the caller's analytics params and operation name through
         * unchanged.
         */
        fun injectProfitLossOperationListEvents(
            analyticParamsEvent: AnalyticParamsEvent.Base,
            operationName: String
        ): ProfitLossOperationListEvents = ProfitLossOperationListEvents(
            analyticParamsEvent = analyticParamsEvent,
            operationName = operationName
        )

        /**
         * Shift list events, same two-argument shape.
         */
        fun injectShiftListEventListEvents(
            analyticParamsEvent: AnalyticParamsEvent.Base,
            operationName: String
        ): ShiftListEvent = ShiftListEvent(
            analyticParamsEvent = analyticParamsEvent,
            operationName = operationName
        )

        /**
         * Sale statistics events.
         */
        fun injectSaleStatsEvents(
            analyticParamsEvent: AnalyticParamsEvent.Base,
            operationName: String
        ): SaleStatsEvent = SaleStatsEvent(
            analyticParamsEvent = analyticParamsEvent,
            operationName = operationName
        )

        /**
         * Discount list events.
         */
        fun injectDiscountRepostListEvents(
            analyticParamsEvent: AnalyticParamsEvent.Base,
            operationName: String
        ): DiscountListEvent = DiscountListEvent(
            analyticParamsEvent = analyticParamsEvent,
            operationName = operationName
        )

        /*Edit analytics*/
        fun injectSupplyEditAnalyticInteractor(): EditOperationAnalyticInteractor =
            EditOperationAnalyticInteractor.SupplyEditAnalyticInteractor()

        /**
         * Decommission edit analytics variant.
         */
        fun injectDecomEditAnalyticInteractor(): EditOperationAnalyticInteractor =
            EditOperationAnalyticInteractor.DecomEditAnalyticInteractor()

        /**
         * Debit edit analytics variant.
         */
        fun injectDebitEditAnalyticInteractor(): EditOperationAnalyticInteractor =
            EditOperationAnalyticInteractor.DebitEditAnalyticInteractor()

        /**
         * Inventory edit analytics variant.
         */
        fun injectInventoryEditAnalyticInteractor(): EditOperationAnalyticInteractor =
            EditOperationAnalyticInteractor.InventoryEditAnalyticInteractor()

        /**
         * Product transfer edit analytics variant.
         */
        fun injectProductTransferEditAnalyticInteractor(): EditOperationAnalyticInteractor =
            EditOperationAnalyticInteractor.ProductTransferEditAnalyticInteractor()

        /**
         * `Empty` variant, for screens that need an `EditOperationAnalyticInteractor` but no
         * per-operation one.
         */
        fun injectEmptyEditOperationAnalyticInteractor(): EditOperationAnalyticInteractor =
            EditOperationAnalyticInteractor.Empty()

        /*Stock*/
        fun injectStockEvent(): StockEvent = StockEvent.Base(AnalyticParamsEvent.WithoutEventName())

        /*Details analytics interactors*/
        fun injectDetailsInventoryAnalyticInteractor(): DetailsOperationAnalyticInteractor =
            DetailsOperationAnalyticInteractor.Inventory()

        /**
         * Debit details analytics.
         */
        fun injectDetailsDebitAnalyticInteractor(): DetailsOperationAnalyticInteractor =
            DetailsOperationAnalyticInteractor.Debit()

        /**
         * Decommission details analytics.
         */
        fun injectDetailsDecomAnalyticInteractor(): DetailsOperationAnalyticInteractor =
            DetailsOperationAnalyticInteractor.Decommission()

        /**
         * Supply details analytics.
         */
        fun injectDetailsSupplyAnalyticInteractor(): DetailsOperationAnalyticInteractor =
            DetailsOperationAnalyticInteractor.Supply()

        /**
         * Product transfer details analytics.
         */
        fun injectDetailsProductTransferAnalyticInteractor(): DetailsOperationAnalyticInteractor =
            DetailsOperationAnalyticInteractor.ProductTransfer()

        /*Inventory*/
        fun injectInventoryCreateRepo(
            application: Application
        ): DocumentRepo.Create<InventoryResponse> = InventoryCreateRepository(
            service = injectInventoryService(application),
            resourceManager = injectResourceManager(application)
        )

        /**
         * Transfer create repo; the transfer list interactor takes it as `createRepo`.
         */
        fun injectProductTransferCreateRepo(application: Application): ProductTransferCreateRepo =
            ProductTransferCreateRepo(
                service = injectProductTransferService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Inventory is the only list interactor with a `joinRepo`, on top of fetch, create, delete
         * and restore. It matches the join-aware factory below.
         */
        fun injectInventoryListRepoInteractor(
            application: Application
        ): InventoryListInteractorMutable = InventoryListInteractorMutable(
            fetchList = injectInventoryFetchListRepo(application),
            createRepo = injectInventoryCreateRepo(application),
            deleteRepo = injectInventoryDeleteRepo(application),
            restoreRepo = injectInventoryRestoreRepo(application),
            joinRepo = injectInventoryJoinRepo(application)
        )

        /**
         * Fetch-list repo typed by item and `PageResponse` of inventory.
         */
        private fun injectInventoryFetchListRepo(
            application: Application
        ): DocumentRepo.FetchList<InventoryResponse, PageResponse<InventoryResponse>> =
            InventoryFetchListRepository(
                service = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Join repo, used only by the inventory list interactor.
         */
        private fun injectInventoryJoinRepo(application: Application): DocumentRepo.Join<InventoryResponse> =
            InventoryJoinRepository(
                service = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Bulk delete repo typed as `DocumentRepo.DeleteMany`.
         */
        private fun injectInventoryDeleteRepo(
            application: Application
        ): DocumentRepo.DeleteMany<InventoryResponse> =
            InventoryDeleteRepository(
                service = injectInventoryService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * `docIdMapper` is a lambda reading `id` from each response; the other list mapper
         * interactors here use the same lambda.
         */
        fun injectInventoryListMapperInteractor(): InventoryMapperInteractor =
            InventoryMapperInteractor(
                responseIdMapper = injectInventoryIdMapper(),
                idListMapper = injectInventoryIdListMapper(),
                listUiMapper = injectInventoryListUiMapper(),
                uiMapper = injectInventoryUiCurrencyMapper(),
                docIdMapper = { it.id }
            )

        /**
         * The currency mapper fills the `uiMapper` slot.
         */
        private fun injectInventoryUiCurrencyMapper(): MapperUI<InventoryResponse, String, InventoryUI> =
            InventoryUiCurrencyMapper()

        /**
         * Response-to-id mapper for inventory lists.
         */
        fun injectInventoryIdMapper(): InventoryIdMapper = InventoryIdMapper()

        /**
         * Maps a list of UI items to their ids.
         */
        fun injectInventoryIdListMapper(): InventoryListIdsMapper =
            InventoryListIdsMapper()

        /**
         * Maps a response list to a UI list.
         */
        fun injectInventoryListUiMapper(): InventoryListUiMapper =
            InventoryListUiMapper()

        /**
         * The operation name given to the analytics is "inventory".
         */
        fun injectInventoryListEvent(): CommonOperationListEvent =
            injectOperationListEvent(AnalyticParamsEvent.WithoutEventName(), "inventory")

        /**
         * Wholesale lists are reported under the operation name "sales".
         */
        fun injectWholesaleListEvent(): CommonOperationListEvent =
            injectOperationListEvent(AnalyticParamsEvent.WithoutEventName(), "sales")

        /**
         * Supply lists use the operation name "supply".
         */
        fun injectSupplyListEvent(): CommonOperationListEvent =
            injectOperationListEvent(AnalyticParamsEvent.WithoutEventName(), "supply")

        /**
         * Only inventory uses `JoinStoreAwareVMFactory`. Each call builds a new list interactor,
         * mapper interactor and event; the download resource is `InventoryDownloadResource`.
         */
        fun injectInventoryStoreAwareVMFactory(
            application: Application,
            storeLiveData: LiveData<Store>
        ): JoinStoreAwareVMFactory = JoinStoreAwareVMFactory(
            application = application,
            storeLiveData = storeLiveData,
            docRepoInteractor = injectInventoryListRepoInteractor(application),
            mapperInteractor = injectInventoryListMapperInteractor(),
            operationListEvent = injectInventoryListEvent(),
            downloadResourceProvide = InventoryDownloadResource()
        )

        /**
         * Supply uses `CreateStoreAwareVMFactory` and passes no download resource, unlike the join
         * and delete factories.
         */
        fun injectSupplyStoreAwareVMFactory(
            application: Application,
            storeLiveData: LiveData<Store>
        ): CreateStoreAwareVMFactory = CreateStoreAwareVMFactory(
            application = application,
            storeLiveData = storeLiveData,
            docRepoInteractor = injectSupplyListRepoInteractor(application),
            mapperInteractor = injectSupplyListMapperInteractor(),
            operationListEvent = injectSupplyListEvent()
        )

        /**
         * Supply list mapper interactor from four private mappers plus the id lambda.
         */
        private fun injectSupplyListMapperInteractor(): SupplyListMapperInteractor =
            SupplyListMapperInteractor(
                responseIdMapper = injectSupplyResponseIdMapper(),
                idListMapper = injectSupplyIdListMapper(),
                listUiMapper = injectSupplyListUiMapper(),
                uiMapper = injectSupplyUiMapper(),
                docIdMapper = { it.id }
            )

        /**
         * UI mapper for single supply documents.
         */
        private fun injectSupplyUiMapper(): MapperUI<SupplyResponse, String, SupplyUI> =
            SupplyUiMapper()

        /**
         * Maps a supply response to its id.
         */
        private fun injectSupplyResponseIdMapper(): Mapper<SupplyResponse, Long> =
            SupplyListResponseIdMapper()

        /**
         * Maps supply UI items to ids.
         */
        private fun injectSupplyIdListMapper(): Mapper<List<SupplyUI>, List<Long>> =
            SupplyIdListMapper()

        /**
         * Maps a supply response list to UI items.
         */
        private fun injectSupplyListUiMapper(): MapperUI<List<SupplyResponse>, String, List<SupplyUI>> =
            SupplyListUiMapper()

        /**
         * Supply list interactor has only fetch and create, built inline; the return type is
         * inferred.
         */
        private fun injectSupplyListRepoInteractor(application: Application) =
            SupplyListRepoInteractor(
                fetchList = injectFetchListRepo(application),
                createRepo = SupplyCreateRepository(
                    service = injectSupplyNewService(application),
                    resourceManager = injectResourceManager(application)
                )
            )

        /**
         * Fetch-list repo for supply documents.
         */
        private fun injectFetchListRepo(application: Application): SupplyFetchListRepository =
            SupplyFetchListRepository(
                service = injectSupplyNewService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Transfer list factory, a `DeleteStoreAwareVMFactory` returned as plain
         * `ViewModelProvider.Factory` with `ProductTransferDocuments` as the download resource.
         */
        fun injectMovedProductDeleteAwareStoreFactory(
            application: Application,
            storeLiveData: LiveData<Store>
        ): ViewModelProvider.Factory = DeleteStoreAwareVMFactory(
            application = application,
            storeLiveData = storeLiveData,
            docRepoInteractor = injectMovedProductListRepoInteractor(application),
            mapperInteractor = injectMovedProductListMapperInteractor(),
            operationListEvent = injectMovedProductListEvent(),
            downloadResourceProvide = ProductTransferDocuments()
        )

        /**
         * Returned star-projected, so callers cannot see its response or UI types.
         */
        private fun injectMovedProductListMapperInteractor(): OperationMapperInteractor<*, *, *> =
            TransferProductListMapperInteractor(
                responseIdMapper = injectTransferProductResponseIdMapper(),
                idListMapper = injectTransferProductIdListMapper(),
                listUiMapper = injectTransferProductListUiMapper(),
                uiMapper = injectTransferProductUiMapper(),
                docIdMapper = { it.id }
            )

        /**
         * Transfer response-to-id mapper.
         */
        private fun injectTransferProductResponseIdMapper(): Mapper<TransferDocumentResponse, Long> =
            TransferProductResponseIdMapper()

        /**
         * Transfer UI list to id list mapper.
         */
        private fun injectTransferProductIdListMapper(): Mapper<List<TransferDocUI>, List<Long>> =
            TransferProductIdListMapper()

        /**
         * Transfer response list to UI list mapper.
         */
        private fun injectTransferProductListUiMapper(): MapperUI<List<TransferDocumentResponse>, String, List<TransferDocUI>> =
            TransferProductListUiMapper()

        /**
         * Single transfer document UI mapper.
         */
        private fun injectTransferProductUiMapper(): MapperUI<TransferDocumentResponse, String, TransferDocUI> =
            TransferProductUiMapper()

        /**
         * Transfer lists report under "move_overview".
         */
        fun injectMovedProductListEvent(): OperationListEvents =
            injectOperationListEvent(AnalyticParamsEvent.WithoutEventName(), "move_overview")

        /**
         * Shares `injectTransferRestoreRepository` with the transfer details interactor; each call
         * yields a separate restore repo.
         */
        fun injectMovedProductListRepoInteractor(
            application: Application
        ): MutableDocumentListRepoInteractor<*> = TransferProductDocumentListRepoInteractor(
            fetchList = injectTransferedProductFetchListRepo(application),
            createRepo = injectProductTransferCreateRepo(application),
            deleteRepo = injectProductTransferDeleteListRepo(application),
            restoreRepo = injectTransferRestoreRepository(application)
        )

        /**
         * Bulk delete repo for transfer documents.
         */
        private fun injectProductTransferDeleteListRepo(
            application: Application
        ): DocumentRepo.DeleteMany<TransferDocumentResponse> = TransferProductDeleteRepo(
            service = injectProductTransferService(application),
            resourceManager = injectResourceManager(application)
        )

        /**
         * Fetch-list repo for transfer documents.
         */
        private fun injectTransferedProductFetchListRepo(
            application: Application
        ): TransferFetchListRepo = TransferFetchListRepository(
            service = injectProductTransferService(application),
            resourceManager = injectResourceManager(application)
        )

        /**
         * Debit list factory; same `DeleteStoreAwareVMFactory` shape as transfer, with
         * `DebitDocumentResource` for downloads.
         */
        fun injectDebitRestoreStoreAwareVMFactory(
            application: Application,
            storeLiveData: LiveData<Store>
        ): ViewModelProvider.Factory = DeleteStoreAwareVMFactory(
            application = application,
            storeLiveData = storeLiveData,
            docRepoInteractor = injectDebitListMutableRepoInteractor(application),
            mapperInteractor = injectDebitListMapperInteractor(),
            operationListEvent = injectDebitListEvent(),
            downloadResourceProvide = DebitDocumentResource()
        )

        /**
         * Debit list mapper interactor from four private mappers plus the id lambda.
         */
        private fun injectDebitListMapperInteractor(): DebitListMapperInteractor =
            DebitListMapperInteractor(
                responseIdMapper = injectDebitListResponseIdMapper(),
                idListMapper = injectDebitListIdListMapper(),
                listUiMapper = injectDebitListUiMapper(),
                uiMapper = injectDebitUiMapper(),
                docIdMapper = { it.id }
            )

        /**
         * Delegates to `injectDebitDocToUiMapper`, so list rows and details use the same mapping
         * class.
         */
        private fun injectDebitUiMapper(): MapperUI<DebitResponse, String, DebitUI> =
            injectDebitDocToUiMapper()

        /**
         * Debit response-to-id mapper.
         */
        private fun injectDebitListResponseIdMapper(): Mapper<DebitResponse, Long> =
            DebitListResponseIdMapper()

        /**
         * Debit UI list to id list mapper.
         */
        private fun injectDebitListIdListMapper(): Mapper<List<DebitUI>, List<Long>> =
            DebitListIdListMapper()

        /**
         * Debit response list to UI list mapper.
         */
        private fun injectDebitListUiMapper(): MapperUI<List<DebitResponse>, String, List<DebitUI>> =
            DebitListUiMapper()

        /**
         * Fetch, create, delete and restore repos, the same four roles as the transfer and
         * decommission list interactors.
         */
        private fun injectDebitListMutableRepoInteractor(
            application: Application
        ): MutableDocumentListRepoInteractor<DebitResponse> =
            DebitMutableDocumentListRepoInteractor(
                fetchList = injectDebitFetchListRepo(application),
                createRepo = injectDebitCreateRepo(application),
                deleteRepo = injectDebitDeleteListRepo(application),
                restoreRepo = injectDebitRestoreRepo(application)
            )

        /**
         * Fetch-list repo for debit documents.
         */
        private fun injectDebitFetchListRepo(
            application: Application
        ): DocumentRepo.FetchList<DebitResponse, PageResponse<DebitResponse>> =
            DebitFetchListRepository(
                service = injectDebitService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Debit lists use the operation name "debit".
         */
        private fun injectDebitListEvent(): OperationListEvents =
            injectOperationListEvent(AnalyticParamsEvent.WithoutEventName(), "debit")

        /**
         * Star-projected like the transfer one, with the same four repo roles.
         */
        private fun injectDecomMutableListRepoInteractor(
            application: Application
        ): MutableDocumentListRepoInteractor<*> = DecomMutableDocumentListRepoInteractor(
            fetchList = injectDecomFetchListRepo(application),
            createRepo = injectDecommissionCreateRepo(application),
            deleteRepo = injectDecommissionDeleteListsRepo(application),
            restoreRepo = injectDecomRestoreRepo(application)
        )

        /**
         * Fetch-list repo for decommission documents.
         */
        private fun injectDecomFetchListRepo(
            application: Application
        ): DocumentRepo.FetchList<DecommissionResponse, PageResponse<DecommissionResponse>> =
            DecomFetchListRepository(
                service = injectDecommissionService(application),
                resourceManager = injectResourceManager(application)
            )

        /**
         * Decommission list factory, with `DecommissionDownloadResource` for downloads.
         */
        fun injectDecomDeleteStoreAwareVMFactory(
            application: Application,
            storeLiveData: LiveData<Store>
        ): ViewModelProvider.Factory =
            DeleteStoreAwareVMFactory(
                application = application,
                storeLiveData = storeLiveData,
                docRepoInteractor = injectDecomMutableListRepoInteractor(application),
                mapperInteractor = injectDecomListMapperInteractor(),
                operationListEvent = injectDecomListEvent(),
                downloadResourceProvide = DecommissionDownloadResource()
            )

        /**
         * Reuses `injectDecomDocToUiMapper` as the single item UI mapper.
         */
        private fun injectDecomListMapperInteractor(): OperationMapperInteractor<*, *, *> =
            DecomListMapperInteractor(
                responseIdMapper = injectDecomListReponseMapper(),
                idListMapper = injectDecomListIdListMapper(),
                listUiMapper = injectDecomListUiMapper(),
                uiMapper = injectDecomDocToUiMapper(),
                docIdMapper = { it.id }
            )

        /**
         * Decommission response-to-id mapper.
         */
        private fun injectDecomListReponseMapper(): Mapper<DecommissionResponse, Long> =
            DecomListReponseMapper()

        /**
         * Decommission UI list to id list mapper.
         */
        private fun injectDecomListIdListMapper(): Mapper<List<DecommissionUI>, List<Long>> =
            DecomListIdListMapper()

        /**
         * Decommission response list to UI list mapper.
         */
        private fun injectDecomListUiMapper(): MapperUI<List<DecommissionResponse>, String, List<DecommissionUI>> =
            DecomListUiMapper()

        /**
         * Decommission lists use the operation name "decom".
         */
        fun injectDecomListEvent(): OperationListEvents =
            injectOperationListEvent(AnalyticParamsEvent.WithoutEventName(), "decom")

        /**
         * The supply pay event is a bare `WithoutEventName`, with no operation name attached.
         */
        fun injectSupplyPayEvent(): AnalyticParamsEvent.Base = AnalyticParamsEvent.WithoutEventName()

        /**
         * Stock find repo over the stock search service.
         */
        fun injectStockFindRepo(application: Application): StockFindRepo =
            StockFindRepository(
                service = injectStockSearchByOperationService(application),
                resourceManager = injectResourceManager(application)
            )
    }
}

/**
 * `reified` lets `viewModels<VM>` know the class at the call site. The factory lambda runs only
 * when the lazy view model is first read, not when the delegate is declared.
 */
inline fun <reified VM: ViewModel> AppCompatDialogFragment.viewModelByFactory(
    bundle: Bundle? = null
) = this.viewModels<VM> {
    // An explicit bundle wins, then the fragment arguments; if both are null the factory
    // substitutes an empty Bundle. `requireActivity()` throws if the fragment is not attached when
    // the view model is first read. The fragment itself is the saved state owner.
    Injection.injectAbstractViewModelFactory(requireActivity().application, bundle ?: arguments, this)
}

/**
 * Activity version of the delegate, also lazy.
 */
inline fun <reified VM: ViewModel> FragmentActivity.viewModelByFactory() = this.viewModels<VM> {
    // Intent extras become the default arguments, or an empty Bundle when the intent has none. The
    // activity is the saved state owner.
    Injection.injectAbstractViewModelFactory(this.application, intent.extras ?: bundleOf(), this)
}
