/*
 * Shows the documents list with a create action and reports the result of each create request. On
 * view creation the floating button, pull-to-refresh and cancel-selection handlers are wired
 * first, then the view model's create-result flow is collected for the view's lifetime. A click
 * runs the view model's click hook, then a permission check, then create. Loading, success and
 * error responses from that flow become button state, toasts or silence.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main.create

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonFragmentListOfDocuments
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Item and DocResponse both expose a DocumentState status, and VM must be a
 * CreateDocumentViewModel over those same two types.
 */
abstract class CreateDocumentFragment<Item : ProvideStatus<DocumentState>, DocResponse :
ProvideStatus<DocumentState>, VM : CreateDocumentViewModel<Item, DocResponse, *>> :
    CommonFragmentListOfDocuments<Item, VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before collectors start, so the button's click handler exists
        // before the first Loading response can disable it.
        setupListeners()
        setCollectors()
    }

    private fun setupListeners() {
        // When canCreateDocument() is false, the button is hidden and no click listener is set.
        if (canCreateDocument()) {
            floatingButton().safeClickListener {
                viewModel.createButtonCLicked()
                // createButtonCLicked() has already run whatever the permission outcome; create()
                // runs only inside the permission callback.
                permissionsDelegate.checkCreatePermission {
                    viewModel.create()
                }
            }
        } else {
            floatingButton().hide()
        }

        viewBinding.swipeLayout.setOnRefreshListener {
            viewModel?.loadByFilter()
        }

        // The selection is cleared and the listener is called with selectionMode false and an
        // empty set, so anything observing selection leaves selection mode.
        viewBinding.tvCancelMultipleSelection.setOnClickListener {
            adapter?.let {
                it.selectionState.selectedItems.clear()
                it.selectionState.selectionMode = false
                it.notifyDataSetChanged()
                it.onSelectionModeListener?.invoke(
                    it.selectionState.selectionMode,
                    it.selectionState.selectedItems
                )
            }
        }
    }

    private fun setCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The context is read once when the coroutine starts, before collecting, and reused
            // for every response.
            val context = requireContext()
            // flowWithLifecycle pauses collection while the view lifecycle is below STARTED and
            // resumes it afterward; the scope is cancelled with the view.
            viewModel.createDocumentResultFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collect { response ->
                val appResourceManager = ResourceManager.AppResourceManager(context)
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null response is ignored, and so is any response type not matched below.
                response?.let {
                    when (it) {
                        is Response.Loading -> {
                            val isLoading = it.isLoading
                            viewModel.loading(isLoading)
                            // The button is disabled while a create request loads, so it cannot be
                            // pressed again until Loading reports false.
                            floatingButton().isEnabled = !isLoading
                        }
                        is Response.Success<*> -> {
                            val resultId = it.data as Long
                            // The toast text comes from createdDocumentMessage().
                            showToast(createdDocumentMessage())
                        }
                        is Response.Error -> {
                            val errorParser = TypeParser.ErrorMessageParser()
                            val responseParser = TypeParser.ApiErrorParser()

                            // Branches are checked in order and the first match wins: a cancelled
                            // or session-expired error shows nothing, even if it is also a network
                            // error.
                            when {
                                it.exception is CancellationException -> doNothing()
                                it.isSessionExpired -> doNothing()
                                it.isNetworkError -> {
                                    val isNoConnection = NetworkUtils.isNoConnectionException(
                                        it.exception,
                                        connectivityManager
                                    )
                                    when {
                                        // The no-connection text is used only when NetworkUtils
                                        // judges the exception a connectivity loss; other network
                                        // errors get the dispatched message.
                                        isNoConnection -> showToast(appResourceManager.string(R.string.no_internet_connection))
                                        else -> showToast(dispatchMessage(appResourceManager, it.exception))
                                    }
                                }
                                it.isApiException -> {
                                    val apiException = it.exception as ApiException
                                    val apiResponse = apiException.response
                                    // Here a toast appears only when the response exists, failed,
                                    // and has neither an error message nor an exception message;
                                    // otherwise nothing is shown.
                                    if (apiResponse != null && !apiResponse.isSuccessful &&
                                        apiResponse.errorMessage == null && apiException.message == null
                                    ) {
                                        showToast(dispatchMessage(appResourceManager, apiException))
                                    }
                                }
                                it.isServerUpdateInProgress || it.isServiceUnavailable -> {
                                    showToast(appResourceManager.string(R.string.message_updating_server))
                                }
                                it.isBadRequest -> {
                                    val response =
                                        (it.exception as HttpException).response()
                                    // The error body is read as a string for ErrorMessageParser;
                                    // an OkHttp body can be read only once.
                                    val message = response?.errorBody()?.string()
                                    val model = errorParser.parse(message)
                                    val default =
                                        dispatchMessage(appResourceManager, it.exception)
                                    // If parsing yields null, the dispatched exception message is
                                    // shown instead.
                                    showToast(model?.let { error ->
                                        error.messageOrDefault(default)
                                    } ?: default)
                                }
                                it.isUnprocessableEntity -> {
                                    val message =
                                        (it.exception as HttpException).message()
                                    val model =
                                        errorParser.parse(message)
                                    val default =
                                        dispatchMessage(appResourceManager, it.exception)
                                    showToast(model?.let { error ->
                                        error.messageOrDefault(default)
                                    } ?: default)
                                }
                                it.isHttpException -> {
                                    val apiError =
                                        (it.exception as HttpException).message()
                                    val model =
                                        responseParser.parse(apiError)
                                    // A toast appears only when ApiErrorParser finds no error
                                    // field; a parsed error shows nothing here.
                                    if (model?.error == null) {
                                        showToast(dispatchMessage(appResourceManager, it.exception))
                                    }
                                }
                                else -> showToast(dispatchMessage(appResourceManager, it.exception))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclasses override this to supply the success text; the default points at the empty_string
     * resource.
     */
    @StringRes
    open fun createdDocumentMessage() = kz.ixtanor.umag.cabinet.operations.R.string.empty_string
}
