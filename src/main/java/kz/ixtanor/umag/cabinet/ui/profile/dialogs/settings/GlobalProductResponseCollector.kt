/*
 * Applies the loaded global-products setting of the store group to the dialog. A successful
 * Boolean sets the switch, and loading shows or hides the dialog's progress bar through loading().
 * An error becomes at most one toast, chosen by an ordered when in which the first true check
 * wins. Unlike the update collector, an error here leaves the switch untouched. Null emissions are
 * skipped.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.settings

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.ApiResponse
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import retrofit2.HttpException

/**
 * The success branch casts data to Boolean, so T must be Boolean at runtime.
 */
class GlobalProductResponseCollector<T>(private val fragment: Fragment, private val dialog: StoreGroupSettingsModalDialog) : FlowCollector<Response<out T>?> {
    override suspend fun emit(value: Response<out T>?) {
        // This is read before the when, so even a Loading or null emission throws if the fragment
        // is no longer attached.
        val ctx: Context = fragment.requireContext()
        when (value) {
            is Response.Error -> {
                // These helpers are created on each error and used only within this branch.
                val resourceManager: ResourceManager = ResourceManager.AppResourceManager(ctx)
                val connectivityManager =
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val errorTypeParser: TypeParser<String?, ErrorMessage> =
                    TypeParser.ErrorMessageParser()
                val apiErrorParser: TypeParser<String?, Response.APIError> =
                    TypeParser.ApiErrorParser()
                when {
                    // Cancellation is checked first so it never falls into a branch that builds a
                    // message.
                    value.exception is CancellationException -> {
                        val error: String = ""
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    // Placed before the network and HTTP checks, so an expired session gets none
                    // of their toasts.
                    value.isSessionExpired -> doNothing()

                    value.isNetworkError -> {
                        val error =
                            if (NetworkUtils.isNoConnectionException(value.exception, connectivityManager)) {
                                resourceManager.string(R.string.no_internet_connection)
                            } else {
                                dispatchMessage(
                                    resourceManager,
                                    value.exception
                                )
                            }
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    value.isApiException -> {
                        // The cast relies on isApiException. Nothing is shown unless the
                        // ApiResponse is present and unsuccessful.
                        val apiException: ApiException =
                            value.exception as ApiException
                        val errorResponse: ApiResponse<*>? =
                            apiException.response
                        if (errorResponse != null && !errorResponse.isSuccessful) {
                            // The server errorMessage is preferred, then the exception message,
                            // then dispatchMessage's text.
                            val error: String = errorResponse.errorMessage
                                ?: apiException.message
                                ?: dispatchMessage(
                                    resourceManager,
                                    apiException
                                )

                            if (error.isNotEmpty()) ctx.showToast(error)
                        }
                    }

                    // Server update and service unavailability both map to the same
                    // updating-server message.
                    value.isServerUpdateInProgress || value.isServiceUnavailable -> {
                        val error =
                            resourceManager.string(R.string.message_updating_server)
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    value.isBadRequest -> {
                        // The error body is read as text from the Retrofit response. A missing
                        // response or body yields null for the parser.
                        val errorBody: String? =
                            ((value.exception as HttpException).response())?.errorBody()
                                ?.string()
                        val errorMessage =
                            errorTypeParser.parse(errorBody)
                        var error = dispatchMessage(
                            resourceManager,
                            value.exception
                        )
                        // The generic dispatchMessage text is the fallback. The parsed
                        // ErrorMessage may replace it, and a null parse keeps it.
                        error = errorMessage?.messageOrDefault(error) ?: error
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    value.isUnprocessableEntity -> {
                        // This parses the exception's message() text rather than the body read in
                        // the bad-request branch.
                        val errorMessage: ErrorMessage? =
                            errorTypeParser.parse((value.exception as HttpException).message())
                        var error: String = dispatchMessage(
                            resourceManager,
                            value.exception
                        )
                        error = errorMessage?.messageOrDefault(error) ?: error
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    value.isHttpException -> {
                        // The APIError's error field is used when parsing succeeds and the field
                        // is non-null; otherwise the text comes from dispatchMessage.
                        val error: String = apiErrorParser.parse(
                            (value.exception as HttpException).message()
                        )?.error ?: dispatchMessage(
                                resourceManager,
                                value.exception
                            )
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    else -> {
                        // Any error not matched above falls through to dispatchMessage.
                        val error =
                            dispatchMessage(resourceManager, value.exception)
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }
                }
            }

            is Response.Loading -> {
                // Shows or hides the dialog's progress bar through its loading() method.
                dialog.loading(value.isLoading)
            }

            is Response.Success -> {
                // Setting isChecked in code raises no click, so the switch's click listener, which
                // starts an update, is not triggered by this load.
                dialog.binding.switchCompat.isChecked = value.data as Boolean
            }

            null -> {}
        }
    }
}
