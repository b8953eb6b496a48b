/*
 * Base screen for operation-document details that share one layout binding. It hands that
 * binding's toolbar, list, tabs and retry buttons to the parent OperationDetailsActivity hooks,
 * and adds a download flow on top. onCreate first sets up the download receiver, then the UI and
 * click listeners, and last a collector that shows the download button from the view model's
 * status. Clicking the button either downloads straight away or opens a choice dialog, and both
 * paths pass through a storage-permission check. Subclasses supply the download options and call
 * the protected helpers to sync refresh, swipe and restore views with the document status.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.model.DocId
import kz.pelnera.android.umag.base.model.StoreId
import kz.pelnera.android.umag.base.receiver.DownloadWrapper
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.BottomModalStateUI
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton
import kz.pelnera.android.umag.extensions.checkPermissionAccordingVersion
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.shareDownloadedFile
import kz.pelnera.android.umag.pojos.DownloadType
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.download.DownloadFile
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.ui.FetchCallback
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityCommonOperationDetailsBinding
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

/**
 * The VM bound reuses the same five type parameters, so the view model's document, request and
 * product types always match the ones this activity renders.
 */
abstract class OperationCommonUiForDetailsActivity<
        Document,
        DocumentRepo : ProvideStatus<DocumentState>,
        DocumentRequest,
        Product : DelegateAdapterItem,
        ProductResponse,
        VM : OperationDetailsViewModel<Document, DocumentRepo, DocumentRequest, Product, ProductResponse>
        > : OperationDetailsActivity<
        Document,
        DocumentRepo,
        DocumentRequest,
        Product,
        ProductResponse,
        VM,
        ActivityCommonOperationDetailsBinding
        >() {

    // The grant result is ignored: the launcher only shows the system request. Typed String, as
    // checkPermissionAccordingVersion takes it.
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    // Being lazy, this does not read viewModel until its first use, in setupDownloadReceiver,
    // which runs after super.onCreate.
    internal val downloadWrapper: DownloadWrapper.Base by lazy {
        DownloadWrapper.Base(this, viewModel.downloadResourceProvide)
    }

    override fun getViewBinding() = ActivityCommonOperationDetailsBinding.inflate(layoutInflater)

    override fun getToolBar(): Toolbar = binding.toolbar

    override fun getRecyclerView(): RecyclerView = binding.rvProducts

    override fun tabLayout(): TabLayout = binding.productsTabsLayout.tabLayout

    override fun getDocumentErrorRetryButton(): RetryButton {
        return binding.mainDataLayout.errorRetryLayout
    }

    override fun getPagingErrorRetryButton(): RetryButton {
        return binding.errorProductRepeatLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setupClickListeners, so the start and finish callbacks that toggle
        // downloadBtn are in place before any download can be started from the button.
        setupDownloadReceiver()
        setupUi()
        setupClickListeners()
        setupCollections()
    }

    private fun setupCollections() {
        lifecycleScope.launch {
            // A null status yields GONE. A provided status with the default empty option list also
            // yields GONE, so a subclass must override provideButtonsToDownloadDialog for the
            // button ever to appear.
            viewModel.statusOrNullFlow.collect { status ->
                binding.downloadBtn.visibility = if (status?.isProvided() == true && provideButtonsToDownloadDialog().isNotEmpty()) {
                    View.VISIBLE
                } else View.GONE
            }
        }
    }

    private fun setupDownloadReceiver() {
        downloadWrapper.setupDownloadReceiver(this, viewModel.documentId)
        // The button is disabled while a download runs, which stops a second request from
        // starting. It is re-enabled in onDownloadFinished.
        downloadWrapper.onDownloadStarted {
            binding.downloadBtn.buttonEnabled(false)
        }
        downloadWrapper.onDownloadFinished {
            binding.downloadBtn.buttonEnabled(true)
        }
        // The downloaded file's uri and type are passed on to the share helper.
        downloadWrapper.onDownloadSuccess { uri, type ->
            shareDownloadedFile(uri, type)
        }
    }

    private fun setupUi() {
        // Swipe refresh starts off. Later, only enableSwipeRefreshLayoutAccordingDocumentState
        // turns it on, and only for a calculating status.
        binding.swipeRefreshLayout.isEnabled = false
        // The bottom search bar is shown only when the user may edit the document.
        val visibility =
            if (dialogPermission.hasPermissionToEditDocument()) {
                View.VISIBLE
            } else View.GONE
        binding.bottomSearchBarGroup.visibility = visibility
        val decorSearchBarWithFilterBinding = binding.searchInTableWithFilter
        setupDecorSearchBarWithFilterListeners(decorSearchBarWithFilterBinding)
        val statusView = binding.mainDataLayout.statusView
        setupOnlyObserveState(statusView)
    }

    private fun setupClickListeners() {
        // viewModel serves as both the document call and the paging call, so its retry buttons and
        // refresh button reload through the same view model.
        setFetchedDocumentCallback(
            FetchCallback.DocumentDetails(
                swipeRefreshLayout = binding.swipeRefreshLayout,
                documentRetryButton = binding.mainDataLayout.errorRetryLayout,
                productRetryButton = binding.errorProductRepeatLayout,
                buttonRefresh = binding.buttonRefresh,
                documentCall = viewModel,
                pagingCall = viewModel,
            )
        )
        setFetchedProductsCallback(
            FetchCallback.Product(
                productRetryButton = binding.errorProductRepeatLayout,
                layoutEmptyQuery = binding.layoutEmptyQuery,
            )
        )
        setupAppBarScrollListener(binding.appBar, binding.mainTitleLayout)
        binding.downloadBtn.setOnButtonClickListener {
            lifecycleScope.launch {
                // The store id is read again from app resources on each click, inside the
                // coroutine, together with the current document id.
                val storeId = ResourceManager.AppResourceManager(application).storeId()
                val docId = viewModel.documentId
                val listDownloadDialog = provideButtonsToDownloadDialog()

                // A single option downloads the Excel file right away, without a choice dialog
                if (listDownloadDialog.size == 1) {
                    checkPermissionGranted {
                        downloadWrapper.download(
                            docId = DocId(docId),
                            storeId = StoreId(storeId),
                            downloadFile = DownloadFile.Excel(application)
                        )
                    }
                    return@launch
                }

                // With two or more options, the user picks one from a bottom sheet, and the
                // permission check runs only after that choice.
                val downloadDialog = TypeListBottomModalDialog
                    .newInstance(
                        items = listDownloadDialog,
                        dialogStateUI = BottomModalStateUI.Button(),
                    ) { field ->
                        checkPermissionGranted {
                            // customId is compared with DownloadType ids. PRODUCTS maps to Excel
                            // and PRODUCTS_PDF to PDF.
                            when (field!!.customId) {
                                DownloadType.PRODUCTS.id -> {
                                    downloadWrapper.download(
                                        docId = DocId(docId),
                                        storeId = StoreId(storeId),
                                        downloadFile = DownloadFile.Excel(application)
                                    )
                                }

                                DownloadType.PRODUCTS_PDF.id -> {
                                    downloadWrapper.download(
                                        docId = DocId(docId),
                                        storeId = StoreId(storeId),
                                        downloadFile = DownloadFile.Pdf(application)
                                    )
                                }

                                else -> {
                                    // An id that matches no DownloadType throws here, inside the
                                    // permission callback, after the user has tapped the option.
                                    throw IllegalArgumentException(
                                        "Check what id you pass. May be you need to add new DownloadType."
                                    )
                                }
                            }
                        }
                    }
                // The dialog class's canonical name serves as its tag.
                showDialog(downloadDialog, TypeListBottomModalDialog::class.java.canonicalName)
            }
        }
    }

    // This always asks for WRITE_EXTERNAL_STORAGE through the shared launcher. How the Android
    // version affects the check, and when onSuccess runs, is left to
    // checkPermissionAccordingVersion.
    internal fun checkPermissionGranted(onSuccess: () -> Unit) {
        checkPermissionAccordingVersion(
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            requestPermissionLauncher = requestPermissionLauncher,
            onSuccess = onSuccess
        )
    }

    // The option count picks the flow. With 0 options the button stays hidden, with 1 the Excel
    // file downloads at once, and with 2 or more the choice dialog opens.
    protected open fun provideButtonsToDownloadDialog(): List<FieldCustom> = emptyList()

    // The scroll-up button's visibility follows the recycler's idle state that the parent reports.
    override fun showViewWhileRecyclerIdle(isVisible: Boolean) = scrollUpButtonVisibility(binding.scrollUpButton, isVisible)

    protected fun enableSwipeRefreshLayoutAccordingDocumentState() {
        // A null status counts as not calculating, so swipe refresh stays disabled.
        binding.swipeRefreshLayout.isEnabled = viewModel.currentStatus()?.isCalculating() ?: false
    }

    protected fun buttonRefreshVisibility() {
        // This uses the same rule as the swipe refresh: the refresh button is visible only for a
        // calculating status, and gone when the status is null.
        val isCalculatingStatus = viewModel.currentStatus()?.isCalculating() ?: false
        binding.buttonRefresh.visibility = if (isCalculatingStatus) View.VISIBLE else View.GONE
    }

    // Subclasses call this with the document's deleted flag. When the flag is false, the restore
    // layout is hidden and the click listener is left as it was.
    protected fun commonUIForStatusDelete(isDelete: Boolean) {
        if (!isDelete) {
            binding.restoreLayout.visibility = View.GONE
            return
        }

        binding.restoreLayout.visibility = View.VISIBLE
        // Without delete permission, the button is only dimmed to half opacity. It stays
        // clickable, and checkDeletePermission decides whether restoreDocument runs.
        binding.restoreBtn.alpha = if (dialogPermission.hasPermissionToDeleteDocument()) 1f else 0.5f
        // The listener is set again on every call with a true flag.
        binding.restoreBtn.safeClickListener {
            dialogPermission.checkDeletePermission { viewModel.restoreDocument() }
        }
    }

    override fun setupTotalSumViews(total: ProductTotalSumUI) {
        // This fills the binding's total-sum layout through the overload that takes the layout.
        setupTotalSumViews(binding.totalSumLayout, total)
    }

    override fun loadingBlocking(isLoading: Boolean) {
        // The progress bar is shown while a blocking operation reports loading, and hidden when it
        // ends.
        binding.progressBar.isVisible = isLoading
    }
}
