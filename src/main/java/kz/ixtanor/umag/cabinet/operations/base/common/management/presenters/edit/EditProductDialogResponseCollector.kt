/*
 * Turns each Response from the product-edit flow into actions on the given OperationEditActivity.
 * Loading toggles onLoading. Success opens either the create-product dialog or the product
 * details. Error is reduced to one message for showErrorDialog. The resource manager and
 * connectivity manager are obtained afresh on every emission. Error flags are tried in a fixed
 * order and only the first match is handled, so an error that sets several flags gets the earliest
 * branch's message.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showErrorDialog
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import retrofit2.HttpException

class EditProductDialogResponseCollector<T, Product : DelegateAdapterItem>(private val context: Context,
                                            private val onLoading: (isLoading: Boolean) -> Unit,
                                            private val activity: OperationEditActivity<*, *, *, Product, *, *, *, *, *>,
                                            private val ignoredActivity: OperationEditActivity<*, *, *, *, *, *, *, *, *>
) : FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        val resourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        when (value) {
            is Response.Loading -> {
                onLoading(value.isLoading)
            }

            is Response.Success -> {
                // Because generic arguments are erased, the cast checks only that data is a Pair.
                // A Pair holding other element types passes here and fails later, where holder or
                // extra is used. Null data skips the whole branch.
                @Suppress("UNCHECKED_CAST")
                (value.data as Pair<QuantityHolder<Product>?, String>?)?.let {
                    val (holder, extra) = it
                    // A missing holder, or a product the activity says must be created, leads to
                    // the create dialog. Otherwise the holder and the extra string go to the
                    // details view.
                    if (holder == null || activity.shouldCreateProduct(holder.product))
                        activity.showCreateProductDialog()
                    else
                        activity.showProductDetails(holder, extra)
                }


            }
            is Response.Error -> {
                val typeParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                val apiErrorParser: TypeParser<String?, Response.APIError> =
                    TypeParser.ApiErrorParser()
                when {
                    // A cancelled request still shows the error dialog, with an empty message.
                    value.exception is CancellationException -> activity.showErrorDialog("")
                    // Expired sessions produce no dialog here.
                    value.isSessionExpired -> {
                        doNothing()
                    }
                    value.isNetworkError -> {
                        // NetworkUtils decides, using the connectivity manager, whether this is a
                        // no-connection failure. If so, the fixed no-internet text is used. Any
                        // other network error gets the dispatchMessage text.
                        val message = if (NetworkUtils.isNoConnectionException(
                                value.exception,
                                connectivityManager
                            )
                        )
                            resourceManager.string(R.string.no_internet_connection)
                        else
                            dispatchMessage(resourceManager, value.exception)
                        activity.showErrorDialog(message)
                    }
                    value.isApiException -> {
                        val exception = (value.exception as ApiException)
                        // Only a present, unsuccessful response shows anything; a null or
                        // successful response ends the branch silently. The message falls back
                        // from errorMessage to the exception message to dispatchMessage.
                        exception.response?.let { response ->
                            if (response.isSuccessful.not()) {
                                val message =
                                    response.errorMessage ?: exception.message ?: dispatchMessage(
                                        resourceManager,
                                        exception
                                    )
                                activity.showErrorDialog(message)
                            }
                        }
                    }
                    value.isServerUpdateInProgress || value.isServiceUnavailable ->
                        activity.showErrorDialog(resourceManager.string(R.string.message_updating_server))
                    value.isBadRequest -> {
                        // The error body is parsed as an ErrorMessage. A missing response or body
                        // passes null to the parser, and a null parse result falls back to the
                        // dispatchMessage text.
                        val json = (value.exception as HttpException).response()?.errorBody()?.string()
                        val errorMessage = typeParser.parse(json)
                        val default = dispatchMessage(resourceManager, value.exception)
                        val message = errorMessage?.messageOrDefault(default)
                            ?: default
                        activity.showErrorDialog(message)
                    }
                    value.isUnprocessableEntity -> {
                        (value.exception as HttpException).let {
                            // Unlike the bad-request branch, this parses HttpException.message(),
                            // the HTTP status message, rather than the response body.
                            val errorMessage = typeParser.parse(it.message())
                            val default = dispatchMessage(resourceManager, value.exception)
                            val message = errorMessage?.messageOrDefault(default)
                                ?: default
                            activity.showErrorDialog(message)
                        }

                    }
                    value.isHttpException -> {
                        (value.exception as HttpException).let {
                            // Remaining HTTP errors parse the status message as an APIError and
                            // show its error field, or dispatchMessage when that is null.
                            val errorMessage = apiErrorParser.parse(it.message())
                            val message =
                                errorMessage?.error ?: dispatchMessage(resourceManager, value.exception)
                            activity.showErrorDialog(message)
                        }
                    }
                    else -> activity.showErrorDialog(dispatchMessage(resourceManager, value.exception))
                }
            }
        }

    }
}
