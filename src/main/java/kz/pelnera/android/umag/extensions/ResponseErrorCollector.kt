/*
 * Turns each emitted Response into callbacks: Loading passes its flag to onLoading, Success passes
 * its data to onSuccess, and Error goes to onError and may then show a toast. Null emissions are
 * ignored. For errors, the when block takes the first matching flag in a fixed order, so an error
 * that set several flags is handled by the earliest branch. Messages come from parsed error text,
 * string resources or ResourceManager.dispatchMessage, and an empty message shows no toast.
 */
package kz.pelnera.android.umag.extensions

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import retrofit2.HttpException

/**
 * The context supplies string resources, the connectivity service and the toasts.
 */
class ResponseErrorCollector<T>(
    private val context: Context,
    private val onLoading: (Boolean) -> Unit,
    private val onError: (Response.Error) -> Unit,
    private val onSuccess: (T) -> Unit
) : FlowCollector<Response<out T>?> {

    override suspend fun emit(response: Response<out T>?) {
        if (response == null) return
        when (response) {
            is Response.Loading -> onLoading(response.isLoading)
            is Response.Success -> onSuccess(response.data)
            is Response.Error -> {
                // onError runs before any toast is chosen, so the caller is told of every error,
                // including ones that end up showing nothing.
                onError(response)
                val resourceManager =
                    ResourceManager.AppResourceManager(context)

                // Used only to decide whether a network error means there is no connection at all.
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val appError = response
                val errorMessageParser = TypeParser.ErrorMessageParser()
                val apiErrorParser = TypeParser.ApiErrorParser()
                // Only the bad-request, unprocessable-entity and final HTTP branches assign this.
                var message = ""

                when {
                    // Cancellation is tested ahead of every other flag.
                    appError.exception is CancellationException ->
                        if (message.isNotEmpty()) context.showToast(message)
                    appError.isSessionExpired -> doNothing()
                    appError.isNetworkError -> {
                        // A missing connection gets the fixed no-internet string; other network
                        // failures get the dispatched message for the exception.
                        if (NetworkUtils.isNoConnectionException(appError.exception, connectivityManager)) {
                            resourceManager.string(R.string.no_internet_connection)
                        } else {
                            resourceManager.dispatchMessage(appError.exception)
                        }.takeIf { m -> m.isNotEmpty() }
                            ?.let { m -> context.showToast(m) }
                    }
                    appError.isApiException -> {
                        (appError.exception as ApiException).also { apiException ->
                            val apiResponse = apiException.response
                            // A toast appears only when the API response exists and is
                            // unsuccessful. Its text is errorMessage, then the exception message,
                            // then the dispatched default.
                            if (apiResponse != null && !apiResponse.isSuccessful) {
                                (apiResponse.errorMessage ?: apiException.message ?: resourceManager.dispatchMessage(
                                    apiException
                                )).let { m -> if (m.isNotEmpty()) context.showToast(m) }
                            }
                        }
                    }
                    // Both conditions share the server-updating message.
                    appError.isServerUpdateInProgress || appError.isServiceUnavailable -> {
                        resourceManager.string(R.string.message_updating_server)
                            .let { m -> if (m.isNotEmpty()) context.showToast(m) }
                    }
                    // Reads the raw error body from the Retrofit response and parses it with
                    // ErrorMessageParser.
                    appError.isBadRequest -> {
                        message =
                            (appError.exception as HttpException).response()?.errorBody()?.string()
                                .let { body ->
                                    val parsedError = errorMessageParser.parse(body)
                                    val defaultMessage = resourceManager.dispatchMessage(
                                        appError.exception
                                    )

                                    // When the parser returns null, the dispatched message is used
                                    // directly.
                                    parsedError?.messageOrDefault(defaultMessage) ?: defaultMessage
                                }

                        message.takeIf { m -> m.isNotEmpty() }
                            ?.let { m -> context.showToast(m) }
                    }
                    // Unlike the bad-request branch, this parses the HTTP status message from
                    // HttpException.message(), not the error body.
                    appError.isUnprocessableEntity -> {
                        message =
                            errorMessageParser.parse((appError.exception as HttpException).message()).let { body ->
                                val defaultMessage = resourceManager.dispatchMessage(appError.exception)

                                body?.messageOrDefault(defaultMessage) ?: defaultMessage
                            }

                        message.takeIf { m -> m.isNotEmpty() }
                            ?.let { m -> context.showToast(m) }
                    }
                    // Non-HTTP errors that matched no earlier flag fall back to the dispatched
                    // message.
                    !appError.isHttpException -> {
                        resourceManager.dispatchMessage(appError.exception)
                            .let { m -> if (m.isNotEmpty()) context.showToast(m) }
                    }
                    else -> {
                        // Remaining HTTP errors take the error field that ApiErrorParser reads
                        // from the status message. They fall back to the dispatched message when
                        // parsing yields null or the field is null.
                        message =
                            apiErrorParser.parse((appError.exception as HttpException).message())?.error
                                ?: resourceManager.dispatchMessage(appError.exception)

                        message.takeIf { m ->
                            m.isNotEmpty()
                        }?.let { m -> context.showToast(m) }
                    }
                }
            }
        }
    }
}
