/*
 * Routes each Response a flow emits to the fragment's callbacks: Loading passes its flag to
 * onLoading, Success passes its data to onSuccess, and null is ignored. An Error goes to onError
 * first. Only when onError returns true does emit choose a user-facing message and show it as a
 * toast through the fragment's context. The message comes from the first error kind that matches,
 * in a fixed order, and most branches fall back to the resource manager's dispatched message.
 */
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

/**
 * Flow emitter to handle Response class
 * If onError returns `true`, the error is also handled here
 */
class ErrorBlockingCollector<T>(
    private val fragment: Fragment,
    private val onLoading: (isLoading : Boolean) -> Unit,
    private val onError: (Response.Error) -> Boolean,
    private val onSuccess: (T) -> Unit
): FlowCollector<Response<T>?> {
    override suspend fun emit(value: Response<T>?) {
        // The context is fetched before the when, so even Loading and null emissions need the
        // fragment attached, since requireContext throws otherwise.
        val context = fragment.requireContext()

        when (value) {
            is Response.Loading -> { onLoading.invoke(value.isLoading) }

            is Response.Success -> onSuccess.invoke(value.data)

            is Response.Error -> {
                // Returning false leaves the error wholly to the caller: nothing is parsed and no
                // toast is shown.
                if (onError.invoke(value)) {
                    val resourceManager = ResourceManager.AppResourceManager(context)

                    // These helpers are built for every handled error, even when the matched
                    // branch never uses them.
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val errorParser = TypeParser.ErrorMessageParser()

                    val apiErrorParser = TypeParser.ApiErrorParser()


                    // The branches are tested top to bottom and the first true one wins, so a
                    // cancelled request is silenced before any other flag is checked. The result
                    // is typed Any, and only a String can reach the toast.
                    val errorMessage = when {
                        value.exception is CancellationException -> Unit

                        value.isSessionExpired -> doNothing()

                        // errors which should be displayed when there is
                        // a connection issue at all
                        value.isNetworkError -> {
                            // A network error with no usable connection gets the fixed no-internet
                            // text. Any other network error uses the dispatched message.
                            if (NetworkUtils.isNoConnectionException(value.exception, connectivityManager)) {
                                resourceManager.string(R.string.no_internet_connection)
                            } else {
                                resourceManager.dispatchMessage(value.exception)
                            }
                        }

                        // A response that is missing or successful yields null here, so no toast
                        // follows.
                        value.isApiException -> {
                            (value.exception as ApiException).run {
                                // Only a failed response has a message: its error message, else
                                // the exception message, else the dispatched one.
                                if (response != null && !response.isSuccessful) {
                                    response.errorMessage ?: message ?: resourceManager.dispatchMessage(value.exception)
                                } else null
                            }
                        }

                        value.isServerUpdateInProgress -> {
                            resourceManager.string(R.string.message_updating_server)
                        }

                        // This branch uses the same server-update text as the branch above it.
                        value.isServiceUnavailable -> {
                            resourceManager.string(R.string.message_updating_server)
                        }

                        value.isBadRequest -> {
                            // This branch parses the HTTP error body. The unprocessable-entity
                            // branch below parses the status message instead.
                            val message = errorParser.parse(
                                (value.exception as HttpException).response()?.errorBody()?.string()
                            )
                            val defaultMessage = resourceManager.dispatchMessage(value.exception)
                            // When parsing gives null, the dispatched message is used. Otherwise
                            // messageOrDefault chooses between the parsed text and that default.
                            message?.messageOrDefault(defaultMessage) ?: defaultMessage
                        }

                        value.isUnprocessableEntity -> {
                            val message = errorParser.parse((value.exception as HttpException).message())
                            val defaultMessage = resourceManager.dispatchMessage(value.exception)
                            message?.messageOrDefault(defaultMessage) ?: defaultMessage
                        }

                        value.isHttpException -> {
                            val error = apiErrorParser.parse((value.exception as HttpException).message())
                            // The parsed error text, else the dispatched message.
                            error?.error ?: resourceManager.dispatchMessage(value.exception)
                        }
                        else -> {
                            resourceManager.dispatchMessage(value.exception)
                        }
                    }

                    // Unit, null and empty strings all fail this check, so those cases end
                    // silently.
                    if (errorMessage is String && errorMessage.isNotEmpty()) context.showToast(errorMessage)
                }
            }

            // A null emission runs no callback at all.
            null -> Unit
        }
    }
}
