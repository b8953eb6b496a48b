/*
 * Turns each Response from the join flow into effects on the owning list. Null emissions are
 * ignored, and Loading forwards its flag to the view model. Success reloads the list and opens the
 * document whose id the view model derives from the response data. Error is classified by the
 * first matching flag in a fixed order, and the resolved message is shown as a toast. The fragment
 * supplies the context and the owner supplies viewModel and startEditingDocument; in
 * JoinDocumentListFragment both are the same object.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main.join

import android.content.Context
import android.net.ConnectivityManager

import androidx.fragment.app.Fragment

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

import retrofit2.HttpException

/**
 * Handles join results: reloads the list and opens the joined document, or shows the error as a toast.
 */
class JoinResponseCollector<
        Item : ProvideStatus<DocumentState>,
        DocResponse: ProvideStatus<DocumentState>,
        VM : JoinDocumentListViewModel<Item, DocResponse, *>>(
    private val fragment: Fragment,
    private val owner: JoinDocumentListFragment<Item, DocResponse, VM>
) : FlowCollector<Response<Item>?> {
    override suspend fun emit(value: Response<Item>?) {
        // Taken before the null check, so it is required even for null emissions. requireContext
        // throws if the fragment is not attached.
        val context = fragment.requireContext()
        value?.let { response ->
            when (response) {
                is Response.Loading -> owner.viewModel.loading(response.isLoading)
                is Response.Success -> {
                    owner.viewModel.run {
                        // The list reload is requested before the joined document is opened.
                        loadByFilter()
                        owner.startEditingDocument(provideDocId(response.data))
                    }
                }
                is Response.Error -> {
                    val resourceManager = ResourceManager.AppResourceManager(context)
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Starts empty, and every toast below is guarded by isNotEmpty, so a branch
                    // that resolves to an empty message shows nothing.
                    var errorMessage = ""
                    val errorMessageParser: TypeParser<String, ErrorMessage> = TypeParser.ErrorMessageParser()
                    val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()
                    // Only the first true condition runs, so order matters. For example, a
                    // response that is both isBadRequest and isHttpException takes only the
                    // bad-request path.
                    when {
                        // Cancelled work and expired sessions produce no toast.
                        response.exception is CancellationException -> {}
                        response.isSessionExpired -> doNothing()
                        response.isNetworkError -> {
                            // A missing connection gets a fixed string. Any other network failure
                            // uses dispatchMessage on the exception.
                            errorMessage = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                resourceManager.string(R.string.no_internet_connection)
                            } else resourceManager.dispatchMessage(response.exception)

                            if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                        }
                        response.isApiException -> {
                            // Applies only when the wrapped response exists and is unsuccessful.
                            // It falls back from the response errorMessage to the exception
                            // message to dispatchMessage. A missing or successful response yields
                            // "".
                            errorMessage = ((response.exception as ApiException).response?.takeIf { it.isSuccessful.not() })?.let { apiResponse ->
                                apiResponse.errorMessage ?: (response.exception as ApiException).message ?: resourceManager.dispatchMessage(response.exception as ApiException)
                            } ?: ""
                            if (errorMessage.isNotEmpty()) {
                                context.showToast(errorMessage)
                            }
                        }
                        // Both flags share one fixed server-update message.
                        response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                            errorMessage = resourceManager.string(R.string.message_updating_server)
                            if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                        }
                        response.isBadRequest -> {
                            val httpException = response.exception as HttpException
                            val httpResponse = httpException.response()
                            // Reads the raw error body as a string, which consumes it. A null body
                            // becomes "" for the parser.
                            val rawData = httpResponse?.errorBody()?.string()
                            
                            // If the body parses, messageOrDefault supplies the message, with
                            // dispatchMessage as the default. If parsing returns null,
                            // dispatchMessage is used directly.
                            errorMessage = errorMessageParser.parse(rawData.orEmpty())?.messageOrDefault(resourceManager.dispatchMessage(response.exception)) ?: resourceManager.dispatchMessage(response.exception)
                            if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                        }
                        response.isUnprocessableEntity -> {
                            // Parses HttpException.message(), the HTTP status message, rather than
                            // the error body.
                            errorMessage = errorMessageParser.parse((response.exception as HttpException).message())?.messageOrDefault(resourceManager.dispatchMessage(response.exception)) ?: resourceManager.dispatchMessage(response.exception)
                            if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                        }
                        response.isHttpException -> {
                            val httpException = response.exception as HttpException
                            // Uses the parsed error field, and falls back to dispatchMessage when
                            // parsing or the field yields null.
                            errorMessage = apiErrorParser.parse(httpException.message())?.error ?: resourceManager.dispatchMessage(response.exception)

                            if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                        }
                        else -> {
                            // Any error that matched no flag above gets its message from
                            // dispatchMessage.
                            errorMessage = resourceManager.dispatchMessage(response.exception)
                            if (errorMessage.isNotEmpty()) context.showToast(errorMessage)
                        }
                    }

                }
            }
        }
    }
}
