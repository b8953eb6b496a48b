/*
 * Shows a full-height bottom sheet that lists agents of one type, filters them by typed text and
 * hands the tapped one back through AgentSelector. The view model starts the download on first
 * creation and publishes Success, Error and Loading states on agentsResponse, which the collector
 * turns into list updates, the progress bar and error toasts. Typing filters viewModel.agents
 * locally. For suppliers, a create button opens CreateSupplierBottomModalDialog, whose
 * onSupplierCreated callback asks for a reload that arrives through the same collector. The
 * companion factories set agentSelector and the arguments before the dialog is shown.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.agents

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.databinding.DialogModalFragmentCustomerBinding
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.textWatcher
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.organizations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal.CreateSupplierBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import retrofit2.HttpException

class AgentSearchBottomModalDialog : BottomSheetDialogFragment(R.layout.dialog_modal_fragment_customer),
    CreateSupplierBottomModalDialog.SupplierSubmission {

    /**
     * Implemented by whoever opened the dialog. It receives the tapped agent together with the
     * whole loaded list, not the filtered one.
     */
    interface AgentSelector {
        fun selectedAgent(agent: Agent?, agents: List<Agent>?)
    }

    private val binding: DialogModalFragmentCustomerBinding by viewBinding(DialogModalFragmentCustomerBinding::bind)

    private val viewModel: AgentSearchViewModel by viewModelByFactory()

    /**
     * Lazy, so the arguments are read on first use. Bundle.getLong gives 0 when no id was stored,
     * which happens when the factory received a null agent.
     */
    private val customerAdapter: CustomerSearchListAdapter by lazy {
        CustomerSearchListAdapter(
            selectedAgentId = arguments?.getLong("agentId")
        )
    }

    /**
     * Falls back to SUPPLIER when the arguments hold no agent_type.
     */
    private val agentType by lazy {
        (arguments?.get("agent_type") as Agent.AgentType?) ?: Agent.AgentType.SUPPLIER
    }

    /**
     * Set by a factory, or in onAttach after re-creation. While it is null, taps still dismiss the
     * dialog but report nothing.
     */
    private var agentSelector: AgentSelector? = null
    /**
     * Kept so onDestroyView can detach the same watcher that setupUI attached.
     */
    private var textChangeWatcher: TextWatcher? = null
    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The guard keeps the selector a factory already set. Otherwise the parent fragment is
        // checked before the activity.
        if (agentSelector == null) {
            agentSelector = parentFragment as? AgentSelector ?: activity as? AgentSelector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the download only on first creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.initDownload(ResourceManager.AppResourceManager(requireContext()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        setupUI()
        setupListeners()
        // Runs after setupUI has attached the adapter, so the first Success emission has somewhere
        // to go.
        setupCollectors()
    }

    private fun setupUI() = binding.apply {
        rvCustomers.apply {
            adapter = customerAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        // Any type other than CUSTOMER gets the supplier empty-state text.
        emptyLayout.tvEmptyDetails.text = if (agentType == Agent.AgentType.CUSTOMER) getString(R.string.empty_text_for_customer) else getString(R.string.empty_text_for_supplier)
        headerLayout.tvReset.text = getString(R.string.close)
        headerLayout.tvModalTitle.text = getString(agentType.nameResId)
        // Creating an agent from this dialog is offered only for supplier types.
        createItem.isVisible = agentType.isSupplier()
        // Agent names and the typed text are both lowercased before matching. Filtering runs on
        // the in-memory list and never triggers a reload.
        textChangeWatcher = layoutSearchField.textWatcher(
            textChanged = {
                loading(true)
                val filteredAgents = viewModel.agents.filter { customer ->
                    customer.name.lowercase().contains(it)
                }
                emptyLayoutVisibility(filteredAgents)
                customerAdapter.submitList(filteredAgents) {
                    // Runs in the submitList commit callback, so the progress bar hides and the
                    // scroll happens only after the filtered list is applied. Scrolling earlier
                    // would act on the old list.
                    loading(false)
                    scrollToFirstPosition()
                }
            }, textEmpty = {
            loading(true)
            emptyLayoutVisibility(viewModel.agents)
            customerAdapter.submitList(viewModel.agents) {
                // Clearing the search restores the full in-memory list, again without reloading.
                loading(false)
                scrollToFirstPosition()
            }
        })
    }

    private fun setupListeners() = binding.apply {
        headerLayout.tvReset.setOnClickListener {
            dismiss()
        }
        // Reports the selection before dismissing, so the caller gets the result while this dialog
        // still exists.
        customerAdapter.setOnItemClickListener { agent ->
            agentSelector?.selectedAgent(agent, viewModel.agents)
            dismiss()
        }

        createItem.safeClickListener {
            // Notifies the view model first, then shows the nested dialog as a child of this one,
            // with this dialog as its SupplierSubmission.
            viewModel.createAgentClickedEvent()
            createSupplier()
        }
    }

    private fun createSupplier() {
        CreateSupplierBottomModalDialog.newInstance(this).apply { show(this@AgentSearchBottomModalDialog.childFragmentManager, tag) }
    }

    override fun onSupplierCreated(agent: Agent) {

        viewModel.agentCreatedClickEvent()

        // Reloads using the created agent's own type, not this dialog's agentType. The fresh list
        // then reaches the screen through the agentsResponse collector.
        viewModel.loadAgents(agentType = agent.type, resourceManager = ResourceManager.AppResourceManager(requireContext()))
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            // Collects on the fragment's lifecycleScope. Collection stays active while the
            // lifecycle is at least CREATED and restarts after it drops below and returns.
            viewModel.agentsResponse.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { response ->
                with(requireContext()) {
                    when (response) {
                        is Response.Success -> {
                            val agents = response.data
                            emptyLayoutVisibility(agents)
                            // No commit callback here, so the progress bar is driven only by
                            // Response.Loading states.
                            customerAdapter.submitList(agents)
                        }
                        is Response.Error -> {
                            val resourceManager: ResourceManager = ResourceManager.AppResourceManager(this)
                            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
                            val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()
                            // Pick the toast text by the kind of failure
                            when {
                                response.exception is CancellationException -> {
                                    val message = ""
                                    if (message.isNotEmpty()) {
                                        showToast(message)
                                    }
                                }
                                response.isSessionExpired -> doNothing()
                                response.isNetworkError -> {
                                    // A no-connection failure gets a fixed string. Any other
                                    // network error gets whatever dispatchMessage derives from the
                                    // exception.
                                    val message = if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                        resourceManager.string(R.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(response.exception)
                                    }
                                    if (message.isNotEmpty()) {
                                        showToast(message)
                                    }
                                }
                                response.isApiException -> {
                                    val exception = response.exception as ApiException
                                    val apiResponse = exception.response
                                    // Only an unsuccessful server response produces a toast. The
                                    // text falls back from the response's errorMessage to the
                                    // exception message, then to dispatchMessage.
                                    if (apiResponse != null && !apiResponse.isSuccessful) {
                                        val message = apiResponse.errorMessage
                                            ?: exception.message
                                            ?: resourceManager.dispatchMessage(exception)
                                        if (message.isNotEmpty()) {
                                            showToast(message)
                                        }
                                    }
                                }
                                // Both server-update and service-unavailable states share one
                                // message.
                                response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                    val message = resourceManager.string(R.string.message_updating_server)
                                    if (message.isNotEmpty()) {
                                        showToast(message)
                                    }
                                }
                                response.isBadRequest -> {
                                    // Reads the HTTP error body as text and parses it into an
                                    // ErrorMessage. If parsing yields null, or messageOrDefault
                                    // returns the default, the dispatchMessage text is used.
                                    val errorBody = (response.exception as HttpException).response()?.errorBody()?.string()
                                    val errorMessage = errorMessageParser.parse(errorBody)
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    val message = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                    if (message.isNotEmpty()) {
                                        showToast(message)
                                    }
                                }
                                response.isUnprocessableEntity -> {
                                    // Unlike the bad-request branch, this parses the HttpException
                                    // status message rather than the response body.
                                    val errorMessage = errorMessageParser.parse((response.exception as HttpException).message())
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    val message = errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                    if (message.isNotEmpty()) {
                                        showToast(message)
                                    }
                                }
                                // Covers failures that are not HTTP errors and were not caught by
                                // the flags above.
                                !response.isHttpException -> {
                                    val message = resourceManager.dispatchMessage(response.exception)
                                    if (message.isNotEmpty()) {
                                        showToast(message)
                                    }
                                }
                                else -> {
                                    // Remaining HTTP errors parse the status message as an
                                    // APIError. A missing error field falls back to
                                    // dispatchMessage.
                                    val apiError = apiErrorParser.parse((response.exception as HttpException).message())
                                    val message = apiError?.error ?: resourceManager.dispatchMessage(response.exception)
                                    if (message.isNotEmpty()) {
                                        showToast(message)
                                    }
                                }
                            }
                        }
                        is Response.Loading -> loading(response.isLoading)
                    }
                }
            }
        }
    }

    private fun loading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    private fun scrollToFirstPosition() {
        binding.rvCustomers.scrollToPosition(0)
    }

    private fun emptyLayoutVisibility(customers: List<Agent>) {
        // Keeps exactly one of the empty box and the list visible. For example, an empty filter
        // result shows the empty box and hides the list.
        binding.emptyLayout.parentEmptyBox.isVisible = customers.isEmpty()
        binding.rvCustomers.isVisible = customers.isNotEmpty()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the binding still refers to this view while the
        // watcher is removed.
        binding.layoutSearchField.editTextItemSearch.removeTextChangedListener(textChangeWatcher)
        super.onDestroyView()
    }

    companion object {
        /**
         * agentSelector is kept in a field rather than in the arguments bundle, so only the type
         * and id go into arguments; after the system re-creates the dialog it is taken from the
         * parent fragment or activity when either is an AgentSelector.
         */
        fun newInstance(agentSelector: AgentSelector, agentType: Agent.AgentType, agent: Agent?) =
            AgentSearchBottomModalDialog().apply {
                this.agentSelector = agentSelector
                arguments = bundleOf(
                    "agent_type" to agentType,
                    "agentId" to agent?.id,
                )
            }

        /**
         * Always opens the dialog for suppliers. The selected supplier's id is used to mark the
         * current choice in the list.
         */
        fun newInstanceSearchSupplier(agentSelector: AgentSelector, selectedSupplier: Agent?, operationName: String? = null) =
            AgentSearchBottomModalDialog().apply {
                this.agentSelector = agentSelector
                arguments = bundleOf(
                    "agent_type" to Agent.AgentType.SUPPLIER,
                    "agentId" to selectedSupplier?.id,
                    "operation_type" to operationName
                )
            }
    }
}
