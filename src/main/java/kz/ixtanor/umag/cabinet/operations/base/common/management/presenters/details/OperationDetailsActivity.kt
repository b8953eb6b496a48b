/*
 * Base screen for viewing an operation document, with a menu action that asks to undo the
 * document's provided status and reports how that request ended. onCreate starts collectors, which
 * listens to viewModel.changeStatusResponseFlow while the screen is at least STARTED. The delete
 * menu item opens a confirm dialog or a forbidden notice depending on the current status.
 * Confirming calls viewModel.unprovideDocument, and its Loading, Success or Error responses come
 * back on that flow. Dialog texts come from a DialogTitle that subclasses install with
 * setDialogTitleProvide, and the read-only helpers are driven by dialogPermission.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.InformationDialog
import kz.pelnera.android.umag.base.view.customs.StatusView
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showErrorDialog
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.pelnera.android.umag.utils.constants.Keys
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.CommonOperationActivity
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import retrofit2.HttpException

/**
 * Subclasses must implement loadingBlocking and should call setDialogTitleProvide before the
 * delete item can be tapped. Otherwise the undo dialogs use DialogTitle.Empty.
 */
abstract class OperationDetailsActivity<Document, DocumentRepo : ProvideStatus<DocumentState>, DocumentRequest,
        Product : DelegateAdapterItem, ProductResponse,
        VM : OperationDetailsViewModel<Document, DocumentRepo, DocumentRequest, Product, ProductResponse>,
        VB : ViewBinding> :
    CommonOperationActivity<Document, DocumentRepo, DocumentRequest, Product, ProductResponse, VM, VB>() {

    /**
     * Fixed to Keys.ResultCodes.DOCUMENT_EDIT and handed to the parent class through getResultKey.
     */
    private val resultKey = Keys.ResultCodes.DOCUMENT_EDIT

    /**
     * Starts as Empty, so a dialog opened before a subclass installs a provider has no title or
     * body text.
     */
    private var dialogTitle: DialogTitle = DialogTitle.Empty()

    override fun getResultKey() = resultKey

    override fun onCreate(savedInstanceState: Bundle?) {
        // Collection starts after the parent's setup and runs in lifecycleScope, so it is
        // cancelled when the activity is destroyed.
        super.onCreate(savedInstanceState)
        collectors()
    }

    //region | Menu

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.details_inventory, menu)
        // The item is shown only when a status exists and is not deleted; a null status hides it.
        menu.findItem(R.id.delete_document).isVisible = viewModel.currentStatus()?.notDeleted() ?: false
        // Without edit permission, the item stays visible and selectable, but its icon gets alpha
        // 120 of 255. Whether the action goes ahead is decided later by checkEditPermission in
        // showUnprovideDocumentDialog.
        if (!dialogPermission.hasPermissionToEditDocument()) {
            val icon = getCompatDrawable(R.drawable.ic_cancel_document)
            icon?.alpha = 120
            menu.findItem(R.id.delete_document).icon = icon
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete_document -> {
                // Only a provided document gets the confirm dialog; any other status, including
                // null, gets the forbidden notice.
                if (viewModel.currentStatus()?.isProvided() == true) {
                    item.menuItemClick {
                        showUnprovideDocumentDialog()
                    }
                } else {
                    item.menuItemClick {
                        showUnprovideDocumentForbiddenDialog()
                    }
                }
            }
        }
        // Checked separately from the when, and both paths still fall through to super.
        if (item.itemId == android.R.id.home) {
            backPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wraps the action in safeClickListener and reports "delete" to
     * viewModel.nextButtonClickedEvent before running it.
     */
    private fun MenuItem.menuItemClick(actionWithProvidePermission: () -> Unit) {
        this.safeClickListener {
            viewModel.nextButtonClickedEvent("delete")
            actionWithProvidePermission()
        }
    }

    /**
     * Information only; closing it sends no request.
     */
    private fun showUnprovideDocumentForbiddenDialog() {
        val dialog = InformationDialog.newInstance(
            InformationDialog.DialogSettings(
                dialogTitle.dialogTitle(),
                dialogTitle.dialogForbiddenDetails()
            )
        )
        showDialog(dialog, dialog.tag)
    }

    /**
     * The dialog is built inside the block given to dialogPermission.checkEditPermission, so
     * whether it appears depends on that check.
     */
    private fun showUnprovideDocumentDialog() = dialogPermission.checkEditPermission {
        val dialog = ActionClosableDialog.newInstance(
            ActionClosableDialog.DialogSettings(
                dialogTitle.dialogTitle(),
                dialogTitle.dialogDetails(),
                isIconCloseVisible = false,
                cancelButtonText = getString(R.string.cancel),
                submitButtonText = getString(R.string.get_back)
            )
        )
        // Submitting starts the status change; its outcome is handled by the flow collected in
        // collectors, not here.
        dialog.setCallBack {
            viewModel.unprovideDocument()
        }
        dialog.setOnCancelClickListener {
            // Cancel only reports the event to the view model and does not touch the document.
            viewModel.cancelCLickEvent()
        }
        showDialog(dialog, dialog.tag)
    }

    /**
     * Maps each changeStatusResponseFlow emission to UI: Loading drives loadingBlocking, Success
     * calls redirect, and Error becomes a message dialog.
     */
    private fun collectors() {
        lifecycleScope.launch {
            viewModel.changeStatusResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val resourceManager = ResourceManager.AppResourceManager(this@OperationDetailsActivity)
                    // These helpers are recreated for every emission; they are used only to build
                    // error text.
                    val checkConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val typeParser = TypeParser.ErrorMessageParser()
                    val parserError = TypeParser.ApiErrorParser()
                    when (response) {
                        is Response.Loading -> {
                            loadingBlocking(response.isLoading)
                        }
                        is Response.Success -> {
                            redirect()
                        }
                        is Response.Error -> {

                            // The first matching condition wins, so a response that matches
                            // several flags is handled by the earliest one. For example, a network
                            // error that is also an HTTP error takes the network branch.
                            when {
                                // Cancelled request, shown with an empty message
                                response.exception is CancellationException -> showErrorDialog("")
                                // Session expired, no warning
                                response.isSessionExpired -> doNothing()
                                // Network error
                                response.isNetworkError -> {
                                    val msg =
                                        if (NetworkUtils.isNoConnectionException(response.exception, checkConnectivityManager)) {
                                            resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                        } else {
                                            dispatchMessage(resourceManager, response.exception)
                                        }
                                    showErrorDialog(msg)
                                }
                                // API exception
                                response.isApiException -> {
                                    // The cast relies on isApiException being set only when the
                                    // exception is an ApiException.
                                    val apiResponse = response.exception as ApiException

                                    // A dialog appears only for a present, unsuccessful response.
                                    // A null response shows nothing. Otherwise the text falls back
                                    // from errorMessage to the exception message to
                                    // dispatchMessage.
                                    if ((apiResponse.response != null) && (!apiResponse.response.isSuccessful)) {
                                        val message = apiResponse.response.errorMessage ?: apiResponse.message
                                        ?: dispatchMessage(resourceManager, apiResponse)
                                        showErrorDialog(message)
                                    }
                                }
                                // Server is updating
                                response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                    val message = resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                                    showErrorDialog(message)
                                }
                                // Bad request
                                response.isBadRequest -> {
                                    val httpEx = response.exception as HttpException
                                    // The error body is read as a string here and may be null, in
                                    // which case null goes to the parser.
                                    val bodyString = httpEx.response()?.errorBody()?.string()

                                    val error = typeParser.parse(bodyString)
                                    val message: String =
                                        dispatchMessage(resourceManager, response.exception)
                                    // If the body parses, messageOrDefault chooses between its
                                    // message and the generic text. If parsing returns null, msg
                                    // is null and the generic text is shown.
                                    val msg: String? = error?.messageOrDefault(message)
                                    showErrorDialog(msg ?: message)
                                }
                                // Unprocessable entity
                                response.isUnprocessableEntity -> {
                                    val httpEx = response.exception as HttpException
                                    // Unlike the bad-request branch, this parses httpEx.message(),
                                    // the HTTP status message, rather than the error body.
                                    val error = typeParser.parse(httpEx.message())
                                    val message: String =
                                        dispatchMessage(resourceManager, response.exception)
                                    val msg: String? = error?.messageOrDefault(message)
                                    showErrorDialog(msg ?: message)
                                }
                                response.isHttpException -> {
                                    val httpEx = response.exception as HttpException

                                    // Remaining HTTP errors go through ApiErrorParser. Its error
                                    // field is used when present, and dispatchMessage otherwise.
                                    val error = parserError.parse(httpEx.message())
                                    val message: String =
                                        error?.error ?: dispatchMessage(resourceManager, response.exception)
                                    showErrorDialog(message)
                                }
                                else -> {
                                    // Other codes
                                    val msg = dispatchMessage(resourceManager, response.exception)
                                    showErrorDialog(msg)
                                }
                            }

                        }
                    }
                }
        }
    }

    //endregion


    protected fun setDialogTitleProvide(listener: DialogTitle) {
        // Replaces the provider used by both undo dialogs; the last call wins, and any dialog
        // opened afterwards reads the new one.
        dialogTitle = listener
    }

    /**
     * Called with true and false as Loading responses arrive, so the subclass can block or unblock
     * its UI.
     */
    abstract fun loadingBlocking(isLoading: Boolean)

    /**
     * Supplies the undo dialog's title, its confirm text and the forbidden text. Each
     * implementation binds one document kind's string resources and resolves them from its Context
     * on every call.
     */
    interface DialogTitle {

        fun dialogTitle(): String
        fun dialogDetails(): String
        fun dialogForbiddenDetails(): String

        class Empty : DialogTitle {
            override fun dialogTitle() = ""
            override fun dialogDetails() = ""
            override fun dialogForbiddenDetails() = ""
        }

        class UnprovideInventory(private val context: Context) : DialogTitle {
            override fun dialogTitle() = context.getString(R.string.inventory_cancel)
            override fun dialogDetails() = context.getString(R.string.inventory_cancel_details)
            override fun dialogForbiddenDetails() = context.getString(R.string.inventory_cancel_forbidden_details)
        }

        class UnprovideDebit(private val context: Context) : DialogTitle {
            override fun dialogTitle() = context.getString(R.string.debit_cancel)
            override fun dialogDetails() = context.getString(R.string.debit_cancel_details)
            override fun dialogForbiddenDetails() = context.getString(R.string.debit_cancel_forbidden_details)
        }

        class UnprovideTransfer(private val context: Context) : DialogTitle {
            override fun dialogTitle() = context.getString(R.string.movement_cancel)
            override fun dialogDetails() = context.getString(R.string.movement_cancel_details)
            override fun dialogForbiddenDetails() = context.getString(R.string.movement_cancel_forbidden_details)
        }

        class UnprovideDecommission(private val context: Context) : DialogTitle {
            override fun dialogTitle() = context.getString(R.string.decommission_cancel)
            override fun dialogDetails() = context.getString(R.string.decommission_cancel_details)
            override fun dialogForbiddenDetails() = context.getString(R.string.decommission_cancel_forbidden_details)
        }

        class UnprovideSupply(private val context: Context) : DialogTitle {
            override fun dialogTitle() = context.getString(R.string.supply_cancel)
            override fun dialogDetails() = context.getString(R.string.supply_cancel_details)
            override fun dialogForbiddenDetails() = context.getString(R.string.supply_cancel_forbidden_details)
        }
    }

    /**
     * Applies only when the user has neither edit nor delete permission. In that case the status
     * view gets an eye icon, tapping it reopens the read-only notice, and the notice is shown at
     * once. With either permission, nothing changes.
     */
    protected fun setupOnlyObserveState(statusView: StatusView) {
        if (!dialogPermission.hasPermissionToEditDocument() && !dialogPermission.hasPermissionToDeleteDocument()) {
            statusView.setDrawableEnd(R.drawable.ic_eye)
            statusView.safeClickListener {
                showDocumentForOnlyObserveDialog()
            }
            showDocumentForOnlyObserveDialog()
        }
    }

    /**
     * Runs content under the same no-edit and no-delete condition as setupOnlyObserveState,
     * without showing anything itself.
     */
    protected fun whenOnlyObserveDocument(content: () -> Unit) {
        if (!dialogPermission.hasPermissionToEditDocument() && !dialogPermission.hasPermissionToDeleteDocument()) {
            content()
        }
    }

    /**
     * Shows the read-only notice with its own button label and colours, independent of
     * dialogTitle.
     */
    protected fun showDocumentForOnlyObserveDialog() {
        val dialog = InformationDialog.newInstance(
            InformationDialog.DialogSettings(
                getString(R.string.dialog_title_document_only_for_observe),
                getString(R.string.dialog_details_document_only_for_observe),
                R.color.bgPositivePrimary,
                getString(R.string.label_ok),
                R.color.white,
            )
        )
        showDialog(dialog, dialog.tag)
    }
}
