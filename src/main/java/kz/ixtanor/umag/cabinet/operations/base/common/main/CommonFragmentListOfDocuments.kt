/*
 * Shows a paged, multi-selectable list of operation documents and opens them for review or editing
 * through subclass hooks. Item clicks, the edit-redirect flow and activity results all end in
 * startReviewDocument or startEditingDocument, and activity results also reload the list through
 * loadByFilter. An Excel export runs through a lazily built dialog and download wrapper.
 * onViewCreated registers the download receiver, onStart reattaches the dialog listener and
 * onDestroyView unregisters the receiver. Selection changes reported by the adapter set the bottom
 * bar label, its end icon and the floating button, and permission checks guard the menu actions on
 * selected documents.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration
import kz.pelnera.android.umag.base.model.StoreId
import kz.pelnera.android.umag.base.receiver.DownloadDialog
import kz.pelnera.android.umag.base.receiver.DownloadWrapper
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabFragment
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.extensions.checkPermissionAccordingVersion
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.shareDownloadedFile
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragment
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragmentImpl
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionDialogDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionDialogDelegateImpl
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.download.DownloadFile
import kz.pelnera.android.umag.utils.multi_selection_delegate.MultiSelectionBottomBarDelegate
import kz.pelnera.android.umag.utils.multi_selection_delegate.MultiSelectionBottomBarDelegateImpl
import kz.pelnera.android.umag.utils.constants.Keys
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentOperationListBinding
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

/**
 * Item must expose a DocumentState status, and the view model is typed to the same Item. The two
 * delegates supply initTopBarFilter and the bottom bar methods used below.
 */
abstract class CommonFragmentListOfDocuments<Item : ProvideStatus<DocumentState>,
        VM : CommonOperationListViewModel<Item, *, *>> :
    MainPagingTabFragment<FragmentOperationListBinding, VM, MultipleSelectionRVA<Item, *>,
            CommonListFilterFragment>(),
    TopBarFilterableFragment by TopBarFilterableFragmentImpl(),
    MultiSelectionBottomBarDelegate by MultiSelectionBottomBarDelegateImpl() {

    /**
     * Registered as a field because activity result launchers must be registered before the
     * fragment is started. The callback is empty, so a permission grant starts nothing by itself.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}


    /**
     * Called from item clicks, from DOCUMENT_EDIT results and from the edit-redirect flow.
     */
    abstract fun startEditingDocument(id: Long)
    protected abstract fun startReviewDocument(id: Long)

    protected abstract fun recyclerSectionCallBack(): CustomSectionItemDecoration.SectionCallback

    protected abstract fun multiSelectionAdapter(): MultipleSelectionRVA<Item, *>

    /**
     * Results DOCUMENT_DETAILS and DOCUMENT_EDIT act only when the result carries extras, and read
     * "documentID", the key set in startActivityDocument. Result DOCUMENT_CHANGED only reloads the
     * list, with or without extras.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Keys.ResultCodes.DOCUMENT_CHANGED) {
            // DOCUMENT_CHANGED is checked outside the extras block, so it reloads even when the
            // result has no data.
            viewModel.loadByFilter()
        }
        result?.data?.extras?.let {
            if (result.resultCode == Keys.ResultCodes.DOCUMENT_DETAILS) {
                viewModel.loadByFilter()
                // Bundle.getLong returns 0 when the key is absent.
                startReviewDocument(it.getLong("documentID"))
            }

            if (result.resultCode == Keys.ResultCodes.DOCUMENT_EDIT) {
                viewModel.loadByFilter()
                startEditingDocument(it.getLong("documentID"))
            }
        }
    }

    protected open fun onMultiSelectionEndIconClicked() {}

    protected open fun onMenuStatusDeleted() {

    }

    protected open fun onMenuStatusDraft() {

    }

    /**
     * The default ignores the selected items and always returns the same label.
     */
    protected open fun onMenuStatusDraftTextResId(items: Set<Item>): Int? {
        return R.string.items_selected
    }

    /**
     * Only the first selected item's status is read. With a draft selected first and a deleted
     * item second, the draft branch runs. An empty selection does nothing.
     */
    protected open fun onMultiSelectionMenuClicked() {
        viewModel.selectionState.selectedItems.map { it.status }.firstOrNull()?.run {
            when {
                isDraft() -> {
                    permissionsDelegate.checkCreatePermission { onMenuStatusDraft() }
                }
                isDeleted() -> {
                    // The restore event is reported before the permission check and does not
                    // depend on its outcome.
                    viewModel.restoreClickedEvent()
                    permissionsDelegate.checkDeletePermission { onMenuStatusDeleted() }
                }
                else -> doNothing()
            }
        }
    }


    /**
     * -1 means the screen has no export. It hides the download menu and skips the download
     * callbacks in registerDownloadReceiver.
     */
    open fun operationKey(): Long = -1

    override fun isDownloadMenuVisible(): Boolean {
        return operationKey() != -1L
    }

    /**
     * Set to false when a download starts and back to true when it finishes. invalidateOptionsMenu
     * makes isDownloadMenuEnabled be read again.
     */
    private var isDownloadingButtonEnabled = true

    override fun isDownloadMenuEnabled(): Boolean {
        return isDownloadingButtonEnabled
    }

    override fun isKnowledgeMenuVisible(): Boolean {
        return true
    }

    /**
     * Chooses the filter sheet in getFilterFragment. It becomes true only when the download
     * confirmation is cancelled, which gives a date-only sheet. The top bar filter callback resets
     * it to false.
     */
    private var showDateFilter = false

    override fun onDownloadFile() {
        // The dialog shows the date range built from the current filters.
        with(downloadDialog) { show(viewModel.assembleDateFilter(), confirmationListener()) }
    }

    override fun viewBindingInstance(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): FragmentOperationListBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_operation_list,
            container,
            false
        )
    }

    override fun initRecyclerView(viewBinding: FragmentOperationListBinding) {
        super.initRecyclerView(viewBinding)
        // Section headers come from the subclass callback.
        val sectionItemDecoration: RecyclerView.ItemDecoration =
            CustomSectionItemDecoration.Builder(
                requireContext(),
                true,
                recyclerSectionCallBack()
            )
                .build()
        getRecyclerView(viewBinding).addItemDecoration(sectionItemDecoration)

        // The button hides while the list scrolls and reappears when scrolling stops, unless
        // selection mode is on. Without create permission, no scroll listener is added.
        if (canCreateDocument()) {
            getRecyclerView(viewBinding).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        floatingButtonVisibility(!isSelectionModeOn)
                    } else {
                        floatingButtonVisibility(false)
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
    }

    fun canCreateDocument(): Boolean {
        return permissionsDelegate.permissions.canCreateDocument()
    }

    override fun onStart() {
        super.onStart()
        // The listener object captures this fragment, so reattaching on each start binds the
        // dialog to the current instance.
        with(downloadDialog) { reAttach(confirmationListener()) }
    }

    private fun confirmationListener() = object : ConfirmationModalDialog.ConfirmationListener {
        override fun onConfirmed() {
            this@CommonFragmentListOfDocuments.checkPermissionAccordingVersion(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                requestPermissionLauncher
            ) {
                // Uses the fragment's lifecycleScope, not the view's, so the export request is
                // tied to the fragment rather than its view.
                lifecycleScope.launch {
                    val resourceManager = ResourceManager.AppResourceManager(getAppContext())
                    // The export is requested for the store, this operation key, Excel format and
                    // the filters in use now.
                    downloadWrapper.download(
                        StoreId(resourceManager.storeId()), operationKey(),
                        DownloadFile.Excel(requireContext()),
                        viewModel.filters
                    )
                }
            }
        }

        override fun onConfirmationCanceled() {
            // Cancelling the export opens the filter sheet with only the date filter, so the user
            // can change the range.
            showDateFilter = true
            showFilters(viewBinding.root)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receiver is registered before the collectors start.
        registerDownloadReceiver()

        viewBinding.model = viewModel.model

        setupMultiActionBottomBar()
        initTopBarFilter(
            this,
            viewBinding.layoutFilters,
            viewModel,
            provideFilters()
        ) {
            showDateFilter = false
            showFilters(viewBinding.root)
        }

        setupCollectors()
        updateDownloadDialogDetails()
    }

    private fun updateDownloadDialogDetails() {
        // Keeps the dialog's date description in step with every filter apply.
        viewModel.onApplyFiltersListener {
            with(downloadDialog) { updateDescription(viewModel.assembleDateFilter()) }
        }
    }

    private val downloadDialog: DownloadDialog by lazy {
        DownloadDialog.Base()
    }

    /**
     * Built on first use with requireContext, so the first access must happen while the fragment
     * is attached.
     */
    internal val downloadWrapper: DownloadWrapper.Base by lazy {
        DownloadWrapper.Base(
            requireContext(),
            viewModel.downloadResourceProvide
        )
    }

    private fun registerDownloadReceiver() {
        // The receiver is always registered. The callbacks are attached only for screens that have
        // an operation key.
        downloadWrapper.registerDownloadReceiver()
        if (operationKey() == -1L) return

        downloadWrapper.setupDownloadReceiver(operationKey(), lifecycleScope)

        downloadWrapper.onDownloadStarted {
            isDownloadingButtonEnabled = false
            requireActivity().invalidateOptionsMenu()
        }
        downloadWrapper.onDownloadFinished {
            isDownloadingButtonEnabled = true
            requireActivity().invalidateOptionsMenu()
        }
        downloadWrapper.onDownloadSuccess { uri, mime ->
            shareDownloadedFile(uri, mime)
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so each view creation registers once and
        // each view destruction unregisters once.
        downloadWrapper.unRegisterDownloadReceiver()
    }

    private fun setupCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // -1 means no pending redirect. After opening the editor, resetEditId clears the id in
            // the view model so that it is acted on once.
            viewModel.redirectToEditScreenFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { id ->
                    if (id != -1L) {
                        startEditingDocument(id)
                        viewModel.resetEditId()
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The swipe refresh spinner follows the loading state.
            viewModel.loadingFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { inProgress ->
                    showLoading(inProgress)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Shows the empty-result layout when the filtered query returns nothing.
            viewModel.emptyFilterResultFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { isEmpty ->
                    viewBinding.layoutEmptyQuery.isParentVisible(isEmpty)
                }
        }
    }

    private fun setupMultiActionBottomBar() {

        viewBinding.layoutSelectionMenu.also {
            setMultiSelectionBottomBarBinding(it)
            // The end icon needs delete permission, while the menu button does its own
            // status-based check.
            setOnMenuClickListener(::onMultiSelectionMenuClicked)
            setOnEndIconClickListener {
                permissionsDelegate.checkDeletePermission {
                    onMultiSelectionEndIconClicked()
                }
            }
        }
    }

    /**
     * showDateFilter selects between the date-only sheet and the subclass's full filter sheet.
     */
    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment {
        return if (showDateFilter) {
            CommonListFilterFragment.Builder(filters).addFilters(FilterByDateViewImpl())
                .build()
        } else {
            filterApiFragment(filters)
        }
    }

    protected abstract fun permissionDelegate(): AppPermissionsDelegate

    /**
     * Built on first use, wrapping the subclass's permission source with this fragment as host.
     */
    protected val permissionsDelegate: AppPermissionDialogDelegate by lazy {
        AppPermissionDialogDelegateImpl(
            this,
            permissionDelegate()
        )
    }

    abstract fun provideFilters(): List<FilterBaseApi>

    override fun getToolbar(viewBinding: FragmentOperationListBinding?): Toolbar? {
        return viewBinding?.toolbar
    }

    override fun getRecyclerView(viewBinding: FragmentOperationListBinding): RecyclerView {
        return viewBinding.recyclerView
    }

    fun floatingButton(): FloatingActionButton {
        return viewBinding.addItem
    }

    fun showLoading(isLoading: Boolean) {
        viewBinding.swipeLayout.isRefreshing = isLoading
    }

    /**
     * Returns the bottom bar label, or null when no label applies. The deleted check runs first,
     * so a selection holding one deleted and one draft item gives count_to_restore with the end
     * icon hidden. An empty set hides the icon and returns null.
     */
    protected open fun multiSelectionModeTextUpdate(
        isSelectionOn: Boolean,
        items: Set<Item>
    ): Int? {
        viewBinding.tvCancelMultipleSelection.visibility = if (isSelectionOn) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (items.isNotEmpty() && items.any { it.status.isDeleted() }) {
            endIconVisibility(false)
            return R.string.count_to_restore
        }

        if (items.isNotEmpty() && items.any { it.status.isDraft() }) {
            endIconVisibility(true)
            return onMenuStatusDraftTextResId(items)
        }
        endIconVisibility(false)

        return null
    }

    override fun getRecyclerViewAdapterInstance(): MultipleSelectionRVA<Item, *> {
        return multiSelectionAdapter().apply {
            this.setOnItemClickListener(::onDocumentClicked)
            // On each selection change, the label is computed, the bar is updated, the mode flag
            // is stored for the scroll listener, and the floating button is shown only outside
            // selection mode.
            setOnSelectionModeListener { isSelectionOn, items ->
                val labelStringRes = multiSelectionModeTextUpdate(isSelectionOn, items)
                changeMultiSelectionBottomBarState(isSelectionOn, items.size, labelStringRes)
                isSelectionModeOn = isSelectionOn
                val isFabVisible = !isSelectionOn
                floatingButtonVisibility(isFabVisible)
            }
        }
    }

    /**
     * Read by the scroll listener so that scrolling does not bring the button back during
     * selection.
     */
    private var isSelectionModeOn = false

    private fun floatingButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            floatingButton().show()
        } else {
            floatingButton().hide()
        }
    }

    /**
     * Drafts open for editing, and every other status opens for review.
     */
    open fun onDocumentClicked(item: Item) {
        viewModel.viewClickedEvent() // report click event
        val docId = viewModel.provideDocId(item)
        if (item.status.isDraft()) {
            startEditingDocument(docId)
        } else {
            startReviewDocument(docId)
        }
    }

    /**
     * The "documentID" extra is the key that the result handler reads back.
     */
    protected fun startActivityDocument(docId: Long, clasz: Class<*>) {
        val editIntent = Intent(requireActivity(), clasz)
        editIntent.putExtra("documentID", docId)
        startForResult.launch(editIntent)
    }
}
