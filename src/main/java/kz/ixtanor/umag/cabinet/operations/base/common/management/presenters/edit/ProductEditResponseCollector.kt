/*
 * Turns each Response emitted by a flow into effects on an OperationEditActivity and two
 * callbacks. Loading goes to onLoading. Success first calls setResultToUpdateDocumentList and then
 * reports values read from an EditedProductWrapper. The error checks match
 * DocumentListResponseCollector's chain in the same order. Here, though, the chosen text goes to
 * onError as is, with no second ErrorMessage parse and no error_unpredictable fallback. Context
 * only builds the ResourceManager and ConnectivityManager used for error text.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper
import retrofit2.HttpException

/**
 * Collects the result of editing a product: shows a toast and reopens the scanner on success,
 * passes every error message to [onError].
 */
class ProductEditResponseCollector<T>(
    private val context: Context,
    private val onLoading: (isLoading: Boolean) -> Unit,
    private val onError: (errorMessageString: String) -> Unit,
    private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : FlowCollector<Response<T>?> {

    /**
     * A null emission is skipped; otherwise exactly one of the loading, success or error paths
     * runs.
     */
    override suspend fun emit(value: Response<T>?) {
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        value?.let {
            when (value) {
                is Response.Loading -> onLoading(value.isLoading)
                is Response.Success -> {
                    // Success data must be a non-null EditedProductWrapper, or this cast throws
                    // before any result is set.
                    val editedProduct = value.data as EditedProductWrapper
                    activity.setResultToUpdateDocumentList()
                    // The three format arguments are positional: barcode first, quantityBefore
                    // second, newQuantity third. A barcode 4870001 edited from 5 to 8 fills them
                    // with 4870001, 5 and 8.
                    val message: String =
                        activity.getString(
                            R.string.inventory_notification_success_product_edited,
                            editedProduct.barcode,
                            editedProduct.quantityBefore,
                            editedProduct.newQuantity
                        )
                    activity.showToast(message)
                    // The scanner is launched only here, after the toast; no error branch calls
                    // it.
                    activity.launchBarcodeCameraScanner()
                }
                is Response.Error -> {
                    val errorMessageParser: TypeParser<String, ErrorMessage> =
                        TypeParser.ErrorMessageParser()
                    val apiErrorParser: TypeParser<String, Response.APIError> =
                        TypeParser.ApiErrorParser()
                    // Checks run top to bottom and only the first match fires, so a flag higher up
                    // wins when several are set. Session expiry is the one branch that never
                    // reaches onError.
                    when {
                        // Cancellation still invokes onError, here with an empty string, whereas
                        // the document list collector ignores it.
                        value.exception is CancellationException -> onError("")

                        value.isSessionExpired -> doNothing()

                        value.isNetworkError -> {
                            val message: String =
                                if (NetworkUtils.isNoConnectionException(value.exception, connectivityManager)) {
                                    resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                } else {
                                    resourceManager.dispatchMessage(value.exception)
                                }
                            onError(message)
                        }
                        value.isApiException -> {
                            val exception: ApiException = value.exception as ApiException
                            val response = exception.response
                            // With no response, or a successful one, no message is built and
                            // onError is not called.
                            if (response != null && !response.isSuccessful) {
                                val message: String =
                                    response.errorMessage
                                        ?: exception.message
                                        ?: resourceManager.dispatchMessage(exception)
                                onError(message)
                            }
                        }
                        value.isServerUpdateInProgress || value.isServiceUnavailable -> {
                            val message: String =
                                resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                            onError(message)
                        }
                        value.isBadRequest -> {
                            val exception: HttpException = value.exception as HttpException
                            // OkHttp's string() consumes the body. A missing response or body
                            // becomes an empty string before parsing, and a null parse result
                            // falls back to dispatchMessage.
                            val exceptionResult: String? = exception.response()?.errorBody()?.string()
                            val errorMessage: ErrorMessage? = errorMessageParser.parse(exceptionResult.orEmpty())
                            val message: String = errorMessage?.messageOrDefault(
                                resourceManager.dispatchMessage(value.exception)
                            ) ?: resourceManager.dispatchMessage(value.exception)
                            onError(message)
                        }
                        value.isUnprocessableEntity -> {
                            val exception: HttpException = value.exception as HttpException
                            // This parses the HTTP status message from exception.message(), not
                            // the error body as in the bad-request branch.
                            val errorMessage: ErrorMessage? =
                                errorMessageParser.parse(exception.message())
                            val message: String = errorMessage?.messageOrDefault(
                                resourceManager.dispatchMessage(value.exception)
                            ) ?: resourceManager.dispatchMessage(value.exception)
                            onError(message)
                        }
                        value.isHttpException -> {
                            val exception: HttpException = value.exception as HttpException
                            // onError receives the APIError error field when the status message
                            // parses to one; otherwise it receives dispatchMessage of the
                            // exception.
                            val apiError: Response.APIError? = apiErrorParser.parse(exception.message())
                            val apiErrorString: String =
                                apiError?.error ?: resourceManager.dispatchMessage(value.exception)
                            onError(apiErrorString)
                        }
                        else -> {
                            val message: String = resourceManager.dispatchMessage(value.exception)
                            onError(message)
                        }
                    }
                }
            }
        }
    }
}
