/*
 * Adds deletion of several selected documents to a document list screen built on
 * CreateDocumentFragment. Once the view exists, the fragment collects the view model's deletion
 * result flow, passes loading state back to the view model and turns errors into toasts. Ending
 * selection mode opens a confirmation dialog. Submitting it asks the view model to delete, then
 * clears the adapter's selection and tells the selection listener that selection mode is over.
 * Subclasses supply the concrete item, response and view model types.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main.delete

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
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
import kz.ixtanor.umag.cabinet.operations.base.common.main.create.CreateDocumentFragment
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Item and DocResponse must both expose a DocumentState status. VM must be a
 * DeleteDocumentListViewModel over the same two types, with its third type argument left open.
 */
abstract class DeleteDocumentListFragment <
        Item: ProvideStatus<DocumentState>,
        DocResponse: ProvideStatus<DocumentState>,
        VM: DeleteDocumentListViewModel<Item, DocResponse, *>
        > : CreateDocumentFragment<Item, DocResponse, VM>()
{


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets its own collector, because the coroutine is scoped to
        // viewLifecycleOwner and is cancelled when that view is destroyed.
        setCollectors()
    }

    private fun setCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
            // restarts when it returns, so results are not handled while the screen is stopped.
            viewModel.deletedDocResponseFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { response ->
                val context = requireContext()
                // The flow can emit null, and a null emission is ignored.
                response?.let {
                    when (response) {
                        is Response.Loading -> {
                            // Only the loading flag is passed on; the view model decides how to
                            // show it.
                            viewModel.loading(response.isLoading)
                        }
                        is Response.Success -> {
                            response.data
                        }
                        is Response.Error -> {
                            // Shows a toast describing the error, picked by the error kind
                            val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                            // These helpers are built anew for each error emission and are used
                            // only inside the branches below.
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val errorMessageParser: TypeParser<String, ErrorMessage> = TypeParser.ErrorMessageParser()
                            val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()
                            // The first matching condition wins, so order matters. HTTP-specific
                            // cases such as bad request must come before the generic HTTP fallback
                            // in the else branch. Each branch shows a toast only when its message
                            // is non-empty.
                            when {
                                response.exception is CancellationException -> {
                                    val message = ""
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                // An expired session produces no toast here.
                                response.isSessionExpired -> doNothing()
                                response.isNetworkError -> {
                                    // A missing connection gets a fixed string; any other network
                                    // failure is described from the exception itself.
                                    val message = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                        resourceManager.string(R.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(response.exception)
                                    }
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                response.isApiException -> {
                                    val apiException = response.exception as ApiException
                                    val apiResponse = apiException.response
                                    // A toast appears only when the exception carries a response
                                    // that failed. If the response is null or successful, nothing
                                    // is shown. The text falls back from the response's
                                    // errorMessage to the exception message, then to
                                    // dispatchMessage.
                                    if (apiResponse != null && !apiResponse.isSuccessful) {
                                        val message = apiResponse.errorMessage
                                            ?: apiException.message
                                            ?: resourceManager.dispatchMessage(apiException)
                                        if (message.isNotEmpty()) context.showToast(message)
                                    }
                                }
                                // Server update and service-unavailable errors share one message.
                                response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                    val message = resourceManager.string(R.string.message_updating_server)
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                response.isBadRequest -> {
                                    val httpException = response.exception as HttpException
                                    // The error body is read from the Retrofit response; a missing
                                    // body becomes an empty string before parsing.
                                    val errorBody = httpException.response()?.errorBody()?.string()
                                    val errorMessage = errorMessageParser.parse(errorBody.orEmpty())
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    // If the body does not parse, or the parsed message is absent,
                                    // the text derived from the exception is used.
                                    val message = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                response.isUnprocessableEntity -> {
                                    val httpException = response.exception as HttpException
                                    // Unlike the bad-request case, this parses the HTTP status
                                    // message rather than the response body.
                                    val errorMessage = errorMessageParser.parse(httpException.message())
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    val message = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                // Reaches non-HTTP exceptions that no earlier condition matched.
                                !response.isHttpException -> {
                                    val message = resourceManager.dispatchMessage(response.exception)
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                                else -> {
                                    val httpException = response.exception as HttpException
                                    // Any remaining HTTP error shows the error field parsed from
                                    // the status message, or the text derived from the exception
                                    // when parsing yields nothing.
                                    val message = apiErrorParser.parse(httpException.message())?.error
                                        ?: resourceManager.dispatchMessage(response.exception)
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    // region Selection Mode

    override fun onMultiSelectionEndIconClicked() {
        // The count is read when the dialog opens. The block runs only on submit, so cancelling
        // leaves the selection as it was.
        showDeleteDocumentConfirmationDialog(viewModel.selectedItemsSize()) {
            viewModel.deleteDocuments()
            // The adapter is nullable; if it is null, only the delete request runs.
            adapter?.apply {
                selectionState.selectedItems.clear()
                selectionState.selectionMode = false
                // Every row is redrawn so that no row still appears selected.
                notifyDataSetChanged()
                // Listeners receive false and the now-empty selection, so they can react to
                // leaving selection mode.
                onSelectionModeListener?.invoke(
                    selectionState.selectionMode,
                    selectionState.selectedItems
                )
            }
        }
    }

    // endregion

    // region Dialog
    private fun showDeleteDocumentConfirmationDialog(
        docCount: Int,
        onSubmit: () -> Unit
    ) {
        // The title and details are formatted with the document count. Hiding the close icon
        // leaves the submit and cancel buttons as the ways to answer, and the submit button uses a
        // negative color resource.
        ActionClosableDialog.newInstance(
            settings = ActionClosableDialog.DialogSettings(
                title = getString(
                    kz.ixtanor.umag.cabinet.operations.R.string.title_delete_docs,
                    docCount
                ),
                details = getString(kz.ixtanor.umag.cabinet.operations.R.string.subtitle_delete_docs, docCount),
                isIconCloseVisible = false,
                submitButtonText = getString(kz.ixtanor.umag.cabinet.operations.R.string.delete),
                submitButtonColorResId = kz.ixtanor.umag.cabinet.operations.R.color.bgNegativePrimary,
                cancelButtonText = getString(kz.ixtanor.umag.cabinet.operations.R.string.label_cancel)
            )
        ).apply {
            setCallBack {
                onSubmit()
            }
            // The dialog is shown on the parent fragment manager under this fragment's tag, which
            // may be null.
            show(this@DeleteDocumentListFragment.parentFragmentManager, this@DeleteDocumentListFragment.tag)
        }
    }
    //endregion
}
