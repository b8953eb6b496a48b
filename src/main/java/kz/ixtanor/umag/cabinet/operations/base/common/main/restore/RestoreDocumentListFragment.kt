/*
 * Adds restoring of deleted documents to a document list screen built on the delete-list fragment.
 * When the menu action for deleted items fires, it asks for confirmation in a dialog that shows
 * how many items are selected. On confirmation it tells the view model to restore them and clears
 * the adapter's multi-selection state. Separately, it collects the view model's restore response
 * flow, passing loading state back to the view model and turning each kind of error into a toast.
 * That collection is started in onViewCreated, after the base class has finished its own view
 * setup.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main.restore

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R as OperationsR
import kz.ixtanor.umag.cabinet.operations.base.common.main.delete.DeleteDocumentListFragment
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import retrofit2.HttpException

/**
 * Item and DocResponse must both expose a DocumentState status, and VM must be a
 * RestoreDocumentListViewModel over the same two types, which is what provides restoreResponseFlow
 * and restoreListOfDeletedDocuments.
 */
abstract class RestoreDocumentListFragment<
        Item : ProvideStatus<DocumentState>,
        DocResponse: ProvideStatus<DocumentState>,
        VM : RestoreDocumentListViewModel<Item, DocResponse, *>
        > : DeleteDocumentListFragment<Item, DocResponse, VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are attached only after the base onViewCreated returns, so they start on a
        // fully set-up view.
        setupCollectors()
    }

    private fun setupCollectors() {
        // The coroutine lives in the view lifecycle's scope and is cancelled when the view is
        // destroyed; flowWithLifecycle, given the fragment's lifecycle, pauses collection while
        // that lifecycle is below STARTED and resumes it afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.restoreResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val context = requireContext()
                    // Null emissions are skipped, so nothing is shown for them.
                    response ?: return@collect
                    when(response) {
                        is Response.Loading -> {
                            // Only the loading flag is forwarded; the view model decides how to
                            // display it.
                            viewModel.loading(response.isLoading)
                        }
                        is Response.Success -> { response.data }
                        is Response.Error -> {
                            // These helpers are created anew for each error and are used only
                            // within this branch.
                            val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val errorMessageParser: TypeParser<String, ErrorMessage> = TypeParser.ErrorMessageParser()
                            val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()
                            // The first matching condition wins, so a cancellation is handled
                            // before session expiry, and network errors reach only the final else.
                            when {
                                response.exception is CancellationException -> {
                                    if ("".length > 0)
                                        context.showToast("")
                                }
                                // An expired session produces no message here.
                                response.isSessionExpired -> doNothing()
                                !response.isNetworkError -> {
                                    when {
                                        // The cast below relies on isApiException meaning the
                                        // exception is an ApiException.
                                        response.isApiException -> {
                                            val e = response.exception as ApiException
                                            val res = e.response
                                            if (res != null) {
                                                // A wrapped response that was successful produces no
                                                // message.
                                                if (res.isSuccessful) { // Nothing to do
                                                } else {
                                                    // The message falls back in order: the response's
                                                    // errorMessage, then the exception's message, then
                                                    // the text resourceManager.dispatchMessage derives
                                                    // from the exception.
                                                    val msg = res.errorMessage
                                                        ?: e.message
                                                        ?: resourceManager.dispatchMessage(e)
                                                    // Every branch shows a toast only for a non-empty
                                                    // message, so an empty result stays silent.
                                                    if (msg.isNotEmpty()) context.showToast(msg)
                                                }
                                            }
                                        }
                                        // Both server-update and service-unavailable cases show
                                        // the same updating-server string.
                                        response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                            val msg = resourceManager.string(R.string.message_updating_server)
                                            if (msg.isNotEmpty()) context.showToast (msg)
                                        }
                                        response.isBadRequest -> {
                                            val e = response.exception as HttpException
                                            // The error body is read as text; a missing response
                                            // or body yields an empty string for the parser.
                                            val rawString = e.response()?.errorBody()?.string().orEmpty()
                                            val errorMessage = errorMessageParser.parse(rawString)
                                            val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                            // If the parser returns null, or the parsed message
                                            // defers to its default, the dispatched message is
                                            // used.
                                            val msg = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                            if (msg.isNotEmpty()) { context.showToast (msg) }
                                        }
                                        response.isUnprocessableEntity -> {
                                            val e = response.exception as HttpException
                                            // Unlike the bad-request branch, this parses the
                                            // HttpException's message() rather than its error
                                            // body.
                                            val rawString = e.message ()
                                            val errorMessage = errorMessageParser.parse(rawString)
                                            val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                            val msg = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                            if (msg.isNotEmpty()) { context.showToast (msg) }
                                        }
                                        // Exceptions that are not HTTP exceptions get only the
                                        // generic dispatched message.
                                        !response.isHttpException -> {
                                            val msg = resourceManager.dispatchMessage(response.exception)
                                            if (msg.isNotEmpty()) context.showToast (msg)
                                        }
                                        else -> {
                                            // Remaining HTTP errors are parsed as an APIError, and
                                            // its error field is preferred over the dispatched
                                            // message.
                                            val e = response.exception as HttpException
                                            val errorMessage = apiErrorParser.parse(e.message())
                                            val msg = errorMessage?.error ?: resourceManager.dispatchMessage(response.exception)
                                            if (msg.isNotEmpty()) context.showToast (msg)
                                        }
                                    }
                                }
                                else -> {
                                    // For network errors, the connectivity manager is used to tell
                                    // a missing connection, which gets a fixed no-internet string,
                                    // from other failures.
                                    val msg = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                        resourceManager.string(R.string.no_internet_connection)
                                    } else resourceManager.dispatchMessage(response.exception)
                                    if (msg.isNotEmpty()) context.showToast (msg)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * The selected count is read before the dialog opens, so the dialog text shows the count at
     * the moment the menu action fired.
     */
    override fun onMenuStatusDeleted() {
        showRestoreConfirmationDialog(size = viewModel.selectedItemsSize()) {
            viewModel.restoreListOfDeletedDocuments()
            (adapter as MultipleSelectionRVA<Item, *>?)?.run {
                selectionState.selectedItems.clear()
                selectionState.selectionMode = false
                notifyDataSetChanged()
                // The listener receives the now-empty selection with selection mode off, so other
                // UI can leave selection mode too.
                onSelectionModeListener?.invoke(
                    selectionState.selectionMode,
                    selectionState.selectedItems
                )
            }
        }

    }

    private fun showRestoreConfirmationDialog(
        size: Int,
        onSubmit: () -> Unit
    ) {
        // Both title and details are formatted with the selected count, and the close icon is
        // hidden.
        val settings = ActionClosableDialog.DialogSettings(
            title = getString(OperationsR.string.title_restore_deleted_docs, size),
            details = getString(OperationsR.string.subtitle_restore_deleted_docs, size),
            isIconCloseVisible = false,
            submitButtonColorResId = OperationsR.color.bgPositivePrimary,
            submitButtonText = getString(OperationsR.string.restore),
            cancelButtonText = getString(OperationsR.string.label_cancel)
        )
        val dialog = ActionClosableDialog.newInstance(settings)
        // onSubmit runs only through this callback, so the restore and the selection reset happen
        // only when the dialog invokes it.
        dialog.setCallBack { onSubmit() }
        dialog.show(parentFragmentManager, dialog.tag)
    }
}
