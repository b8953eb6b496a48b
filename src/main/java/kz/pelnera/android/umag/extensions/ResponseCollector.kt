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
 * Routes each emitted Response to exactly one of the three callbacks, or to none. A null value
 * matches no branch and is ignored.
 */
class ResponseCollector<T>(
    private val context: Context,
    private val onLoading: (isLoading: Boolean) -> Unit,
    private val onSuccess: (data: T) -> Unit,
    private val onError: (error: String?) -> Unit
) : FlowCollector<Response<T>?> {

    override suspend fun emit(value: Response<T>?) {
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        when (value) {
            is Response.Loading -> {
                onLoading(value.isLoading)
            }
            is Response.Error -> {
                val errorMessageParser = TypeParser.ErrorMessageParser()
                val apiErrorParser = TypeParser.ApiErrorParser()

                // The first matching branch wins, so cancellation is checked before the other
                // flags and a cancelled request never reaches the later cases.
                when {
                    // A cancelled request reports an empty message
                    value.exception is CancellationException -> onError("")
                    // An expired session calls no callback at all, so the error handler never runs
                    // for it.
                    value.isSessionExpired -> doNothing()
                    value.isNetworkError -> {
                        val error = if (NetworkUtils.isNoConnectionException(value.exception, connectivityManager)) {
                            resourceManager.string(R.string.no_internet_connection)
                        } else {
                            resourceManager.dispatchMessage(value.exception)
                        }
                        onError(error)
                    }
                    value.isApiException -> {
                        val exception = value.exception as ApiException
                        val apiResponse = exception.response

                        // An ApiException with no response, or with a successful one, calls no
                        // callback.
                        if (apiResponse != null && !apiResponse.isSuccessful()) {
                            // Prefers the server's message, then the exception's message, then the
                            // generic one.
                            onError(apiResponse.errorMessage ?: exception.message
                            ?: resourceManager.dispatchMessage(exception))
                        }
                    }
                    value.isServerUpdateInProgress || value.isServiceUnavailable -> onError(resourceManager.string(R.string.message_updating_server))
                    value.isBadRequest -> {
                        // Reading the OkHttp error body consumes it, so it can be read only once
                        // here.
                        val errorMessage = errorMessageParser.parse(((value.exception as HttpException).response()?.errorBody()?.string()))
                        onError(errorMessage?.messageOrDefault(resourceManager.dispatchMessage(value.exception))
                            ?: resourceManager.dispatchMessage(value.exception))
                    }
                    value.isUnprocessableEntity -> {
                        val errorMessage = errorMessageParser.parse((value.exception as HttpException).message())
                        onError(errorMessage?.messageOrDefault(resourceManager.dispatchMessage(value.exception))
                            ?: resourceManager.dispatchMessage(value.exception))
                    }
                    value.isHttpException -> {
                        val apiError = apiErrorParser.parse((value.exception as HttpException).message())
                        onError(apiError?.error ?: resourceManager.dispatchMessage(value.exception))}
                    else -> onError(resourceManager.dispatchMessage(value.exception))
                }

            }
            is Response.Success -> {
                onSuccess(value.data)
            }
        }
    }
}
