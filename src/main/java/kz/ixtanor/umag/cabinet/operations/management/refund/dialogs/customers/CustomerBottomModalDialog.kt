/*
 * Shows a bottom sheet of customers (Agent objects) that the user can filter by name, pick from,
 * or create anew. The view model's agentsResponse flow drives the screen: Loading toggles the
 * progress bar, Success refills the adapter and scrolls to the top, and Error is turned into a
 * toast. Typing in the search field filters viewModel.agents in memory and does not reload
 * anything. A picked agent goes to the CustomerSelector together with viewModel.agentListResponse.
 * A customer created in CustomerEditActivity makes viewModel.agents() reload, and the new response
 * reaches the list through the same collector.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers

import android.content.Intent
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.databinding.DialogModalFragmentCustomerBinding
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.textWatcher
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditActivity
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import retrofit2.HttpException

class CustomerBottomModalDialog :
    BottomSheetDialogFragment(R.layout.dialog_modal_fragment_customer) {

    private val binding by viewBinding(DialogModalFragmentCustomerBinding::bind)

    private val viewModel: CustomerSearchViewModel by viewModelByFactory()

    /**
     * Built lazily, so the arguments set by newInstance exist by the time it is read. If
     * newInstance got a null agent, getLong finds a null value under "agentId" and returns 0, so
     * the adapter receives 0 rather than null.
     */
    private val customerAdapter by lazy {
        CustomerSearchListAdapter(arguments?.getLong("agentId"))
    }

    /**
     * Set by newInstance and kept in memory rather than in the arguments, so after the system
     * re-creates the fragment it is taken from the parent fragment or activity when either is a
     * CustomerSelector.
     */
    private var customerSelector: CustomerSelector? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only falls back to the parent fragment or activity when no selector is held, for example
        // after re-creation. If neither implements CustomerSelector the field stays null.
        if (customerSelector == null) {
            customerSelector = parentFragment as? CustomerSelector ?: activity as? CustomerSelector
        }
    }

    /**
     * Held so onDestroyView can remove this exact watcher from editTextItemSearch.
     */
    private var textChangeWatcher: TextWatcher? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupCollectors runs last, after the recycler already has customerAdapter, so the first
        // Success fills a list that is already attached.
        setupDialogOptionsWithFullHeight(view)
        setupUI()
        setupListeners()
        setupCollectors()
    }

    private fun setupUI() = binding.apply {
        rvCustomers.adapter = customerAdapter
        emptyLayout.tvEmptyDetails.text = getString(R.string.empty_text_for_customer)

        headerLayout.tvReset.text = getString(R.string.close)
        headerLayout.tvModalTitle.text = getString(R.string.label_customers)

        // Matching ignores case and looks for a substring in name, checked against the full
        // viewModel.agents list each time. For example, "ALI" matches "Alibek". Clearing the text
        // restores the whole list, and an empty match shows the empty layout instead of the
        // recycler.
        textChangeWatcher = layoutSearchField.textWatcher(textChanged = { text ->
            viewModel.agents.filter {
                it.name.lowercase().contains(text.toString().lowercase())
            }.let { list ->
                emptyLayoutVisibility(list)
                customerAdapter.submitList(list)
            }
        }, textEmpty = {
            emptyLayoutVisibility(viewModel.agents)
            customerAdapter.submitList(viewModel.agents)
        })
    }

    private fun setupListeners() = binding.apply {
        headerLayout.tvReset.setOnClickListener {
            dismiss()
        }

        // The selector is called even for a null agent, but only a non-null agent closes the
        // sheet. With no selector, a non-null click still dismisses.
        customerAdapter.setOnItemClickListener { agent ->
            customerSelector?.selectedCustomer(agent, viewModel.agentListResponse)
            if (agent != null) {
                this@CustomerBottomModalDialog.dismiss()
            }
        }

        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        createItem.safeClickListener {
            Intent(requireContext(), CustomerEditActivity::class.java)
                .apply { startActivityForResult(this, Keys.RequestCodes.AGENT_CREATE_AND_RETURN) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the request code matches, the result code is 222 and data has a
        // "_customer" extra. The extra's value is not read, because the refreshed list comes from
        // the view model instead.
        if (requestCode == Keys.RequestCodes.AGENT_CREATE_AND_RETURN &&
            resultCode == 222 &&
            data != null && data.hasExtra("_customer")
        ) {
            viewModel.agents()
        }
    }

    private fun setupCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle at CREATED, so it keeps running while the
            // sheet is stopped and ends when the view is destroyed.
            viewModel.agentsResponse.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { response ->
                val context = requireContext()
                // A null emission is skipped, leaving the progress bar and the list as they are.
                response ?: return@collect

                when (response) {
                    is Response.Loading -> {
                        binding.progressBar.visibility =
                            if (response.isLoading) View.VISIBLE else View.GONE
                    }
                    is Response.Success -> {
                        emptyLayoutVisibility(response.data)
                        // The scroll runs in the commit callback, after the new list is applied,
                        // and any exception it throws is ignored.
                        customerAdapter.submitList(response.data) {
                            try {
                                binding.rvCustomers.smoothScrollToPosition(0)
                            } catch (error: Exception) {
                                doNothing()
                            }
                        }
                    }
                    is Response.Error -> {
                        // These helpers are created fresh for each error and are used only inside
                        // this branch.
                        val manager: ResourceManager = ResourceManager.AppResourceManager(context)
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val errorMessageParser: TypeParser<String?, ErrorMessage> =
                            TypeParser.ErrorMessageParser()
                        val apiErrorParser: TypeParser<String?, Response.APIError> =
                            TypeParser.ApiErrorParser()

                        // Picks a message for the kind of failure and shows it as a toast
                        when {
                            response.exception is CancellationException -> {
                                val message = ""
                                if (message.isNotEmpty()) context.showToast(message)
                            }
                            // An expired session shows no toast.
                            response.isSessionExpired -> {
                                doNothing()
                            }
                            // The connectivity state decides between the fixed no-internet text
                            // and the message dispatchMessage derives from the exception.
                            response.isNetworkError -> {
                                val message = if (NetworkUtils.isNoConnectionException(
                                        response.exception,
                                        connectivityManager
                                    )
                                ) {
                                    manager.string(R.string.no_internet_connection)
                                } else {
                                    manager.dispatchMessage(response.exception)
                                }
                                if (message.isNotEmpty()) context.showToast(message)
                            }
                            // A toast appears only when the wrapped response exists and is not
                            // successful. The text falls back from errorMessage to the exception
                            // message to dispatchMessage.
                            response.isApiException -> {
                                val apiException = response.exception as ApiException
                                val apiResponse = apiException.response
                                if (apiResponse != null && !apiResponse.isSuccessful) {
                                    val message = apiResponse.errorMessage
                                        ?: apiException.message
                                        ?: manager.dispatchMessage(apiException)
                                    if (message.isNotEmpty()) context.showToast(message)
                                }
                            }
                            // Both conditions share one update-in-progress message.
                            response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                val message = manager.string(R.string.message_updating_server)
                                if (message.isNotEmpty()) context.showToast(message)
                            }
                            // Reads the HTTP error body as a string and parses it into an
                            // ErrorMessage. If parsing yields null, the dispatchMessage default is
                            // used, and messageOrDefault also receives that default. The cast
                            // requires the exception to be an HttpException here.
                            response.isBadRequest -> {
                                val body = (response.exception as HttpException).response()
                                    ?.errorBody()
                                    ?.string()
                                val errorMessage = errorMessageParser.parse(body)
                                val default = manager.dispatchMessage(response.exception)
                                val message = errorMessage?.messageOrDefault(default) ?: default
                                if (message.isNotEmpty()) context.showToast(message)
                            }
                            response.isUnprocessableEntity -> {
                                // Unlike the bad-request branch, this parses the HttpException's
                                // message() rather than its error body.
                                val errorMessage = errorMessageParser.parse(
                                    (response.exception as HttpException).message()
                                )
                                val default = manager.dispatchMessage(response.exception)
                                val message = errorMessage?.messageOrDefault(default) ?: default
                                if (message.isNotEmpty()) context.showToast(message)
                            }
                            // Any failure that is not an HTTP exception and was not caught by an
                            // earlier condition gets only the dispatchMessage text.
                            !response.isHttpException -> {
                                val message = manager.dispatchMessage(response.exception)
                                if (message.isNotEmpty()) context.showToast(message)
                            }
                            else -> {
                                // The remaining HTTP failures parse message() into an APIError and
                                // show its error field, falling back to dispatchMessage when
                                // parsing or the field gives null.
                                val apiError = apiErrorParser.parse(
                                    (response.exception as HttpException).message()
                                )
                                val message = apiError?.error
                                    ?: manager.dispatchMessage(response.exception)
                                if (message.isNotEmpty()) context.showToast(message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Exactly one of the empty box and the recycler is visible. This is used both for search
     * results and for loaded data.
     */
    private fun emptyLayoutVisibility(list: List<Agent>) = binding.run {
        emptyLayout.parentEmptyBox.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        rvCustomers.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding still reaches the view.
        binding.layoutSearchField.editTextItemSearch.removeTextChangedListener(textChangeWatcher)
        super.onDestroyView()
    }

    companion object {
        /**
         * Must be used to create the sheet, because the selector is stored only in the field and
         * is lost on re-creation, which onAttach then covers. The agent contributes only its id,
         * under "agentId".
         */
        fun newInstance(
            selector: CustomerSelector?,
            agent: Agent?
        ): CustomerBottomModalDialog = CustomerBottomModalDialog()
            .apply {
                this.customerSelector = selector
                this.arguments = bundleOf("agentId" to agent?.id)
            }
    }
}
