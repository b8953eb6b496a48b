/*
 * Turns each Response emitted by a flow into effects on an OperationEditActivity. Loading goes to
 * the onLoading callback. Success calls setResultToUpdateDocumentList and passes the size of the
 * returned list through the activity's view model into updateTotalProductCount. Error is reduced
 * to one string that opens a confirmation bottom modal. Context only builds the ResourceManager
 * and ConnectivityManager used for error text, while the activity supplies strings, the view model
 * and the modal. The collector keeps no mutable state between emissions.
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
import kz.pelnera.android.umag.extensions.showConfirmationBottomModal
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R
import retrofit2.HttpException

/**
 * Collects the result of adding products to a document: updates the total product count on success
 * and shows every error in a confirmation bottom modal.
 */
class DocumentListResponseCollector<T>(
    private val context: Context,
    private val onLoading: (isLoading: Boolean) -> Unit,
    private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>,
    ignoredActivity: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : FlowCollector<Response<T>?> {

    /**
     * Runs once per emission. A null emission triggers no callback, count change or modal.
     */
    override suspend fun emit(value: Response<T>?) {
        // Both helpers are built anew from context on every emission, even for Loading and
        // Success, where neither is read.
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        value?.let {
            when (value) {
                is Response.Loading -> onLoading(value.isLoading)
                is Response.Success -> {
                    // The unchecked cast requires Success data to be a non-null List, otherwise it
                    // throws before setResultToUpdateDocumentList runs. Element types are never
                    // checked; only the size is used.
                    val productList = value.data as List<*>
                    activity.setResultToUpdateDocumentList()
                    // The list size is the increment: three returned products call
                    // addToTotalProductCount(3), and whatever count the view model returns is
                    // passed to updateTotalProductCount.
                    activity.updateTotalProductCount(
                        activity.viewModel.addToTotalProductCount(productList.size)
                    )
                }
                is Response.Error -> {
                    // These two parsers are only used for the first parse in the bad-request,
                    // unprocessable-entity and HTTP branches. The final parse in every branch
                    // constructs a fresh ErrorMessageParser inline.
                    val errorMessageParser: TypeParser<String, ErrorMessage> =
                        TypeParser.ErrorMessageParser()
                    val apiErrorParser: TypeParser<String, Response.APIError> =
                        TypeParser.ApiErrorParser()
                    // Only the first matching branch runs, so the order matters. Every branch
                    // except cancellation and session expiry ends the same way. The text is parsed as an
                    // ErrorMessage and shown in the modal, falling back to error_unpredictable
                    // when parsing returns null or messageOrDefault uses its default.
                    when {
                        // On the JVM, the coroutine CancellationException is this class, so a
                        // cancelled request lands here. It is ignored and no modal opens.
                        value.exception is CancellationException -> doNothing()

                        value.isSessionExpired -> doNothing()

                        // The connectivity check picks the text. When
                        // NetworkUtils.isNoConnectionException judges the failure a lost
                        // connection, the fixed no_internet_connection string from the shared
                        // module is used; otherwise dispatchMessage builds the text from the
                        // exception.
                        value.isNetworkError -> {
                            val message: String =
                                if (NetworkUtils.isNoConnectionException(value.exception, connectivityManager)) {
                                    resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                } else {
                                    resourceManager.dispatchMessage(value.exception)
                                }
                            val errorMessage =
                                TypeParser.ErrorMessageParser().parse(message)
                            val defaultMessage =
                                activity.getString(R.string.error_unpredictable)
                            activity.showConfirmationBottomModal(
                                errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                            )
                        }
                        value.isApiException -> {
                            // The cast assumes isApiException is only true for an ApiException;
                            // any other exception type throws ClassCastException here.
                            val exception: ApiException = value.exception as ApiException
                            val response = exception.response
                            // If the ApiException carries no response, or its response reports
                            // success, this branch shows nothing. Otherwise the text is the first
                            // non-null of response.errorMessage, exception.message and
                            // dispatchMessage.
                            if (response != null && !response.isSuccessful) {
                                val message: String =
                                    response.errorMessage
                                        ?: exception.message
                                        ?: resourceManager.dispatchMessage(exception)
                                val errorMessage = TypeParser.ErrorMessageParser().parse(message)
                                val defaultMessage = activity.getString(R.string.error_unpredictable)
                                activity.showConfirmationBottomModal(
                                    errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                )
                            }
                        }
                        // Server update and service unavailable both show the fixed
                        // message_updating_server text, and the exception is not consulted.
                        value.isServerUpdateInProgress || value.isServiceUnavailable -> {
                            val message: String =
                                resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                            val errorMessage = TypeParser.ErrorMessageParser().parse(message)
                            val defaultMessage =
                                activity.getString(R.string.error_unpredictable)
                            activity.showConfirmationBottomModal(
                                errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                            )
                        }
                        value.isBadRequest -> {
                            // This cast, like those in the two HTTP branches below, requires the
                            // flag to be set only for a Retrofit HttpException.
                            val exception: HttpException = value.exception as HttpException
                            // OkHttp's string() consumes the error body, so it cannot be read a
                            // second time from this exception. A missing response or body becomes
                            // an empty string before parsing. When the parser returns null, the
                            // message falls back to dispatchMessage.
                            val exceptionResult: String? = exception.response()?.errorBody()?.string()
                            val errorMessage: ErrorMessage? = errorMessageParser.parse(exceptionResult.orEmpty())
                            val message: String = errorMessage?.messageOrDefault(
                                resourceManager.dispatchMessage(value.exception)
                            ) ?: resourceManager.dispatchMessage(value.exception)
                            val parsedMessage =
                                TypeParser.ErrorMessageParser().parse(message)
                            val defaultMessage =
                                activity.getString(R.string.error_unpredictable)
                            activity.showConfirmationBottomModal(
                                parsedMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                            )
                        }
                        value.isUnprocessableEntity -> {
                            val exception: HttpException = value.exception as HttpException
                            // Unlike the bad-request branch, this parses exception.message(),
                            // Retrofit's HTTP status message, rather than the error body. A null
                            // parse falls back to dispatchMessage.
                            val errorMessage: ErrorMessage? =
                                errorMessageParser.parse(exception.message())
                            val message: String = errorMessage?.messageOrDefault(
                                resourceManager.dispatchMessage(value.exception)
                            ) ?: resourceManager.dispatchMessage(value.exception)
                            val parsedMessage =
                                TypeParser.ErrorMessageParser().parse(message)
                            val defaultMessage =
                                activity.getString(R.string.error_unpredictable)
                            activity.showConfirmationBottomModal(
                                parsedMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                            )
                        }
                        value.isHttpException -> {
                            val exception: HttpException = value.exception as HttpException
                            // The status message is parsed as an APIError and its error field is
                            // taken. If parsing or that field yields null, dispatchMessage
                            // supplies the text before the final ErrorMessage parse.
                            val apiError: Response.APIError? = apiErrorParser.parse(exception.message())
                            val apiErrorString: String =
                                apiError?.error ?: resourceManager.dispatchMessage(value.exception)
                            val errorMessage =
                                TypeParser.ErrorMessageParser().parse(apiErrorString)
                            val defaultMessage =
                                activity.getString(R.string.error_unpredictable)
                            activity.showConfirmationBottomModal(
                                errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                            )
                        }
                        else -> {
                            // An error matching none of the flags above is described only by
                            // dispatchMessage on its exception.
                            val message: String = resourceManager.dispatchMessage(value.exception)
                            val errorMessage =
                                TypeParser.ErrorMessageParser().parse(message)
                            val defaultMessage =
                                activity.getString(R.string.error_unpredictable)
                            activity.showConfirmationBottomModal(
                                errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                            )
                        }
                    }
                }
            }
        }
    }
}
