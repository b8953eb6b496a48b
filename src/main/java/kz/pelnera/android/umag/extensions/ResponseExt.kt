/*
 * Turns a stream of Response values (loading, success or error) into calls on caller-supplied
 * callbacks, and for errors picks a user-facing message by testing error flags in a fixed order.
 * The Flow and LiveData extensions only collect or observe, then pass each item to one of three
 * handlers. handleResponse calls onError and then shows a toast. handleOrBlockResponse shows a
 * toast only when onError returns true. handleResponseWithErrorMessage passes the message to
 * onError and shows nothing itself. handleError runs the same message selection on a single
 * Response.Error with injectable parsers, and most branches fall back to dispatchMessage.
 */
package kz.pelnera.android.umag.extensions

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import retrofit2.HttpException

/**
 * Each emitted item gets the fragment's context through requireContext at the moment it arrives,
 * so collecting after the fragment has detached throws IllegalStateException. The toast is shown
 * by handleResponse after onError has run.
 */
suspend inline fun <T> Flow<Response<T>>.collectResponse(fragment: Fragment,
                                          noinline onLoading: (isLoading: Boolean) -> Unit = {},
                                          noinline onError: (error: Response.Error) -> Unit = {},
                                          noinline onSuccess: (data: T) -> Unit = {}) {

    collect { handleResponse(fragment.requireContext(), it, onLoading, onError, onSuccess) }
}

/**
 * Here onError receives only the resolved text, and the adapter lambda drops the Response.Error.
 * No toast is shown, so displaying the text is up to the caller; the text can be empty for
 * cancelled requests.
 */
suspend inline fun <T> Flow<Response<T>>.collectResponse(context: Context,
                                          noinline onLoading: (isLoading: Boolean) -> Unit = {},
                                          noinline onError: (errorMessage: String) -> Unit = {},
                                          noinline onSuccess: (data: T) -> Unit = {}) {

    collect {
        // A new ResourceManager and ConnectivityManager are built for every emitted item, not once
        // per collection.
        handleResponseWithErrorMessage(ResourceManager.AppResourceManager(context),
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
                it, onLoading, { _, errorMessage -> onError(errorMessage) }, onSuccess)
    }
}

/**
 * This matches the Fragment overload but takes a Context directly, so it does not depend on a
 * fragment being attached; toasts are still shown.
 */
suspend inline fun <T> Flow<Response<T>>.collectResponseWithHandledError(context: Context,
                                                          noinline onLoading: (isLoading: Boolean) -> Unit = {},
                                                          noinline onError: (error: Response.Error) -> Unit = {},
                                                          noinline onSuccess: (data: T) -> Unit = {}) {

    collect { handleResponse(context, it, onLoading, onError, onSuccess) }
}

/**
 * The caller gets both the Response.Error and its resolved message, and nothing is shown on screen
 * by the handler.
 */
suspend inline fun <T> Flow<Response<T>>.collectResponseWithError(context: Context,
                                                   noinline onLoading: (isLoading: Boolean) -> Unit = {},
                                                   noinline onError: (error: Response.Error, errorMessage: String) -> Unit = { _, _ -> },
                                                   noinline onSuccess: (data: T) -> Unit = {}) {

    collect {
        handleResponseWithErrorMessage(ResourceManager.AppResourceManager(context),
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
                it, onLoading, onError, onSuccess)
    }
}

/**
 * onError decides whether the default toast appears: returning true, which is the default, shows
 * it, and false suppresses it. onSuccess has no default and must be supplied.
 */
suspend inline fun <T> Flow<Response<T>>.collectResponseWithErrorBlocking(fragment: Fragment,
                                                                   noinline onLoading: (isLoading: Boolean) -> Unit = {},
                                                                   noinline onError: (error: Response.Error) -> Boolean = { true },
                                                                   noinline onSuccess: (data: T) -> Unit) {

    collect { handleOrBlockResponse(fragment.requireContext(), it, onLoading, onError, onSuccess) }
}

/**
 * The observer is bound to viewLifecycleOwner, so it is removed when the fragment's view is
 * destroyed. Calling this before the view exists throws, because the view lifecycle owner is not
 * yet available.
 */
fun <T> LiveData<Response<T>>.observeResponse(fragment: Fragment,
                                              onLoading: (isLoading: Boolean) -> Unit = {},
                                              onError: (error: Response.Error) -> Unit = {},
                                              onSuccess: (data: T) -> Unit
) {
    observe(fragment.viewLifecycleOwner) { handleResponse(fragment.requireContext(), it, onLoading, onError, onSuccess) }
}

/**
 * The IOException declaration covers reading the HTTP error body with string(), which can fail on
 * I/O.
 */
@Throws(IOException::class)
fun <T> handleResponse(context: Context, response: Response<T>?,
                       onLoading: (isLoading: Boolean) -> Unit,
                       onError: (error: Response.Error) -> Unit,
                       onSuccess: (data: T) -> Unit
) {

    // LiveData can deliver null values, so a null response is ignored without calling any
    // callback.
    if (response == null) return

    when (response) {
        is Response.Loading -> onLoading(response.isLoading)
        is Response.Success -> onSuccess(response.data)

        is Response.Error -> {// no matter, which error delegate
            // onError runs for every error before any message is chosen, including cancelled and
            // session-expired ones. It cannot stop the toast; handleOrBlockResponse exists for
            // that.
            onError(response)

            val resource = ResourceManager.AppResourceManager(context)
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val errorMessageParser = TypeParser.ErrorMessageParser()
            val apiErrorParser = TypeParser.ApiErrorParser()

            // Only the first matching branch runs, so the order decides the message. For example,
            // an error flagged both isBadRequest and isHttpException gets the bad-request body
            // parsing, not the APIError parsing.
            when {
                // cancelled requests show nothing
                response.exception is CancellationException -> {}
                // A session-expired error shows no toast here; onError has already been called
                // above.
                response.isSessionExpired -> doNothing()

                // -------------------------- handle default errors

                response.isNetworkError -> {
                    // show no connection text
                    val message = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) resource.string(R.string.no_internet_connection) else dispatchMessage(resource, response.exception)
                    // The emptiness check matters because dispatchMessage returns an empty
                    // localizedMessage as-is, without falling back.
                    if (message.isNotEmpty()) context.showToast(message)
                }

                // This relies on isApiException meaning the exception is an ApiException, because
                // the cast below is unchecked.
                response.isApiException -> {
                    // show exception message, if its not null and stop further processing

                    val apiException = response.exception as ApiException
                    val apiResponse = apiException.response
                    // A toast appears only when an attached response exists and is unsuccessful;
                    // otherwise this error shows nothing beyond the earlier onError call.
                    if (apiResponse != null && !apiResponse.isSuccessful) {
                        // The priority is the server's errorMessage, then the exception message,
                        // then dispatchMessage's generic text.
                        val message = apiResponse.errorMessage ?: apiException.message ?: dispatchMessage(resource, apiException)
                        if (message.isNotEmpty()) context.showToast(message)
                    }
                }

                // Server updates and unavailable service share one resource string, so the user
                // cannot tell them apart.
                response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                    // show, that something went wrong on server

                    val message = resource.string(R.string.message_updating_server)
                    if (message.isNotEmpty()) context.showToast(message)
                }

                response.isBadRequest -> {
                    val httpException = response.exception as HttpException
                    // string() reads the error body stream, which OkHttp allows only once, so
                    // later readers of this body get nothing.
                    val error = errorMessageParser.parse(httpException.response()?.errorBody()?.string())
                    val defaultMessage = dispatchMessage(resource, response.exception)
                    // Unparseable bodies make the parser return null, so defaultMessage is shown.
                    // A parsed ErrorMessage chooses between its own text and defaultMessage
                    // through messageOrDefault.
                    val message = error?.messageOrDefault(defaultMessage) ?: defaultMessage
                    if (message.isNotEmpty()) context.showToast(message)
                }

                response.isUnprocessableEntity -> {
                    val httpException = response.exception as HttpException
                    // The text parsed here is HttpException.message(), which is Retrofit's HTTP
                    // status message, not the error body; the body stays unread.
                    val error = errorMessageParser.parse(httpException.message())
                    val defaultMessage = dispatchMessage(resource, response.exception)
                    val message = error?.messageOrDefault(defaultMessage) ?: defaultMessage
                    if (message.isNotEmpty()) context.showToast(message)
                }

                response.isHttpException -> {
                    val httpException = response.exception as HttpException
                    val data = apiErrorParser.parse(httpException.message())
                    // When the parser returns null or its error field is null, the throwable's
                    // message or the generic error string is used.
                    val message = data?.error ?: dispatchMessage(resource, response.exception)
                    if (message.isNotEmpty()) context.showToast(message)
                }

                else -> {
                    // notify about global error and don't show errors from API

                    val message = dispatchMessage(resource, response.exception)
                    // The catch-all branch covers errors that match no flag above and shows only
                    // the throwable-derived text.
                    if (message.isNotEmpty()) context.showToast(message)
                }
            }
        }
    }
}

/**
 * The branches match handleResponse, except that the whole message step is skipped when onError
 * returns false. In that case the error body is never read and no resources or system services are
 * looked up.
 */
@Throws(IOException::class)
fun <T> handleOrBlockResponse(context: Context, response: Response<T>?,
                              onLoading: (isLoading: Boolean) -> Unit,
                              onError: (error: Response.Error) -> Boolean,
                              onSuccess: (data: T) -> Unit
) {

    if (response == null) return

    when (response) {
        is Response.Loading -> onLoading(response.isLoading)
        is Response.Success -> onSuccess(response.data)

        is Response.Error -> {// no matter, which error delegate
            if (onError(response)) {

                val resource = ResourceManager.AppResourceManager(context)
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val errorMessageParser = TypeParser.ErrorMessageParser()
                val apiErrorParser = TypeParser.ApiErrorParser()

                // the messages are resolved here and shown below
                val message = when {
                    // The branches mirror handleResponse; each yields the message to show, or
                    // nothing.
                    response.exception is CancellationException -> {}
                    response.isSessionExpired -> doNothing()

                    // -------------------------- handle default errors

                    response.isNetworkError -> {
                        if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) resource.string(R.string.no_internet_connection) else dispatchMessage(resource, response.exception)
                    }

                    response.isApiException -> {
                        val apiException = response.exception as ApiException
                        val apiResponse = apiException.response
                        if (apiResponse != null && !apiResponse.isSuccessful) {
                            // This branch yields null when there is no unsuccessful response, and
                            // the final String check filters that out.
                            apiResponse.errorMessage ?: apiException.message ?: dispatchMessage(resource, apiException)
                        } else null
                    }

                    response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                        resource.string(R.string.message_updating_server)
                    }

                    response.isBadRequest -> {
                        val httpException = response.exception as HttpException
                        // The body is read here as in handleResponse, so returning true consumes
                        // the error body to show its message.
                        val error = errorMessageParser.parse(httpException.response()?.errorBody()?.string())
                        val defaultMessage = dispatchMessage(resource, response.exception)
                        error?.messageOrDefault(defaultMessage) ?: defaultMessage
                    }

                    response.isUnprocessableEntity -> {
                        val httpException = response.exception as HttpException
                        val error = errorMessageParser.parse(httpException.message())
                        val defaultMessage = dispatchMessage(resource, response.exception)
                        error?.messageOrDefault(defaultMessage) ?: defaultMessage
                    }

                    response.isHttpException -> {
                        val httpException = response.exception as HttpException
                        val data = apiErrorParser.parse(httpException.message())

                        data?.error ?: dispatchMessage(resource, response.exception)
                    }

                    else -> {
                        dispatchMessage(resource, response.exception)
                    }
                }
                // The when result has type Any?. The Unit from the cancellation branch, null from
                // the API branch and whatever doNothing() returns all fail the String test, so
                // only a non-empty String reaches the toast.
                if (message is String && message.isNotEmpty()) context.showToast(message)
            }
        }
    }
}

/**
 * The error branch works without a Context: resources and connectivity come in as parameters, so
 * callers choose their implementations. The message always goes to onError, and nothing is
 * displayed here.
 */
@Throws(IOException::class)
fun <T> handleResponseWithErrorMessage(resourceManager: ResourceManager, connectivityManager: ConnectivityManager, response: Response<T>?,
                                       onLoading: (isLoading: Boolean) -> Unit,
                                       onError: (error: Response.Error, errorMessage: String) -> Unit,
                                       onSuccess: (data: T) -> Unit
) {

    if (response == null) return

    when (response) {
        is Response.Loading -> onLoading(response.isLoading)
        is Response.Success -> onSuccess(response.data)

        is Response.Error -> {

            val errorMessageParser = TypeParser.ErrorMessageParser()
            val apiErrorParser = TypeParser.ApiErrorParser()

            when {
                // A cancelled request still reaches onError, with an empty message, so callers
                // should check for emptiness before showing it.
                response.exception is CancellationException -> { onError(response, "") }
                // Unlike handleResponse, a session-expired error does not call onError at all, so
                // callers get no signal for it.
                response.isSessionExpired -> doNothing()

                // -------------------------- handle default errors

                response.isNetworkError -> {
                    // no connection text
                    onError(response, if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) resourceManager.string(R.string.no_internet_connection) else dispatchMessage(resourceManager, response.exception))
                }

                response.isApiException -> {
                    // exception message, if its not null

                    val apiException = response.exception as ApiException
                    val apiResponse = apiException.response
                    // When the ApiException has no response, or the response is successful,
                    // onError is not called and the error is dropped.
                    if (apiResponse != null && !apiResponse.isSuccessful) {
                        onError(response, (apiResponse.errorMessage ?: apiException.message ?: dispatchMessage(resourceManager, apiException)))
                    }
                }

                response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                    // something went wrong on server

                    onError(response, resourceManager.string(R.string.message_updating_server))
                }

                response.isBadRequest -> {
                    val httpException = response.exception as HttpException
                    // This reads and consumes the one-shot error body, just as handleResponse
                    // does, and it is the source of the declared IOException.
                    val error = errorMessageParser.parse(httpException.response()?.errorBody()?.string())
                    val defaultMessage = dispatchMessage(resourceManager, response.exception)
                    (error?.messageOrDefault(defaultMessage) ?: defaultMessage).run {
                        // run only binds the resolved message as this, so it can be passed to
                        // onError.
                        onError(response, this)
                    }
                }

                response.isUnprocessableEntity -> {
                    val httpException = response.exception as HttpException
                    val error = errorMessageParser.parse(httpException.message())
                    val defaultMessage = dispatchMessage(resourceManager, response.exception)
                    (error?.messageOrDefault(defaultMessage) ?: defaultMessage).run {
                        onError(response, this)
                    }
                }

                response.isHttpException -> {
                    val httpException = response.exception as HttpException
                    val data = apiErrorParser.parse(httpException.message())
                    // This follows the same rule as the toast path: the parsed APIError's error
                    // field if present, otherwise dispatchMessage.
                    val errorMessage = (data?.error ?: dispatchMessage(resourceManager, response.exception))
                    onError(response, errorMessage)
                }

                else -> {
                    val errorMessage = dispatchMessage(resourceManager, response.exception)
                    onError(response, errorMessage)
                }
            }
        }
    }
}

/**
 * This is the error-branch logic of handleResponseWithErrorMessage applied to a lone
 * Response.Error. Both parsers can be replaced, which lets callers supply other parsing. The
 * default onError ignores the result, so callers must pass one to get the message.
 */
@Throws(IOException::class)
fun handleError(resourceManager: ResourceManager, connectivityManager: ConnectivityManager,
                response: Response.Error,
                errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser(),
                apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser(),
                onError: (error: Response.Error, errorMessage: String) -> Unit = { _, _ -> }
) {

    when {
        // As in the other non-toast handlers, cancellation reports an empty string and session
        // expiry reports nothing.
        response.exception is CancellationException -> { onError(response, "") }
        response.isSessionExpired -> doNothing()

        // -------------------------- handle default errors

        response.isNetworkError -> {
            // no connection text
            val errorMessage = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) resourceManager.string(R.string.no_internet_connection) else dispatchMessage(resourceManager, response.exception)
            onError(response, errorMessage)
        }

        response.isApiException -> {
            // exception message, if its not null

            val apiException = response.exception as ApiException
            val apiResponse = apiException.response
            if (apiResponse != null && !apiResponse.isSuccessful) {
                // onError fires only for an unsuccessful attached response, with the message
                // priority used in every handler: server message, then exception message, then
                // generic text.
                onError(response, (apiResponse.errorMessage ?: apiException.message ?: dispatchMessage(resourceManager, apiException)))
            }
        }

        response.isServerUpdateInProgress || response.isServiceUnavailable -> {
            // something went wrong on server

            onError(response, resourceManager.string(R.string.message_updating_server))
        }

        response.isBadRequest -> {
            val httpException = response.exception as HttpException
            // Passing a replacement errorMessageParser changes how this body is turned into an
            // ErrorMessage. The body is still read here with string().
            val error = errorMessageParser.parse(httpException.response()?.errorBody()?.string())
            val defaultMessage = dispatchMessage(resourceManager, response.exception)
            (error?.messageOrDefault(defaultMessage) ?: defaultMessage).run {
                onError(response, this)
            }
        }

        response.isUnprocessableEntity -> {
            val httpException = response.exception as HttpException
            val error = errorMessageParser.parse(httpException.message())
            val defaultMessage = dispatchMessage(resourceManager, response.exception)
            (error?.messageOrDefault(defaultMessage) ?: defaultMessage).run {
                onError(response, this)
            }
        }

        response.isHttpException -> {
            val httpException = response.exception as HttpException
            // With the default ApiErrorParser, the input is HttpException.message(), not the
            // response body.
            val data = apiErrorParser.parse(httpException.message())
            val errorMessage = (data?.error ?: dispatchMessage(resourceManager, response.exception))
            onError(response, errorMessage)
        }

        else -> {
            val errorMessage = dispatchMessage(resourceManager, response.exception)
            onError(response, errorMessage)
        }
    }
}

/**
 * For example, IOException("timeout") gives "timeout", while an exception with a null message
 * gives the R.string.error text. An empty localizedMessage is returned unchanged, which is why the
 * toast paths test isNotEmpty.
 */
fun dispatchMessage(resource: ResourceManager, t: Throwable): String {

    return t.localizedMessage ?: resource.string(R.string.error)
}

/**
 * On the JVM, both top-level functions would be dispatchMessage(ResourceManager, Throwable) in the
 * same file class, which is a signature clash. This extension is therefore exposed under the name
 * dispatchMessageOf.
 */
@JvmName("dispatchMessageOf")
fun ResourceManager.dispatchMessage(t: Throwable): String = dispatchMessage(this, t)
