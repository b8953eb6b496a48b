/*
 * A bottom sheet form that creates a new supplier or edits an existing one: on the button it reads
 * every field and hands the values to CreateSupplierViewModel.checkCredentials, and all outcomes
 * come back through view model flows. Four collectors handle them. setupSupplierFlow fills the
 * form from a loaded Agent, country updates the phone prefix, showError marks the name field, and
 * supplierCreatedFlow reports the saved Agent to the SupplierSubmission listener and dismisses.
 * Failures on either request flow go through errorMessage, which maps each error kind to a toast
 * text or to silence. The binding exists only between onCreateView and onDestroyView, and every
 * view access depends on that window.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.animation.AnimRecipes
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.pelnera.android.umag.utils.phone.CountryEnum
import kz.pelnera.android.umag.utils.phone.CountrySelectorPopupMenu
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils
import kz.ixtanor.umag.cabinet.organizations.databinding.CreateSupplierBottomModalDialogBinding
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import retrofit2.HttpException

class CreateSupplierBottomModalDialog : BottomSheetDialogFragment() {

    private var _binding: CreateSupplierBottomModalDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used from view
     * callbacks and view-lifecycle coroutines.
     */
    private val binding get() = _binding!!

    private val viewModel: CreateSupplierViewModel by viewModels()
    /**
     * May stay null when neither newInstance(listener), the host activity nor the parent fragment
     * provides one; results are then only toasted, because the calls on it use safe calls.
     */
    private var supplierSubmission: SupplierSubmission? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attach runs after newInstance sets the field, so a host activity that implements
        // SupplierSubmission replaces any listener given there. Otherwise the given listener is
        // kept, or after the system re-creates the dialog taken from the parent fragment.
        if (context is SupplierSubmission) supplierSubmission = context
        else if (supplierSubmission == null) supplierSubmission = parentFragment as? SupplierSubmission
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateSupplierBottomModalDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        // Requires the fragment to be shown as a dialog; if dialog is null, the !! throws here.
        binding.root.adjustToKeyboard(dialog?.window!!)
        // setupUI runs before collectors, so defaults it writes, such as the legal type text, are
        // in place before a collector can overwrite them with a loaded Agent.
        setupUI()
        collectors()
    }

    private fun setupUI() {
        header()
        setupFocusRedirectionToNextEditText()
        supplierPhoneNumber()
        supplierLegalType()
        createSupplier()
        contentAnimationVisibility()
    }

    private fun header() = with(binding) {
        headerLayout.tvModalTitle.text = getString(R.string.label_supplier_selection)
        headerLayout.tvReset.text = getString(R.string.close)
        headerLayout.tvReset.safeClickListener {
            dismiss()
        }
    }

    /**
     * The Next action moves through name, phone, comment, BIN, full name, legal address and
     * current address in that order. After phone the scroll goes to a third of the content height
     * (1200 px gives 400), after the comment to a quarter (300), and after the BIN to the bottom.
     */
    private fun setupFocusRedirectionToNextEditText() {
        binding.editSupplierName.setNextEditText(binding.inputPhone.editText())
        binding.inputPhone.setNextEditText(binding.editComment.editText())
        binding.editComment.setNextEditText(binding.editSupplierBin.editText())
        binding.editSupplierBin.setNextEditText(binding.editSupplierFullName.editText())
        binding.editSupplierFullName.setNextEditText(binding.editSupplierLegalAddress.editText())
        binding.editSupplierLegalAddress.setNextEditText(binding.editSupplierCurrentAddress.editText())
        binding.inputPhone.onNextEditText {
            scrollToNextEditText(binding.nestedScrollView.getChildAt(0).height / 3)
        }
        binding.editComment.onNextEditText {
            scrollToNextEditText(binding.nestedScrollView.getChildAt(0).height / 4)
        }
        binding.editSupplierBin.onNextEditText {
            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Picking a country clears and refocuses the phone field, so digits typed under the previous
     * country are not kept.
     */
    private fun supplierPhoneNumber() {
        binding.spinnerCountrySelector.safeClickListener {
            CountrySelectorPopupMenu(binding.countryCode) { country ->
                setupCountry(country)
                binding.inputPhone.setText("")
                binding.inputPhone.requestEditTextFocus()
            }.show()
        }
    }

    /**
     * The text field, its parent and its end icon all open the same picker, so any tap on the row
     * works.
     */
    private fun supplierLegalType() {
        with(binding) {
            editSupplierType.setText(viewModel.selectedLegalType.nameResId())
            editSupplierType.editText().setOnClickListener { showLegalTypeDialog() }
            editSupplierType.setOnParentClickListener { showLegalTypeDialog() }
            editSupplierType.setOnEndIconListener { showLegalTypeDialog() }
        }
    }

    private fun showLegalTypeDialog() {
        val typeDialog = SupplierTypeBottomModalDialog.setupInstance(
            requireContext(),
            viewModel.selectedLegalType
        ) { legalType ->
            binding.editSupplierType.setText(legalType.nameResId())
            // Text and view model are updated together; checkCredentials reads the view model's
            // value, not the field text.
            viewModel.selectedLegalType = legalType
        }
        // The picker goes into childFragmentManager, so it belongs to this dialog rather than the
        // host.
        typeDialog.show(childFragmentManager, typeDialog.tag)
    }


    /**
     * Values are read at click time. checkCredentials returns nothing used here; the result
     * appears through showError and supplierCreatedFlow.
     */
    private fun createSupplier() {
        binding.btnCreate.safeClickListener {
            viewModel.checkCredentials(
                supplierName = binding.editSupplierName.getText(),
                phoneNumber = binding.inputPhone.formattedPhoneNumber,
                comment = binding.editComment.getText(),
                supplierBIN = binding.editSupplierBin.getText(),
                supplierFullName = binding.editSupplierFullName.getText(),
                supplierLegalAddress = binding.editSupplierLegalAddress.getText(),
                supplierCurrentAddress = binding.editSupplierCurrentAddress.getText(),
                selectedLegalType = viewModel.selectedLegalType
            )
        }
    }

    /**
     * Each arrow toggles its own section: the comment field or the block of legal fields.
     */
    private fun contentAnimationVisibility() {
        binding.icCommentArrow.setOnClickListener { v ->
            AnimRecipes.collapseExpandWithTransition(v, binding.editComment)
        }
        binding.icLegalContentArrow.setOnClickListener { v ->
            AnimRecipes.collapseExpandWithTransition(v, binding.legalContentLayout)
        }
    }

    private fun collectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts once the fragment is CREATED and is cancelled when its view is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null value means no request has happened yet and is ignored; context is
                // fetched per emission while the view is alive.
                viewModel.setupSupplierFlow.collect { response ->
                    val context = requireContext()
                    when (response) {
                        is Response.Loading -> {
                            // Both request flows drive the same loading(), so the button and
                            // overlay follow whichever flow emitted last.
                            loading(response.isLoading)
                        }

                        is Response.Success -> {
                            // A loaded supplier overwrites the form, which is how edit mode gets
                            // its starting values.
                            setupAgentData(response.data)
                        }

                        is Response.Error -> {
                            val message = errorMessage(context, response)
                            if (!message.isNullOrEmpty()) context.showToast(message)
                        }

                        null -> Unit
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.country.collect { country ->
                    setupCountry(country)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.showError.collect {
                    // True shows a toast plus an error under the name field; false only clears
                    // that error.
                    if (it) showToast(R.string.message_empty_suppier_name)
                    binding.editSupplierName.errorMessageVisibility(it, getString(R.string.customers_requirement_field))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val context = requireContext()
                viewModel.supplierCreatedFlow.collect { response ->
                    when (response) {
                        is Response.Loading -> {
                            loading(response.isLoading)
                        }

                        is Response.Success -> {
                            val agent = response.data
                            // The toast text comes from the view model, which picks it for create
                            // or edit.
                            showToast(viewModel.resultMessageResId())
                            // The listener runs before dismiss(). onSupplierEdited has an empty
                            // default, so a host that implements only onSupplierCreated ignores
                            // edits.
                            if (viewModel.isEditingMode()) {
                                supplierSubmission?.onSupplierEdited(agent)
                            } else {
                                supplierSubmission?.onSupplierCreated(agent)
                            }
                            dismiss()
                        }

                        is Response.Error -> {
                            // Null or empty means stay silent, as for the setup flow
                            val message = errorMessage(context, response)
                            if (!message.isNullOrEmpty()) context.showToast(message)
                        }

                        null -> Unit
                    }
                }
            }
        }
    }

    // Resolves the message for a failed response; null or empty means nothing to show
    private fun errorMessage(context: Context, error: Response.Error): String? {
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val errorParser = TypeParser.ErrorMessageParser()
        val apiErrorParser = TypeParser.ApiErrorParser()
        val exception = error.exception
        return when {
            // On the JVM, coroutine cancellation is this same exception type, so a cancelled
            // request stays silent.
            exception is CancellationException -> ""

            // Session expiry yields null here, so no toast is shown.
            error.isSessionExpired -> {
                doNothing()
                null
            }

            error.isNetworkError -> {
                // A missing connection gets a fixed message; other network failures use the
                // generic text from dispatchMessage.
                if (NetworkUtils.isNoConnectionException(exception, connectivityManager)) {
                    resourceManager.string(R.string.no_internet_connection)
                } else {
                    resourceManager.dispatchMessage(exception)
                }
            }

            error.isApiException -> {
                // Each cast depends on the matching isX flag; if a flag disagrees with the
                // exception type, the cast throws.
                val apiException = exception as ApiException
                val apiResponse = apiException.response
                // The response must exist and be unsuccessful. The message then comes from the
                // response's errorMessage, else the exception message, else dispatchMessage.
                if (apiResponse != null && !apiResponse.isSuccessful) {
                    apiResponse.errorMessage
                        ?: apiException.message
                        ?: resourceManager.dispatchMessage(apiException)
                } else {
                    null
                }
            }

            error.isServerUpdateInProgress || error.isServiceUnavailable -> {
                resourceManager.string(R.string.message_updating_server)
            }

            error.isBadRequest -> {
                // The raw error body is parsed here. string() consumes the body, so it can be read
                // only once.
                val errorBody = (exception as HttpException).response()?.errorBody()?.string()
                val message = errorParser.parse(errorBody)
                val defaultMessage = resourceManager.dispatchMessage(exception)
                // A parse result of null, or a parsed message without text, falls back to the
                // generic dispatchMessage text.
                message?.messageOrDefault(defaultMessage) ?: defaultMessage
            }

            error.isUnprocessableEntity -> {
                // For 422 only the HTTP status message is parsed, not the body.
                val message = errorParser.parse((exception as HttpException).message())
                val defaultMessage = resourceManager.dispatchMessage(exception)
                message?.messageOrDefault(defaultMessage) ?: defaultMessage
            }

            error.isHttpException -> {
                // Only the parsed error field is used; if parsing fails it falls back to the
                // generic text.
                apiErrorParser.parse((exception as HttpException).message())?.error
                    ?: resourceManager.dispatchMessage(exception)
            }

            else -> resourceManager.dispatchMessage(exception)
        }
    }

    private fun setupAgentData(agent: Agent) {
        // Null name and legal address become empty strings; the other fields are passed on as they
        // are.
        binding.editSupplierName.setText(agent.name ?: "")
        binding.editComment.setText(agent.note)
        binding.editSupplierBin.setText(agent.bin)
        binding.editSupplierFullName.setText(agent.legalName)
        binding.editSupplierLegalAddress.setText(agent.legalAddress ?: "")
        binding.editSupplierCurrentAddress.setText(agent.actualAddress)
        binding.editSupplierType.setText(agent.legalType.nameResId())
        // Stores the loaded type so that a later submit sends it unless the user changes it.
        viewModel.selectedLegalType = agent.legalType
        // The country is derived from the stored phone number rather than kept separately.
        val country = PhoneFormattingUtils.getCountryEnumByNumber(agent.phone)
        setupCountry(country)
        // Reads viewModel.country.value after setupCountry has saved the derived country, so these
        // two calls must stay in this order.
        binding.inputPhone.editText().setMask(viewModel.country.value, agent.phone ?: "")
    }

    private fun setupCountry(country: CountryEnum) {
        // Keeps the visible prefix, the phone input's country and the view model's saved country
        // in step.
        binding.countryCode.text = getString(R.string.plus_with_value, country.countryCode)
        binding.inputPhone.setCountry(country)
        viewModel.saveSelectedCountry(country)
    }

    private fun scrollToNextEditText(scrollY: Int) {
        binding.nestedScrollView.smoothScrollTo(0, scrollY)
    }

    private fun loading(isLoading: Boolean) {
        // The button is disabled while a request runs, so repeated taps cannot start a second
        // save.
        binding.btnCreate.isEnabled = !isLoading
        binding.loadingLayout.parentFrameLayout.isVisible = isLoading
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so nothing holds views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    interface SupplierSubmission {
        fun onSupplierCreated(agent: Agent)
        fun onSupplierEdited(agent: Agent) {}
    }

    companion object {
        /**
         * The listener is held only in a field, not in arguments; a re-created dialog takes its
         * host activity or parent fragment instead.
         */
        fun newInstance(supplierSubmission: SupplierSubmission): CreateSupplierBottomModalDialog {
            return CreateSupplierBottomModalDialog().apply {
                this.supplierSubmission = supplierSubmission
            }
        }

        /**
         * A null agent adds no arguments and gives a blank create form.
         */
        fun newInstance(agent: Agent?): CreateSupplierBottomModalDialog {
            return CreateSupplierBottomModalDialog().apply {
                if (agent != null) {
                    // The key strings here must match whatever reads these arguments; a changed
                    // key is silently ignored.
                    arguments = bundleOf("supplierObjectToEdit" to agent)
                }
            }
        }

        fun newInstance(agentId: Long): CreateSupplierBottomModalDialog {
            return CreateSupplierBottomModalDialog().apply {
                // Unlike the other variants, this one always sets arguments, even for an id of 0.
                arguments = bundleOf("supplierId" to agentId)
            }
        }

        fun newInstance(name: String?): CreateSupplierBottomModalDialog {
            return CreateSupplierBottomModalDialog().apply {
                // A null or empty name adds no arguments, so the name field starts blank.
                if (!name.isNullOrEmpty()) {
                    arguments = bundleOf("supplierName" to name)
                }
            }
        }
    }
}
