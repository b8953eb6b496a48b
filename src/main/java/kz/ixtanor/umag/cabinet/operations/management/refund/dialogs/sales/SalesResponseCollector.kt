/*
 * Turns each emission of the sales-response flow into updates on a SalesBottomModalDialog: loading
 * toggles the progress bar, success fills the list and its empty state, and an error leads to at
 * most one toast. It reads the dialog's binding, saleAdapter and emptyLayoutVisibility directly,
 * so it only works while the dialog's view exists. Error handling picks a single branch by
 * checking the response flags in a fixed order, and each branch builds a message from the server
 * body, the exception or a string resource, showing it only when non-empty.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.sales

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale
import retrofit2.HttpException

/**
 * Declared open and generic over the payload type, but the Success branch treats every payload as
 * a list of sales.
 */
open class SalesResponseCollector<T>(private val fragment: SalesBottomModalDialog) :
    FlowCollector<Response<T>?> {

    override suspend fun emit(response: Response<T>?) {
        // requireContext throws when the fragment is not attached, so each emission assumes an
        // attached dialog.
        val context = fragment.requireContext()

        when (response) {

            // A null emission changes nothing on screen.
            null -> Unit
            is Response.Loading -> {
                response.isLoading.let { isVisible ->
                    fragment.binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
            is Response.Success -> {
                // The cast is unchecked, so the payload must really be a List<Sale>; that list
                // then drives the empty layout and the adapter exactly like a search result.
                @Suppress("UNCHECKED_CAST")
                (response.data as List<Sale>).also { list ->
                    fragment.emptyLayoutVisibility(list)
                    fragment.saleAdapter.submitList(list)
                }
            }
            is Response.Error -> {
                val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Starts empty; a branch that leaves it empty, as cancellation does, shows no
                // toast.
                var message = ""

                // Conditions are tried top to bottom and only the first true one runs, so a
                // response carrying several flags is handled by the earliest of them.
                when {
                    response.exception is CancellationException -> {
                        message = ""
                        if (message.isNotEmpty()) context.showToast(message)
                    }
                    // An expired session is left silent here, with no toast.
                    response.isSessionExpired -> {
                        doNothing()
                    }
                    // When NetworkUtils judges the exception to mean no connection, the fixed
                    // no-internet string is used; otherwise the text is derived from the
                    // exception.
                    response.isNetworkError -> {
                        message = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                            resourceManager.string(R.string.no_internet_connection)
                        } else {
                            resourceManager.dispatchMessage(response.exception)
                        }
                        if (message.isNotEmpty()) context.showToast(message)
                    }
                    // The exception is cast to ApiException; a toast appears only when its
                    // response exists and reports failure, so a null or successful response shows
                    // nothing.
                    response.isApiException -> {
                        response.exception.run {
                            this as ApiException
                        }.also { apiException ->
                            if (apiException.response?.isSuccessful() == false) {
                                // Fallback order: the server's error message, then the exception's
                                // own message, then the text built by dispatchMessage.
                                message = apiException.response?.errorMessage
                                    ?: apiException.message
                                            ?: resourceManager.dispatchMessage(response.exception)
                                if (message.isNotEmpty()) {
                                    context.showToast(message)
                                }
                            }
                        }
                    }
                    // Server updating and service unavailable share the same server-updating text.
                    response.isServerUpdateInProgress or response.isServiceUnavailable -> {
                        message = resourceManager.string(R.string.message_updating_server)
                        if (message.isNotEmpty()) context.showToast(message)
                    }
                    // The HTTP error body is parsed; when parsing yields nothing, the
                    // dispatchMessage text is used, and it is also the default handed to
                    // messageOrDefault.
                    response.isBadRequest -> {
                        val errorMessage = TypeParser.ErrorMessageParser()
                            .parse((response.exception as HttpException).response()?.errorBody()?.string())

                        message = errorMessage?.messageOrDefault(
                            resourceManager.dispatchMessage(response.exception)
                        ) ?: resourceManager.dispatchMessage(response.exception)

                        if (message.isNotEmpty()) context.showToast(message)
                    }
                    // Unlike the bad-request branch, the parser here is given
                    // HttpException.message(), the status message, not the error body.
                    response.isUnprocessableEntity -> {
                        val errorMessage = TypeParser.ErrorMessageParser()
                            .parse((response.exception as HttpException)
                                .message())

                        message = errorMessage?.messageOrDefault(
                            resourceManager.dispatchMessage(response.exception)
                        ) ?: resourceManager.dispatchMessage(response.exception)

                        if (message.isNotEmpty()) context.showToast(message)
                    }
                    // The parsed error field wins; without it, the dispatchMessage text is shown.
                    response.isHttpException -> {
                        val apiErrorMessage = TypeParser.ApiErrorParser()
                            .parse((response.exception as HttpException).message())

                        message = apiErrorMessage?.error ?: resourceManager.dispatchMessage(response.exception)

                        if (message.isNotEmpty()) context.showToast(message)
                    }
                    else -> {
                        // Any other error falls back to the exception-derived message.
                        message = resourceManager.dispatchMessage(response.exception)

                        if (message.isNotEmpty()) context.showToast(message)
                    }
                }
            }
        }
    }
}
