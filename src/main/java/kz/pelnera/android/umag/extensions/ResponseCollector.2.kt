package kz.pelnera.android.umag.extensions

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import retrofit2.HttpException

object LoadingNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}

object MessageNoOp : (String) -> Unit {
    override fun invoke(it: String) = Unit
}

object ValueNoOp : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

object ErrorLoadingNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}

object ErrorMessageNoOp : (Response.Error, String) -> Unit {
    override fun invoke(r: Response.Error, m: String) = Unit
}

object ErrorValueNoOp : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/**
 * Dispatches loading, success and error responses to the given callbacks and shows
 * a toast with a readable message for errors.
 */
class ResponseCollector<T>(
    private val fragment: Fragment,
    private val onLoading: (Boolean) -> Unit,
    private val onError: (Response.Error) -> Unit,
    private val onSuccess: (T) -> Unit
) : FlowCollector<Response<T>?> {

    override suspend fun emit(response: Response<T>?) {

        // Runs for every emission, including null and loading ones, and throws if the fragment is
        // not attached to a context.
        val requireContext = fragment.requireContext()

        response?.let {
            when (it) {
                is Response.Loading -> onLoading(it.isLoading)
                is Response.Success -> onSuccess(it.data)
                is Response.Error -> {
                    // The error callback always runs first, even for cancelled or session-expired
                    // errors that show no toast.
                    onError(it)

                    val resourceManager = ResourceManager.AppResourceManager(requireContext)

                    // An empty message means no toast; every branch below shows one only when text
                    // was found.
                    var message = ""

                    val connectivityManager = requireContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val jsonToError = TypeParser.ErrorMessageParser()
                    val jsonToApiError = TypeParser.ApiErrorParser()

                    // Order matters: a cancellation is checked before any other flag, so it never
                    // produces a toast.
                    when {
                        // cancelled requests show no message
                        it.exception is CancellationException -> Unit

                        it.isSessionExpired -> doNothing()

                        !it.isNetworkError -> {
                            when {
                                it.isApiException -> {

                                    // The cast relies on isApiException meaning the exception is
                                    // an ApiException.
                                    val apiError = it.exception as ApiException
                                    val response = apiError.response

                                    // With no response, or a successful one, the message stays
                                    // empty and nothing is shown.
                                    if (response != null && !response.isSuccessful) {
                                        // Precedence: the response's error message, then the
                                        // exception message, then the dispatched text.
                                        val msg = response.errorMessage ?: apiError.message

                                        message = msg ?: dispatchMessage(resourceManager, apiError)
                                    }

                                    if (message.isNotEmpty()) {
                                        requireContext.showToast(message)
                                    }
                                }

                                it.isServerUpdateInProgress || it.isServiceUnavailable -> {
                                    message = resourceManager.string(R.string.message_updating_server)

                                    if (message.isNotEmpty()) {
                                        requireContext.showToast(message)
                                    }
                                }

                                it.isBadRequest -> {

                                    // The cast relies on isBadRequest implying an HttpException;
                                    // the error body stream can be read only once.
                                    val errorBody = (it.exception as HttpException).response()?.errorBody()?.string()
                                    val error = errorBody.let { jsonToError.parse(it) }

                                    message = dispatchMessage(resourceManager, it.exception)

                                    // A message parsed from the body wins; when parsing gives
                                    // null, the dispatched text is kept.
                                    message = error?.messageOrDefault(message) ?: message

                                    if (message.isNotEmpty()) {
                                        requireContext.showToast(message)
                                    }
                                }

                                it.isUnprocessableEntity -> {

                                    val error = jsonToError.parse(
                                            message = (it.exception as HttpException).message()
                                    )

                                    message = dispatchMessage(resourceManager, it.exception)

                                    message = error?.messageOrDefault(message) ?: message

                                    if (message.isNotEmpty()) {
                                        requireContext.showToast(message)
                                    }
                                }

                                // Errors that are not HTTP errors fall back to the dispatched
                                // text, so the else branch only sees HttpException.
                                !it.isHttpException -> {
                                    message = dispatchMessage(resourceManager, it.exception)

                                    if (message.isNotEmpty()) {
                                        requireContext.showToast(message)
                                    }
                                }


                                else -> {

                                    val apiError = jsonToApiError.parse(
                                            message = (it.exception as HttpException).message()
                                    )

                                    // The API error text wins over the dispatched text when it
                                    // parses.
                                    message = apiError?.error ?: dispatchMessage(resourceManager, it.exception)

                                    if(message.isNotEmpty()) {
                                        requireContext.showToast(message)
                                    }
                                }
                            }

                        }

                        else -> {
                            // A missing connection gets its own message; other network failures
                            // use the dispatched text.
                            message = when {
                                NetworkUtils.isNoConnectionException(it.exception, connectivityManager) -> {
                                    resourceManager.string(R.string.no_internet_connection)
                                }
                                else -> dispatchMessage(resourceManager, it.exception)
                            }

                            if (message.isNotEmpty()) {
                                requireContext.showToast(message)
                            }
                        }
                    }
                }
            }
        }

    }
}
