/*
 * Adapts a LiveData stream of Response values to three fragment callbacks and, for errors, to a
 * toast. Success passes its data to onSuccess and Loading passes its flag to onLoading. Error
 * always calls onError first, then walks an ordered chain of checks to pick a message text, and
 * the first matching check wins, so a cancelled request yields an empty text before any other flag
 * is tested. Session expiry and successful API responses return early with no toast, and an empty
 * text is never shown.
 */
package kz.pelnera.android.umag.extensions

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import java.util.concurrent.CancellationException
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import retrofit2.HttpException

class ResponseObserver(
    private val fragment: Fragment,
    private val onLoading: (Boolean) -> Unit,
    private val onError: (response: Response<*>) -> Unit,
    private val onSuccess: (data: Any?) -> Unit
) : Observer<Response<*>?> {

    /**
     * Invoked when the observed [LiveData] is changed.
     *
     * @param response The new data
     */
    override fun onChanged(response: Response<*>?) {
        // requireContext throws if the fragment is not attached, and it runs before the when, so
        // even a null response needs an attached fragment.
        val context = fragment.requireContext()
        when (response) {
            is Response.Success<*> -> {
                onSuccess(response.data)
            }
            is Response.Loading -> {
                onLoading(response.isLoading)
            }
            is Response.Error -> {
                onError(response)
                val resourceManager: ResourceManager =
                    ResourceManager.AppResourceManager(context)
                val connectivityManager = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()
                val message: String = when {
                    response.exception is CancellationException -> ""
                    response.isSessionExpired -> {
                        // Returns before the toast step, so nothing is shown for an expired
                        // session; onError has already run.
                        doNothing()
                        return
                    }
                    response.isNetworkError -> {
                        // A connection failure gets the fixed no-internet string, and any other
                        // network error falls back to the general message built from the
                        // exception.
                        if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                            resourceManager.string(R.string.no_internet_connection)
                        } else {
                            dispatchMessage(resourceManager, response.exception)
                        }
                    }
                    response.isApiException -> {
                        // The cast holds only if isApiException implies an ApiException; otherwise
                        // this throws ClassCastException.
                        val apiException = response.exception as ApiException
                        val apiResponse = apiException.response
                        // Successful API responses carry nothing to report
                        if (apiResponse == null || apiResponse.isSuccessful) return
                        // Falls back from the response's error message to the exception message
                        // and then to the general exception text.
                        apiResponse.errorMessage
                            ?: apiException.message
                            ?: dispatchMessage(resourceManager, apiException)
                    }
                    response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                        resourceManager.string(R.string.message_updating_server)
                    }
                    response.isBadRequest -> {
                        val httpException = response.exception as HttpException
                        // OkHttp's string() consumes the error body, so it can be read only once;
                        // a missing response or body passes null to the parser.
                        val errorBody = httpException.response()?.errorBody()?.string()
                        val errorMessage = errorMessageParser.parse(errorBody)
                        val defaultMessage = dispatchMessage(resourceManager, response.exception)
                        // Uses the parsed message, or the default built from the exception if
                        // parsing returns null.
                        errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                    }
                    response.isUnprocessableEntity -> {
                        val httpException = response.exception as HttpException
                        // Unlike the bad-request branch, this parses Retrofit's HTTP status
                        // message rather than the response body.
                        val errorMessage = errorMessageParser.parse(httpException.message())
                        val defaultMessage = dispatchMessage(resourceManager, response.exception)
                        errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                    }
                    response.isHttpException -> {
                        val httpException = response.exception as HttpException
                        // Uses the parsed error field, or the general exception message when
                        // parsing yields null or the field is null.
                        apiErrorParser.parse(httpException.message())?.error
                            ?: dispatchMessage(resourceManager, response.exception)
                    }
                    else -> dispatchMessage(resourceManager, response.exception)
                }
                // Empty messages are not shown
                if (message.isNotEmpty()) {
                    context.showToast(message)
                }
            }
            // A null value is ignored and no callback runs.
            null -> Unit
        }
    }
}
