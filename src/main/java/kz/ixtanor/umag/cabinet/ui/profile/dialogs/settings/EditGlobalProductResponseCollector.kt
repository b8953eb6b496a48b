/*
 * Turns each response of the global-products update request into dialog feedback. Loading flags go
 * to the onLoading callback, and success shows a "changes saved" toast. Any error first flips the
 * switch back and then picks at most one toast message. The error checks form one ordered when, so
 * the first true check wins: an error that is both an HTTP error and a bad request is handled only
 * by the bad-request branch. Null emissions are ignored.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.settings

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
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
import kz.umag.android.R
import retrofit2.HttpException

/**
 * T is nominal here: the success branch casts data to Unit, so this collector only fits flows
 * whose success payload is Unit at runtime.
 */
class EditGlobalProductResponseCollector<T>(
    private val fragment: Fragment,
    private val onLoading: (Boolean) -> Unit,
    private val dialog: StoreGroupSettingsModalDialog
) :
    FlowCollector<Response<out T>?> {
    override suspend fun emit(value: Response<out T>?) {
        // This runs for every emission, including Loading and null, so any emission that arrives
        // after the fragment has detached throws IllegalStateException from requireContext().
        val ctx: Context = fragment.requireContext()
        when (value) {
            is Response.Error -> {
                // The update failed, so the switch goes back to its previous state
                dialog.binding.switchCompat.isChecked = !dialog.binding.switchCompat.isChecked
                // These helpers are built fresh on each error emission and are used only inside
                // this branch.
                val resourceManager: ResourceManager = ResourceManager.AppResourceManager(ctx)
                val connectivityManager =
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val errorTypeParser: TypeParser<String?, ErrorMessage> =
                    TypeParser.ErrorMessageParser()
                val apiErrorParser: TypeParser<String?, Response.APIError> =
                    TypeParser.ApiErrorParser()
                when {
                    // Cancellation is tested before any status flag, so a cancelled request never
                    // reaches the message branches below.
                    value.exception is CancellationException -> {
                        val error: String = ""
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    // Session expiry is matched ahead of the network and HTTP checks, so such an
                    // error gets none of their toasts.
                    value.isSessionExpired -> doNothing()

                    value.isNetworkError -> {
                        val error =
                            if (NetworkUtils.isNoConnectionException(value.exception, connectivityManager)) {
                                resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                            } else {
                                dispatchMessage(
                                    resourceManager,
                                    value.exception
                                )
                            }
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    value.isApiException -> {
                        // The cast depends on isApiException being true. A message is shown only
                        // when the wrapped ApiResponse exists and is not successful; otherwise
                        // this branch shows nothing.
                        val apiException: ApiException =
                            value.exception as ApiException
                        val errorResponse: ApiResponse<*>? =
                            apiException.response
                        if (errorResponse != null && !errorResponse.isSuccessful) {
                            // Priority is the server's errorMessage, then the exception's own
                            // message, then dispatchMessage. For example, a null errorMessage with
                            // exception message "Timeout" shows "Timeout".
                            val error: String = errorResponse.errorMessage
                                ?: apiException.message
                                ?: dispatchMessage(
                                    resourceManager,
                                    apiException
                                )

                            if (error.isNotEmpty()) ctx.showToast(error)
                        }
                    }

                    // Both statuses share one resource message about the server being updated.
                    value.isServerUpdateInProgress || value.isServiceUnavailable -> {
                        val error =
                            resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    value.isBadRequest -> {
                        // The raw error body is taken from the Retrofit response. A null response
                        // or body gives null, which is then passed to the parser.
                        val errorBody: String? =
                            ((value.exception as HttpException).response())?.errorBody()
                                ?.string()
                        val errorMessage =
                            errorTypeParser.parse(errorBody)
                        var error = dispatchMessage(
                            resourceManager,
                            value.exception
                        )
                        // The dispatchMessage text is computed first so it can serve as the
                        // default. messageOrDefault receives it, and a failed parse (null) keeps
                        // it unchanged.
                        error = errorMessage?.messageOrDefault(error) ?: error
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    value.isUnprocessableEntity -> {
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
                        // The parsed APIError's error field wins. A null parse result or a null
                        // field falls back to dispatchMessage.
                        val error: String = apiErrorParser.parse(
                            (value.exception as HttpException).message()
                        )?.error ?: dispatchMessage(
                                resourceManager,
                                value.exception
                            )
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }

                    else -> {
                        // Any error not matched above gets dispatchMessage's text for the
                        // exception.
                        val error =
                            dispatchMessage(resourceManager, value.exception)
                        if (error.isNotEmpty()) ctx.showToast(error)
                    }
                }
            }

            is Response.Loading -> {
                // The loading flag goes straight to the callback; the dialog passes its own
                // loading() here.
                onLoading(value.isLoading)
            }

            is Response.Success -> {
                // The cast only asserts that the payload is Unit. Any other payload throws
                // ClassCastException before the toast is shown.
                value.data as Unit
                dialog.showToast(R.string.message_chages_saved)
            }

            // A null emission carries no state and changes nothing.
            null -> {}
        }
    }

}
