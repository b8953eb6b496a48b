/*
 * Renders each state of the product search flow into SupplyProductsSearchBMD. Loading toggles the
 * dialog's progress bar, Success pushes the result list into its adapter, and Error is turned into
 * one message string that is shown as a toast. The dialog passes itself in and collects the flow
 * with flowWithLifecycle, so emissions arrive while its view is present.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.dialogs.product_search

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Works on the dialog's binding and searchAdapter directly, so it must only be used with a dialog
 * whose view has been created.
 */
class SupplyProductsResponseCollector<T>(
    private val fragment: Fragment,
    private val bmd: SupplyProductsSearchBMD
) : FlowCollector<Response<T>?> {
    override suspend fun emit(response: Response<T>?) {
        // requireContext throws if the fragment is no longer attached, so it relies on
        // lifecycle-bound collection.
        val context = fragment.requireContext()
        when(response){
            is Response.Loading -> {
                val isLoading = response.isLoading
                // While loading, the empty box is hidden so it does not show under the spinner.
                // When loading ends, Success decides whether the empty layout shows.
                bmd.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                if(isLoading) bmd.hideEmptyBox()

            }
            is Response.Success -> {
                // The payload is cast to a list of SupplyProductUI whatever T is, because the
                // adapter only accepts that type.
                val data = response.data as List<SupplyProductUI>

                // emptyLayoutVisibility is called with the dialog as receiver, so it can use the
                // dialog's views for this list.
                with(bmd) { data.emptyLayoutVisibility() }

                bmd.searchAdapter.submitList(data)

            }
            is Response.Error -> {
                // The resource manager, connectivity manager and both parsers are created anew for
                // every error emission.
                val resourceManager = ResourceManager.AppResourceManager(context)
                val connectivityManager: ConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()

                // Each branch yields the message text. The also step below shows a toast only for
                // a non-empty String, so an empty string or a non-String result shows nothing.
                when {
                    // A cancelled request yields an empty string, so no toast is shown.
                    response.exception is CancellationException -> ""
                    response.isSessionExpired -> doNothing()
                    response.isNetworkError -> {
                        // A connection failure while offline gets the fixed no-internet text.
                        // Other network errors use the resource manager's message for the
                        // exception.
                        if (NetworkUtils.isNoConnectionException(
                                response.exception,
                                connectivityManager
                            )
                        ) resourceManager.string(R.string.no_internet_connection) else resourceManager.dispatchMessage(
                            response.exception
                        )
                    }
                    response.isApiException -> {
                        val apiException: ApiException = response.exception as ApiException
                        // Text is produced only when an unsuccessful response is attached. The
                        // order is the response's errorMessage, then the exception message, then
                        // the resource manager's text. Otherwise the result is empty and no toast
                        // is shown.
                        if (apiException.response != null && !apiException.response!!.isSuccessful) {
                            apiException.response!!.errorMessage ?: apiException.message ?: resourceManager.dispatchMessage(
                                apiException
                            )
                        } else ""
                    }
                    // Server update and service unavailable both map to the same updating-server
                    // string.
                    response.isServerUpdateInProgress || response.isServiceUnavailable ->
                        resourceManager.string(R.string.message_updating_server)
                    // Bad request and unprocessable entity are checked before the general
                    // isHttpException branch, so their own parsing wins.
                    response.isBadRequest -> {
                        val httpException = response.exception as HttpException
                        val errorResponse = httpException.response()
                        // errorBody().string() consumes the body, so it is read only once here. A
                        // missing body or a failed parse falls back to the default message.
                        val json = errorResponse?.errorBody()?.string()
                        val errorMessage = errorMessageParser.parse(json)
                        val defaultMessage = resourceManager.dispatchMessage(response.exception)

                        errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                    }
                    response.isUnprocessableEntity -> {
                        val httpException: HttpException = response.exception as HttpException
                        // Unlike the bad-request branch, this parses the exception's message()
                        // text, not the error body.
                        val errorMessage: ErrorMessage? = errorMessageParser.parse(httpException.message())
                        val defaultMsg = resourceManager.dispatchMessage(response.exception)

                        errorMessage?.messageOrDefault(defaultMsg) ?: defaultMsg
                    }
                    response.isHttpException -> {
                        val httpException: HttpException = response.exception as HttpException
                        // Uses the error field of an APIError parsed from message(); if that is
                        // null, the resource manager's text is used.
                        apiErrorParser.parse(httpException.message())?.error ?: resourceManager.dispatchMessage(
                            response.exception
                        )
                    }
                    else -> resourceManager.dispatchMessage(response.exception)
                }.also { errorMsg ->
                    if (errorMsg is String && errorMsg.isNotEmpty()) context.showToast(errorMsg)
                }
            }
            else -> { }
        }
    }
}
