/*
 * Collects the Response stream of an edit request and turns each emission into UI effects on the
 * two activity references. Loading drives loadingProgressBar on progressHost. Success makes
 * activity record the document-list result and then start the barcode scanner. Error is mapped to
 * at most one toast, checking conditions in the same priority order as the deletion collector.
 * Every branch drops empty messages rather than showing them, so a cancellation ends silently. The
 * context supplies string resources, the connectivity service and the toast itself.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import android.content.Context
import android.net.ConnectivityManager

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser

import retrofit2.HttpException

/**
 * Uses the same error classification as ProductsDeletedResponseCollector, but shows messages as
 * toasts instead of passing them to a callback. On Success it sets the document-list result and
 * reopens the barcode scanner.
 */
class ResponseWithHandledErrorCollector<T>(
    private val context: Context,
    private val progressHost: OperationEditActivity<*, *, *, *, *, *, *, *, *>,
    private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : FlowCollector<Response<T>?> {
    override suspend fun emit(value: Response<T>?) {
        when (value) {
            // A null response is ignored
            null -> Unit
            is Response.Loading -> {
                progressHost.loadingProgressBar(value.isLoading)
            }
            is Response.Success -> {
                // The Success payload is never read, so only the fact of success matters here.
                activity.setResultToUpdateDocumentList()
                activity.launchBarcodeCameraScanner()
            }
            is Response.Error -> {
                // Unlike the deletion collector, these helpers are created only when an error
                // arrives.
                val resourceManager = ResourceManager.AppResourceManager(context)

                val connectivityManager = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager

                val errorMessageParser =
                    TypeParser.ErrorMessageParser()

                val apiErrorParser =
                    TypeParser.ApiErrorParser()

                // Each branch assigns the message it built and then shows it only if it is
                // non-null and non-empty. The API-exception branch uses its own local message
                // instead.
                var toastMessage: String? = null

                when {
                    value.exception is CancellationException -> {
                        // The empty string fails the non-empty check just below, so a cancelled
                        // request shows nothing.
                        toastMessage = ""
                        toastMessage?.let {
                            if (it.isNotEmpty()) context.showToast(it)
                        }
                    }

                    value.isSessionExpired -> {
                        // No toast is shown for an expired session.
                        doNothing()
                    }

                    value.isNetworkError -> {
                        // With no connection the fixed no-internet text is shown, and any other
                        // network error shows the dispatchMessage text for the exception.
                        toastMessage = when {
                            NetworkUtils.isNoConnectionException(value.exception, connectivityManager) ->
                                resourceManager.string(R.string.no_internet_connection)

                            else -> dispatchMessage(resourceManager, value.exception)
                        }
                        toastMessage?.let {
                            if (it.isNotEmpty()) context.showToast(it)
                        }
                    }

                    value.isApiException -> {
                        val exception = value.exception as ApiException
                        // A message exists only for a non-successful response, trying
                        // errorMessage, then the exception message, then dispatchMessage. A null
                        // or successful response leaves it null, so no toast is shown.
                        val message = exception.response?.let { apiResponse ->
                            if (!apiResponse.isSuccessful)
                                exception.response?.errorMessage
                                    ?: exception.message
                                    ?: dispatchMessage(
                                        resourceManager,
                                        exception
                                    )
                            else null
                        }

                        message?.let {
                            if (it.isNotEmpty()) context.showToast(it)
                        }
                    }

                    value.isServerUpdateInProgress || value.isServiceUnavailable -> {
                        // Server update and service unavailability share one fixed message.
                        toastMessage = resourceManager
                            .string(R.string.message_updating_server)
                        toastMessage?.let {
                            if (it.isNotEmpty()) context.showToast(it)
                        }
                    }

                    value.isBadRequest -> {
                        // The HTTP error body is read with OkHttp's string(), which consumes it. A
                        // null parse result falls back to the dispatchMessage default.
                        val errorMessage = (value.exception as HttpException).let { exception ->
                            errorMessageParser.parse(
                                exception.response()?.errorBody()?.string()
                            )
                        }

                        val defaultMessage = dispatchMessage(
                            resourceManager,
                            value.exception
                        )

                        toastMessage =
                            errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage


                        toastMessage?.let {
                            if (it.isNotEmpty()) context.showToast(it)
                        }
                    }

                    value.isUnprocessableEntity -> {
                        // This parses Retrofit's HTTP status message from exception.message()
                        // rather than the error body used for bad requests.
                        val errorMessage =
                            (value.exception as HttpException).let { exception ->
                                errorMessageParser.parse(exception.message())
                            }

                        val defaultMessage = dispatchMessage(
                            resourceManager,
                            value.exception
                        )

                        toastMessage =
                            errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage

                        toastMessage?.let {
                            if (it.isNotEmpty()) context.showToast(it)
                        }
                    }

                    value.isHttpException -> {
                        val errorMessage = (value.exception as HttpException).let { exception ->
                            apiErrorParser.parse(exception.message())
                        }

                        // Both a null parse result and a null error field fall back to
                        // dispatchMessage.
                        toastMessage = errorMessage?.error
                            ?: dispatchMessage(
                                resourceManager,
                                value.exception
                            )

                        toastMessage?.let {
                            if (it.isNotEmpty()) context.showToast(it)
                        }
                    }

                    else -> {
                        // Anything not matched above shows the dispatchMessage text, provided it
                        // is non-empty.
                        toastMessage = dispatchMessage(resourceManager, value.exception)
                        toastMessage?.let {
                            if (it.isNotEmpty()) context.showToast(it)
                        }
                    }
                }


            }
        }
    }
}
