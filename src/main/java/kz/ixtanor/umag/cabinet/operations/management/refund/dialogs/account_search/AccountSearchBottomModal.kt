/*
 * Shows a bottom sheet where the user searches for and picks an account. The view model's
 * accountsResponse flow fills the list on success, shows the progress bar while loading, or turns
 * a failure into a toast. Typed text narrows the view model's filteredAccounts by name. A click
 * passes the account and the view model's full accounts list to the AccountSelector, then closes
 * the sheet. newInstance must set the selector and the arguments before the fragment is shown,
 * because the adapter reads the selected account and the balance flag from those arguments.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R as BaseR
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
import kz.ixtanor.umag.cabinet.operations.databinding.BottomModalAccountSearchBinding
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account
import retrofit2.HttpException

/**
 * Peek height in dp, turned into pixels with the screen density; at density 3.0 it becomes 684 px.
 */
private const val COLLAPSED_HEIGHT = 228

class AccountSearchBottomModal : BottomSheetDialogFragment(R.layout.bottom_modal_account_search) {

    private val binding: BottomModalAccountSearchBinding by viewBinding(BottomModalAccountSearchBinding::bind)

    /**
     * Supplies the accountsResponse flow, filteredAccounts for searching and accounts for the
     * selection callback.
     */
    private val viewModel: AccountSearchViewModel by viewModelByFactory()
    /**
     * This is set by newInstance and is not kept in arguments, so after the system recreates
     * the fragment it is taken from the parent fragment or activity when either is an AccountSelector.
     */
    private var itemSelector: AccountSelector? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The null check keeps a selector set by newInstance. A parent fragment is tried before
        // the activity, and if neither implements AccountSelector the selector stays null, so a
        // click only dismisses the sheet.
        if (itemSelector == null) {
            itemSelector = parentFragment as? AccountSelector ?: activity as? AccountSelector
        }
    }

    /**
     * Lazy, so the arguments are read on first use in setupUI, after newInstance has set them; a
     * missing balance flag counts as true.
     */
    private val accountAdapter: AccountSearchListAdapter by lazy {
        AccountSearchListAdapter(
            arguments?.get("account") as Account?,
            arguments?.getBoolean(BALANCE_VISIBLE) ?: true
        )
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached in setupUI before setupListeners adds its click listener and
        // before the collectors submit data.
        setupDialogOptions(view)
        setupUI()
        setupListeners()
        setupCollectors()
    }

    private fun setupDialogOptions(view: View) {
        // Nothing here runs when the fragment has no dialog.
        dialog?.let { dialog: Dialog ->
            val density = requireContext().resources.displayMetrics.density
            // The sheet container is the parent of this view; BottomSheetBehavior.from throws if
            // that parent has no bottom sheet behavior.
            with(BottomSheetBehavior.from(view.parent as View)) {
                peekHeight = (COLLAPSED_HEIGHT * density).toInt()
                // The sheet opens fully expanded; the peek height only applies once it is dragged
                // down to collapsed.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            val parentLayout =
                dialog.findViewById<LinearLayoutCompat>(R.id.parentBottomSheetLayout)
            // Setting the minimum height to the screen height makes the sheet fill the screen even
            // with few or no accounts; the !! throws if the dialog has no view with this id.
            parentLayout!!.minimumHeight = resources.displayMetrics.heightPixels
        }
    }

    private fun setupUI() = binding.apply {
        rvAccount.adapter = accountAdapter
        emptyLayout.tvEmptyDetails.text = getString(R.string.empty_text_for_accounts)
        // Both sides are lowercased and matched as a substring, so "Cash" matches "Petty cash".
        // Blank text, including only spaces, shows the whole filteredAccounts list again.
        // Filtering always starts from the view model's list, not from what the adapter shows now.
        editTextProductSearch.setOnTextChangeListener { text ->
            val searchedText = text.lowercase()
            if (searchedText.isNotBlank()) {
                val filteredProducts = viewModel.filteredAccounts.filter {
                    it.name.lowercase().contains(searchedText)
                }
                emptyLayoutVisibility(filteredProducts)
                accountAdapter.submitList(filteredProducts)
            } else {
                emptyLayoutVisibility(viewModel.filteredAccounts)
                accountAdapter.submitList(viewModel.filteredAccounts)
            }
        }
    }

    private fun setupListeners() = binding.apply {
        tvClose.setOnClickListener { dismiss() }

        // The caller gets the chosen account plus the whole accounts list, not the filtered one.
        accountAdapter.setOnItemClickListener { account ->
            itemSelector?.onAccountSelected(account, viewModel.accounts)
            dismiss()
        }
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and stops when it is
            // destroyed.
            viewModel.accountsResponse.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collect { response ->
                val context = requireContext()
                when (response) {
                    is Response.Loading -> {
                        // The progress bar follows the loading flag in both directions, so a
                        // Loading(false) response hides it.
                        binding.progressBar.isVisible = response.isLoading
                    }

                    is Response.Success -> {
                        // The typed search is not reapplied here, so fresh data replaces any
                        // filtered list on screen.
                        emptyLayoutVisibility(response.data)
                        accountAdapter.submitList(response.data)
                    }

                    is Response.Error -> {
                        // These helpers are built again for each error response.
                        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                        val connectivityManager = context.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                        val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()

                        // Picks the toast text according to the kind of failure
                        when {
                            response.exception is CancellationException -> {
                                val message = ""
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            // Branches are checked in order and the first match wins, so an
                            // expired session shows nothing even if other flags are also set.
                            response.isSessionExpired -> doNothing()

                            response.isNetworkError -> {
                                // NetworkUtils uses the connectivity manager to tell a lost
                                // connection apart from other network failures.
                                val message = if (NetworkUtils.isNoConnectionException(
                                        response.exception,
                                        connectivityManager
                                    )
                                ) {
                                    resourceManager.string(BaseR.string.no_internet_connection)
                                } else {
                                    resourceManager.dispatchMessage(response.exception)
                                }
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            response.isApiException -> {
                                // The toast appears only when the exception carries a response
                                // that is not successful. Its text comes from the response's error
                                // message, then the exception message, then dispatchMessage.
                                val apiException = response.exception as ApiException
                                val apiResponse = apiException.response
                                if (apiResponse != null && !apiResponse.isSuccessful()) {
                                    val message = apiResponse.errorMessage
                                        ?: apiException.message
                                        ?: resourceManager.dispatchMessage(apiException)
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                            }

                            // A server update and an unavailable service both show the same text.
                            response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                val message = resourceManager.string(BaseR.string.message_updating_server)
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            response.isBadRequest -> {
                                val httpException = response.exception as HttpException
                                // The error body is read as a string, which uses up the OkHttp
                                // body, and is then parsed into an ErrorMessage.
                                val errorBody = httpException.response()?.errorBody()?.string()
                                val errorMessage = errorMessageParser.parse(errorBody)
                                val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                val message = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            response.isUnprocessableEntity -> {
                                val httpException = response.exception as HttpException
                                // Here the parser gets the HTTP status message text, not the
                                // response body.
                                val errorMessage = errorMessageParser.parse(httpException.message())
                                val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                val message = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            // Every failure that is not an HTTP exception and was not matched
                            // above ends here.
                            !response.isHttpException -> {
                                val message = resourceManager.dispatchMessage(response.exception)
                                if (message.isNotEmpty()) context.showToast(message)
                            }

                            else -> {
                                // This catches HTTP errors not matched above. The error field
                                // parsed from the status message is used, falling back to
                                // dispatchMessage.
                                val httpException = response.exception as HttpException
                                val message = apiErrorParser.parse(httpException.message())?.error
                                    ?: resourceManager.dispatchMessage(response.exception)
                                if (message.isNotEmpty()) context.showToast(message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty list shows the empty box and hides the list, and a non-empty list does the reverse.
     */
    private fun <T> emptyLayoutVisibility(list: List<T>) = with(binding) {
        emptyLayout.parentEmptyBox.isVisible = list.isEmpty()
        rvAccount.isGone = list.isEmpty()
    }

    companion object {
        private const val BALANCE_VISIBLE = "balanceVisible"

        /**
         * The selector is set straight on the instance, while the selected account and the flags
         * go into the arguments bundle. Account has to be a type that bundleOf accepts, or
         * bundleOf throws.
         */
        fun newInstance(
            selector: AccountSelector,
            selectedAccount: Account?,
            list: List<Account>? = null,
            balanceVisible: Boolean = true,
            posVisible: Boolean = true
        ): AccountSearchBottomModal {
            return AccountSearchBottomModal().apply {
                itemSelector = selector
                arguments = bundleOf(
                    "account" to selectedAccount,
                    BALANCE_VISIBLE to balanceVisible,
                    "pos_account_visible" to posVisible
                )
            }
        }
    }
}
