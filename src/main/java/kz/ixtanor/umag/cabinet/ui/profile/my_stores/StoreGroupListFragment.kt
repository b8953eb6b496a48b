/*
 * Shows the user's store groups in a pull-to-refresh list and opens the store list of a tapped
 * group. The base fragment gets the list and adapter from provideRecyclerView and
 * provideListAdapter, and item taps reach storeGroupClicked. Pull-to-refresh and a fragment result
 * under "result_key" both ask the view model to reload. Two coroutines collect the view model's
 * flows only while the lifecycle is at least STARTED: one feeds the adapter, and the other drives
 * the refresh spinner and turns failures into toasts.
 */
package kz.ixtanor.umag.cabinet.ui.profile.my_stores

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ixtanor.umag.cabinet.base.databinding.FragmentStoreGroupListBinding
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.injections.activityViewModelByFactory
import kz.ixtanor.umag.cabinet.pojo.profile.ui.StoreGroupUi
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.base.BaseStoreFragment
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.base.BaseStoreListAdapter
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.stores.StoreListFragment
import retrofit2.HttpException

class StoreGroupListFragment : BaseStoreFragment<StoreGroupUi>(kz.umag.android.R.layout.fragment_store_group_list) {

    /**
     * The binding is built from requireView(), so it may only be read while the fragment's view
     * exists, from onViewCreated on.
     */
    private val binding: FragmentStoreGroupListBinding by viewBinding { fragment: StoreGroupListFragment -> FragmentStoreGroupListBinding.bind(fragment.requireView()) }

    private val viewModel: StoreGroupListViewModel by activityViewModelByFactory()

    override fun provideRecyclerView(): RecyclerView = binding.rvStoreGroups

    override fun provideListAdapter(): BaseStoreListAdapter<StoreGroupUi> {
        // The adapter gets a function reference, so each tapped item is passed straight to
        // storeGroupClicked.
        return StoreGroupListAdapter(this::storeGroupClicked)
    }

    private fun storeGroupClicked(storeGroup: StoreGroupUi) {
        // The group's id, name and companyId are all handed on, so the store list can load that
        // group's stores without another lookup.
        navigateTo(StoreListFragment.newInstance(storeGroup.id, storeGroup.name, storeGroup.companyId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result sent under "result_key" reloads the groups, and its bundle is ignored.
        // Because it is registered in onCreate, the one listener outlives view recreation.
        setFragmentResultListener("result_key") { _, _ ->
            viewModel.stores()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(kz.umag.android.R.string.title_my_sales_of_point_list)
        // Listeners are set before the collectors start, so a refresh gesture works as soon as the
        // view is shown.
        setupListeners()
        collectors()
    }

    private fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener {
            viewModel.stores()
        }
    }

    private fun collectors() {
        lifecycleScope.launch {
            // Each emitted list replaces the adapter's contents as a whole. submitList works out
            // the changed rows.
            viewModel.storeGroupListFlow.flowWithLifecycle(lifecycle).collect {
                storeAdapter.submitList(it)
            }
        }

        lifecycleScope.launch {
            viewModel.storeListResponseFlow.flowWithLifecycle(lifecycle).collect {

                val ctx = requireContext()
                // A null value means no response yet and is skipped. The context is read first, so
                // the fragment must still be attached here.
                it ?: return@collect

                when (it) {
                    is Response.Loading -> {
                        // Loading carries its own flag, so this one branch shows the spinner when
                        // a load starts and hides it when it ends.
                        binding.swipeLayout.isRefreshing = it.isLoading
                    }
                    is Response.Success -> {

                    }
                    is Response.Error -> {
                        // Shows the error of the request as a toast, depending on its kind
                        val resourceManager = ResourceManager.AppResourceManager(ctx)
                        val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val errorMessageParser = TypeParser.ErrorMessageParser()
                        val apiErrorParser = TypeParser.ApiErrorParser()

                        var errorText = ""
                        // The flags are checked in this order and only the first that matches
                        // runs, so an error that sets several flags is shown by the earliest
                        // branch.
                        if (it.exception is CancellationException) {
                            if (errorText.isNotEmpty()) ctx.showToast(errorText)
                        } else if (it.isSessionExpired) {
                            // An expired session never shows a toast from this screen.
                            doNothing()
                        } else if (it.isNetworkError) {
                            errorText = if (NetworkUtils.isNoConnectionException(
                                    it.exception,
                                    connectivityManager
                                )
                            ) {
                                // When the failure comes from a missing connection, a fixed
                                // message is shown. Otherwise the text comes from the exception
                                // itself.
                                resourceManager.string(R.string.no_internet_connection)
                            } else {
                                dispatchMessage(resourceManager, it.exception)
                            }
                            if (errorText.isNotEmpty()) ctx.showToast(errorText)
                        } else if (it.isApiException) {
                            // The cast relies on isApiException. No toast is shown when the
                            // response is null or counts as successful.
                            val exception = (it.exception) as ApiException
                            exception.response?.let { response ->
                                if (!response.isSuccessful) {
                                    // The text falls back in steps: first the server's
                                    // errorMessage, then the exception message, then
                                    // dispatchMessage.
                                    errorText = response.errorMessage
                                        ?: exception.message ?: dispatchMessage(resourceManager, exception)
                                    if (errorText.isNotEmpty()) ctx.showToast(errorText)
                                }
                            }
                        } else if (it.isServerUpdateInProgress || it.isServiceUnavailable) {
                            errorText = resourceManager.string(R.string.message_updating_server)
                            if (errorText.isNotEmpty()) ctx.showToast(errorText)
                        } else if (it.isBadRequest) {
                            // The raw error body is read, and an OkHttp body can only be read
                            // once. If it is null or does not parse, error is null and defaultText
                            // is shown.
                            val errorResponse = (it.exception as HttpException)
                                .response()?.errorBody()?.string()
                            val error = errorMessageParser.parse(errorResponse)
                            val defaultText = dispatchMessage(resourceManager, it.exception)
                            // For example, a parsed error with no message gives
                            // messageOrDefault(defaultText), so the generic text is used.
                            errorText = error?.messageOrDefault(defaultText) ?: defaultText
                            if (errorText.isNotEmpty()) ctx.showToast(errorText)
                        } else if (it.isUnprocessableEntity) {
                            // Here the HTTP status message is parsed, not the response body.
                            val response = (it.exception as HttpException).message()
                            val error = errorMessageParser.parse(response)
                            val defaultText = dispatchMessage(resourceManager, it.exception)
                            errorText = error?.messageOrDefault(defaultText) ?: defaultText
                            if (errorText.isNotEmpty()) ctx.showToast(errorText)
                        } else if (it.isHttpException) {
                            val response = (it.exception as HttpException).message()
                            // Other HTTP failures parse the status message with ApiErrorParser and
                            // show its error field, or fall back to dispatchMessage.
                            val error = apiErrorParser.parse(response)
                            errorText = error?.error
                                ?: dispatchMessage(resourceManager, it.exception)
                            if (errorText.isNotEmpty()) ctx.showToast(errorText)
                        } else {
                            // Every error not caught above is shown as text derived from the
                            // exception.
                            errorText = dispatchMessage(resourceManager, it.exception)
                            if (errorText.isNotEmpty()) ctx.showToast(errorText)
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance() = StoreGroupListFragment()
    }
}
