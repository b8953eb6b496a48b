/*
 * Turns the Response stream of a product-deletion request into UI effects. Loading toggles the
 * onLoading callback, and Success passes the deleted status to the activity so it can update the
 * total count. Error is classified into one user-facing message that goes to onError. The error
 * conditions are checked in a fixed priority order, and each error leads to at most one onError
 * call. A null emission does nothing, and the context supplies both string resources and the
 * connectivity service that tells a missing connection apart from other network failures.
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
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser

import retrofit2.HttpException

class ProductsDeletedResponseCollector<T> (
    private val context: Context,
    private val onLoading: (Boolean) -> Unit,
    private val onError: (String) -> Unit,
    private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : FlowCollector<Response<T>?> {
    override suspend fun emit(value: Response<T>?) {
        // Both helpers are built on every emission, including Loading and Success, although only
        // the Error branch reads them.
        val resourceManager = ResourceManager.AppResourceManager(context)

        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        when (value) {
            // A null response is ignored
            null -> Unit
            is Response.Loading -> {
                onLoading(value.isLoading)
            }
            is Response.Success -> {
                // The payload is cast to DeletedStatus, so any other runtime type throws
                // ClassCastException here, whatever T is declared as.
                val result = value.data as OperationEditViewModel.DeletedStatus
                activity.updateTotalCountWithMessage(result, result.value.toInt())
            }
            is Response.Error -> {
                val errorMessageParser =
                    TypeParser.ErrorMessageParser()

                val apiErrorParser =
                    TypeParser.ApiErrorParser()

                // The first matching condition wins, so a cancellation is handled before any flag
                // is consulted, and a response that is both a bad request and an HTTP exception
                // takes the bad-request parsing.
                when {
                    value.exception is CancellationException -> {
                        // Cancellation still calls onError, but with an empty string, so the
                        // callback decides whether an empty message is shown.
                        val message = ""
                        onError(message)
                    }

                    value.isSessionExpired -> {
                        doNothing()
                    }

                    value.isNetworkError -> {
                        val message = when {
                            // A missing connection, as judged by NetworkUtils with the
                            // connectivity manager, gets the fixed no-internet text, and other
                            // network errors get the text dispatchMessage derives from the
                            // exception.
                            NetworkUtils.isNoConnectionException(value.exception, connectivityManager) ->
                                resourceManager.string(R.string.no_internet_connection)

                            else -> dispatchMessage(resourceManager, value.exception)
                        }
                        onError(message)
                    }

                    value.isApiException -> {
                        val exception = value.exception as ApiException
                        // A message is built only for a non-successful response, trying
                        // errorMessage, then the exception message, then dispatchMessage; a null
                        // or successful response gives null and skips onError.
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
                            onError(it)
                        }
                    }

                    value.isServerUpdateInProgress || value.isServiceUnavailable -> {
                        val message = resourceManager
                            .string(R.string.message_updating_server)
                        onError(message)
                    }

                    value.isBadRequest -> {
                        // The error body is read with OkHttp's string(), which consumes it. If
                        // parsing yields null, the dispatchMessage default is used.
                        val errorMessage = (value.exception as HttpException).let { exception ->
                            errorMessageParser.parse(
                                exception.response()?.errorBody()?.string()
                            )
                        }

                        val defaultMessage = dispatchMessage(
                            resourceManager,
                            value.exception
                        )

                        val message =
                            errorMessage?.messageOrDefault(defaultMessage)

                        onError(message ?: defaultMessage)
                    }

                    value.isUnprocessableEntity -> {
                        // Unlike the bad-request branch, this parses Retrofit's HTTP status
                        // message from exception.message(), not the response body.
                        val errorMessage =
                            (value.exception as HttpException).let { exception ->
                                errorMessageParser.parse(exception.message())
                            }

                        val defaultMessage = dispatchMessage(
                            resourceManager,
                            value.exception
                        )

                        val message =
                            errorMessage?.messageOrDefault(defaultMessage)

                        onError(message ?: defaultMessage)
                    }

                    value.isHttpException -> {
                        val errorMessage = (value.exception as HttpException).let { exception ->
                            apiErrorParser.parse(exception.message())
                        }

                        // The default from dispatchMessage applies both when the parser returns
                        // null and when its error field is null.
                        val message = errorMessage?.let { message ->
                            message.error
                                ?: dispatchMessage(
                                    resourceManager,
                                    value.exception
                                )
                        }

                        onError(message ?: dispatchMessage(resourceManager, value.exception))
                    }

                    else -> {
                        onError(dispatchMessage(resourceManager, value.exception))
                    }

                }


            }
        }
    }
}
