/*
 * Turns a flow of Response values into UI callbacks: ResponseCollector is a FlowCollector whose
 * emit sends each item to loading, success or error handling. For errors it builds a readable
 * message from the exception and passes it on. Error cases are tried in a fixed order:
 * cancellation, session expiry, network, API, server update, bad request, unprocessable entity,
 * generic HTTP, then a fallback. The fragment constructor stores the fragment so that emit takes
 * its context, and it also passes the raw Error to a separate handler. The objects at the top
 * ignore their arguments and suit callers that need no reaction.
 */
package kz.pelnera.android.umag.extensions

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * These objects ignore every argument, so they can fill a required callback slot when no reaction
 * is wanted.
 */
object LoadingNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}

object MessageNoOp : (String) -> Unit {
    override fun invoke(message: String) = Unit
}

object ValueNoOp : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

object ErrorLoadingNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}

object ErrorMessageNoOp : (Response.Error, String) -> Unit {
    override fun invoke(error: Response.Error, message: String) = Unit
}

object ErrorValueNoOp : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/**
 * The primary onError receives the Error together with a resolved message, which is empty for
 * cancelled requests and is not sent at all in some branches below.
 */
class ResponseCollector<T:Any?>(
    private val context:Context?,
    private val onLoading:(isLoading: Boolean) -> Unit,
    private val onError:(error: Response.Error, errorMessage: String?) -> Unit,
    private val onSuccess:(data: T) -> Unit
): FlowCollector<Response<T>?> {

    /**
     * Routes each emitted Response to exactly one of the three callbacks, or to none: errors reach
     * onError as their message only.
     */
    constructor(
        context: Context,
        onLoading: (isLoading: Boolean) -> Unit,
        onSuccess: (data: T) -> Unit,
        onError: (error: String?) -> Unit
    ) : this(context, onLoading, { _, message -> onError(message) }, onSuccess)

    /**
     * Set only by the fragment constructor; when present, emit takes its context instead of the
     * constructor's context.
     */
    private var fragment: Fragment? = null
    /**
     * Defaults to doing nothing; only the fragment constructor replaces it.
     */
    private var onEveryError: (Response.Error) -> Unit = {}

    /**
     * Dispatches loading, success and error responses to the given callbacks and shows
     * a toast with a readable message for errors.
     */
    constructor(
        fragment: Fragment,
        onLoading: (Boolean) -> Unit,
        onError: (Response.Error) -> Unit,
        onSuccess: (T) -> Unit
    ) : this(null, onLoading, { _, message ->
        if (!message.isNullOrEmpty()) fragment.requireContext().showToast(message)
    }, onSuccess) {
        // Assigned after delegation, because the primary constructor was given a null context and
        // emit must resolve the context from this fragment.
        this.fragment = fragment
        // Unlike the toast callback, this handler receives every Error, including cancelled and
        // session-expired ones.
        onEveryError = onError
    }


    override suspend fun emit(response: Response<T>?) {
        // Either a fragment or a non-null constructor context is required, otherwise this line
        // throws.
        val context = fragment?.requireContext() ?: context!!
        // These helpers are rebuilt from the resolved context on every emission, so nothing is
        // cached between emits.
        val resourceManager = ResourceManager.AppResourceManager(context)
        val errorMessageParser = TypeParser.ErrorMessageParser()
        val apiErrorParser = TypeParser.ApiErrorParser()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        when (response) {
            is Response.Loading -> {
                onLoading.invoke(response.isLoading)
            }
            is Response.Success -> {
                onSuccess.invoke(response.data)
            }
            is Response.Error -> {
                // This runs before classification, so it fires even for errors that get no message
                // callback.
                onEveryError(response)
                // Branches are checked top to bottom and the first match wins, so an error
                // matching several flags is handled by the earliest one.
                when {
                    // A cancelled request is reported with an empty message
                    response.exception is CancellationException -> {
                        onError.invoke(response, "")
                    }

                    // Expired sessions produce no message callback; only onEveryError has seen
                    // them.
                    response.isSessionExpired -> {
                        doNothing()
                    }

                    response.isNetworkError -> {
                        // The no-internet text is used only when NetworkUtils judges the exception
                        // to be a lost connection; any other network failure gets the generic
                        // dispatched message.
                        val errorMessage = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                            resourceManager.string(R.string.no_internet_connection)
                        } else {
                            resourceManager.dispatchMessage(response.exception)
                        }
                        onError.invoke(response, errorMessage)
                    }


                    response.isApiException -> {
                        val exception = response.exception as ApiException
                        val apiResponse = exception.response
                        // onError is called only when the wrapped response exists and is
                        // unsuccessful; a null or successful response produces no callback.
                        if (apiResponse?.isSuccessful == false) {
                            // The message falls back in this order: the response's errorMessage,
                            // then the exception message, then the dispatched message.
                            val errorMessage =
                                apiResponse.errorMessage ?: exception.message
                                ?: resourceManager.dispatchMessage(exception)
                            onError.invoke(response, errorMessage)
                        }
                    }
                    // Both conditions share the single server-updating message.
                    response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                        onError.invoke(response, resourceManager.string(R.string.message_updating_server))
                    }

                    response.isBadRequest -> {
                        val exception = response.exception as HttpException
                        // The error body is read as text and then parsed; a null body or a failed
                        // parse falls back to the dispatched message.
                        val errorBody = exception.response()?.errorBody()?.string()
                        val serverError = errorMessageParser.parse(errorBody)
                        val errorMessage =
                            serverError?.messageOrDefault(resourceManager.dispatchMessage(response.exception))
                                ?: resourceManager.dispatchMessage(response.exception)
                        onError.invoke(response, errorMessage)
                    }

                    response.isUnprocessableEntity -> {
                        val exception = response.exception as HttpException
                        val errorMessage = exception.message()
                        // Unlike the bad-request branch, this parses HttpException.message()
                        // rather than the error body.
                        val serverError = errorMessageParser.parse(errorMessage)
                        val dispatchError = resourceManager.dispatchMessage(response.exception)
                        val message =
                            serverError?.messageOrDefault(dispatchError) ?: dispatchError
                        onError.invoke(response, message)
                    }
                    response.isHttpException -> {
                        val httpException = response.exception as HttpException
                        val httpMessage = httpException.message()
                        // The parsed error field wins; if parsing yields null or no error, the
                        // dispatched message is used.
                        val apiError = apiErrorParser.parse(httpMessage)
                        val errorMessage =
                            apiError?.error ?: resourceManager.dispatchMessage(response.exception)
                        onError.invoke(response, errorMessage)
                    }
                    else -> {
                        onError.invoke(response, resourceManager.dispatchMessage(response.exception))
                    }
                }
            }
            // Null emissions are ignored without calling any callback.
            null -> Unit
        }
    }
}
