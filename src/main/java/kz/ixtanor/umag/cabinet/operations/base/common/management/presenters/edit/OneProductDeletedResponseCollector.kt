/*
 * Turns each Response from a single-product delete into UI effects. Loading goes to onLoading.
 * Success hands the deletion status to the activity so it can update its total count. Error is
 * reduced to one message passed to onError, which leaves the display to the caller. Error flags
 * are tried in a fixed order and the first matching flag wins.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import retrofit2.HttpException

class OneProductDeletedResponseCollector<T>(private val context: Context, private val onLoading: (isLoading: Boolean) -> Unit, private val onError: (message: String) -> Unit, private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>) :
    FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        val resourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        when (value) {
            is Response.Loading -> {
                onLoading(value.isLoading)
            }
            is Response.Success -> {
                // The data must be a DeletedStatus; null or any other type throws here rather than
                // being skipped. The status goes to updateTotalCountWithMessage together with the
                // literal 1.
                val deletedStatus = value.data as OperationEditViewModel.DeletedStatus
                activity.updateTotalCountWithMessage(deletedStatus, 1)
            }
            is Response.Error -> {
                val typeParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                val apiErrorParser: TypeParser<String?, Response.APIError> =
                    TypeParser.ApiErrorParser()

                when {
                    // Cancellation is still reported, so onError receives an empty string in this
                    // case.
                    value.exception is CancellationException -> onError("")
                    // Expired sessions invoke neither onError nor the activity here.
                    value.isSessionExpired -> {
                        doNothing()
                    }
                    value.isNetworkError -> {
                        val message =
                            if (NetworkUtils.isNoConnectionException(value.exception, connectivityManager))
                                resourceManager.string(R.string.no_internet_connection)
                            else
                                dispatchMessage(resourceManager, value.exception)
                        onError(message)
                    }
                    value.isApiException -> {
                        val exception = (value.exception as ApiException)
                        // A null or successful response inside the ApiException reports nothing.
                        // Otherwise the message falls back from errorMessage to the exception
                        // message to dispatchMessage.
                        exception.response?.let { response ->
                            if (response.isSuccessful.not()) {
                                val message = response.errorMessage ?: exception.message ?: dispatchMessage(resourceManager, exception)
                                onError(message)
                            }
                        }
                    }
                    value.isServerUpdateInProgress || value.isServiceUnavailable -> {
                        onError(resourceManager.string(R.string.message_updating_server))
                    }
                    value.isBadRequest -> {
                        // Parses the error body as an ErrorMessage. If the response, body or parse
                        // result is null, the dispatchMessage text is used instead.
                        val json = (value.exception as HttpException).response()?.errorBody()?.string()
                        val errorMessage = typeParser.parse(json)
                        val default = dispatchMessage(resourceManager, value.exception)
                        val message =
                            errorMessage?.messageOrDefault(default)
                                ?: default
                        onError(message)
                    }
                    value.isUnprocessableEntity -> {
                        (value.exception as HttpException).let {
                            // Here the HTTP status message, not the body, is what gets parsed for
                            // an ErrorMessage.
                            val errorMessage = typeParser.parse(it.message())
                            val default = dispatchMessage(resourceManager, value.exception)
                            val message =
                                errorMessage?.messageOrDefault(default)
                                    ?: default
                            onError(message)
                        }

                    }
                    value.isHttpException -> {
                        (value.exception as HttpException).let {
                            // Remaining HTTP errors parse the status message as an APIError and
                            // report its error field, or dispatchMessage when that is null.
                            val errorMessage = apiErrorParser.parse(it.message())
                            val message =
                                errorMessage?.error ?: dispatchMessage(resourceManager, value.exception)
                            onError(message)
                        }
                    }
                    else -> {
                        // Any error matching no flag falls back to the generic dispatchMessage
                        // text.
                        onError(dispatchMessage(resourceManager, value.exception))
                    }
                }
            }
        }

    }
}
