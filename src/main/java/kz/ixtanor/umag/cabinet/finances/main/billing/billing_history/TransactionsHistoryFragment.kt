/*
 * Shows the user's transaction history in a pull-to-refresh list and reports load errors as
 * toasts. onCreateView inflates the binding and onViewCreated wires the list, then starts
 * collecting the view model's transactionsFlow. A swipe asks the view model to reload, and the
 * results come back through that flow as Loading, Success or Error responses. Success replaces the
 * adapter's list, and Error is turned into a message for a toast. Tapping a row opens a bottom
 * dialog with that transaction's details.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing.billing_history

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.list.ItemDividerDecorator
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentListOfTransactionsBinding
import kz.ixtanor.umag.cabinet.finances.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionUI
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Класс для отображения списка транзакций
 */
class TransactionsHistoryFragment: Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null at all other
     * times.
     */
    private var _binding: FragmentListOfTransactionsBinding? = null
    private val viewModel: TransactionsHistoryViewModel by viewModelByFactory()

    /**
     * Created once for each fragment instance, so it outlives view recreation and is attached
     * again to each new RecyclerView in setupUI.
     */
    private val transactionAdapter by lazy {
        TransactionsHistoryAdapter()
    }

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentListOfTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs first, so the adapter and refresh listener are in place before any response
        // is collected.
        setupUI()
        collectors()
    }

    override fun onDestroyView() {
        // Drops view references, because the fragment instance can live on after its view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun setupUI() {
        with(binding) {
            val itemDecoration = ItemDividerDecorator(context, DividerItemDecoration.VERTICAL)
            rvTransactions.addItemDecoration(itemDecoration)
            rvTransactions.adapter = transactionAdapter

            // The reload result is not handled here; it arrives as new emissions of
            // transactionsFlow in collectors.
            swipeLayout.setOnRefreshListener {
                viewModel.loadTransactions()
            }
        }

        // The function reference receives the tapped row's TransactionUI and opens the details
        // dialog for it.
        transactionAdapter.setOnClickListener(::showTransactionInfoDialog)
    }

    /**
     * Collect the transactions flow and show the actual list of transactions on the UI
     */
    private fun collectors() {
        // The view lifecycle scope cancels this coroutine when the view is destroyed, even if the
        // fragment itself survives.
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs only while the view is STARTED: it is cancelled on stop and
            // restarted on start, which keeps binding access inside the view's lifetime.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Emissions are handled one at a time in arrival order, each updating the spinner,
                // the list or a toast.
                viewModel.transactionsFlow.collect { response ->
                    val context = requireContext()

                    when(response) {
                        is Response.Loading ->
                            binding.swipeLayout.isRefreshing = response.isLoading
                        is Response.Success -> {
                            val transactions = response.data

                            with(binding) {
                                swipeLayout.isRefreshing = false
                            }

                            // The spinner is turned off first, then the adapter's contents are
                            // replaced with the new list.
                            transactionAdapter.submitList(transactions)
                        }
                        is Response.Error -> {
                            // These helpers are built again for each error emission and are used
                            // only inside this branch.
                            val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                            val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()

                            // Pick the message for the kind of error; an empty one is not shown
                            val message: String = when {
                                // Cancellation comes from the collector's own scope stopping, not
                                // from a failed load, so nothing is shown.
                                response.exception is CancellationException -> ""
                                response.isSessionExpired -> {
                                    doNothing()
                                    ""
                                }
                                response.isNetworkError -> {
                                    // Picks the no-connection text when the exception and the
                                    // connectivity state point to a missing connection, and
                                    // otherwise uses the generic text for the exception.
                                    if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                        resourceManager.string(R.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(response.exception)
                                    }
                                }
                                response.isApiException -> {
                                    val exception = response.exception as ApiException
                                    val apiResponse = exception.response
                                    // Only an unsuccessful API response gives a message, taken in
                                    // turn from the response, the exception message and the
                                    // generic text. For example, with no response message and an
                                    // exception message of "timeout", the toast shows "timeout".
                                    if (apiResponse != null && !apiResponse.isSuccessful) {
                                        apiResponse.errorMessage
                                            ?: exception.message
                                            ?: resourceManager.dispatchMessage(exception)
                                    } else {
                                        ""
                                    }
                                }
                                // Server updating and service unavailable both map to the same
                                // updating-server message.
                                response.isServerUpdateInProgress || response.isServiceUnavailable ->
                                    resourceManager.string(R.string.message_updating_server)
                                response.isBadRequest -> {
                                    val exception = response.exception as HttpException
                                    // Reads the error body as a string so it can be parsed; the
                                    // body is null when either the response or its error body is
                                    // missing.
                                    val body = exception.response()?.errorBody()?.string()
                                    // A null parse result, or a message rejected by
                                    // messageOrDefault, falls back to the generic text for the
                                    // exception.
                                    val errorMessage = errorMessageParser.parse(body)
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                }
                                response.isUnprocessableEntity -> {
                                    val exception = response.exception as HttpException
                                    // The text parsed here is the HTTP status message from the
                                    // exception, not the response body.
                                    val errorMessage = errorMessageParser.parse(exception.message())
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                }
                                response.isHttpException -> {
                                    val exception = response.exception as HttpException
                                    // Uses the parsed error field when there is one, and otherwise
                                    // the generic text for the exception.
                                    apiErrorParser.parse(exception.message())?.error
                                        ?: resourceManager.dispatchMessage(response.exception)
                                }
                                else -> resourceManager.dispatchMessage(response.exception)
                            }

                            // An empty message means the error is deliberately left silent, as
                            // with cancellation or session expiry.
                            if (message.isNotEmpty()) {
                                context.showToast(message)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Show dialog for more info about transaction
     *
     * @param transaction pojo data of transaction
     */
    private fun showTransactionInfoDialog(transaction: TransactionUI) {
        val dialog = TransactionInfoBottomModalDialog.newInstance(transaction)
        // The dialog is shown through the parent fragment manager, so it is managed alongside this
        // fragment rather than as its child.
        dialog.show(parentFragmentManager, dialog.tag)
    }

    companion object {
        fun newInstance(): TransactionsHistoryFragment {
            return TransactionsHistoryFragment()
        }
    }
}
