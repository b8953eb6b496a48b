/*
 * Backs the create-or-edit supplier dialog. On construction it gets a strategy from the factory
 * based on the saved state, loads the starting supplier through it and republishes every response
 * on setupSupplierFlow. A successful load replaces the held supplier, and a supplier without an id
 * also gets the stored country preselected. On submit, checkCredentials flags an empty name
 * through showError; otherwise it writes the form fields into that held supplier and hands it to
 * the strategy, whose responses go to supplierCreatedFlow. Editing mode and the result message
 * both come from the strategy chosen in init.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.countryNameFlow
import kz.pelnera.android.umag.extensions.editCountryName
import kz.pelnera.android.umag.utils.phone.CountryEnum
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils
import kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.AgentStrategy
import kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.SupplierStrategyFabric
import kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.create.CreateSupplierStrategy
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

class CreateSupplierViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {

    private val repository: AgentRepository = AgentRepository(getApplication())
    private val supplierStrategyFabric by lazy { SupplierStrategyFabric(repository) }
    /**
     * This is only a placeholder until init runs, because processSavedStateHandle replaces it with
     * the factory's strategy and every later call goes to that one.
     */
    private var supplierStrategy: AgentStrategy = CreateSupplierStrategy(repository)
    /**
     * Starts as an empty supplier-type agent and is swapped for the loaded one on a successful
     * setup response; the form later edits this instance in place.
     */
    internal var supplier: Agent = Agent(Agent.AgentType.SUPPLIER)
        private set

    private val _showError = MutableStateFlow(false)
    val showError = _showError.asStateFlow()

    /**
     * Both response flows start as Loading(false), so an observer gets a value before any load or
     * submit has happened.
     */
    internal val _supplierCreatedFlow = MutableStateFlow<Response<Agent>>(Response.Loading(false))
    val supplierCreatedFlow = _supplierCreatedFlow.asStateFlow()

    internal val _setupSupplierFlow = MutableStateFlow<Response<Agent>>(Response.Loading(false))
    val setupSupplierFlow = _setupSupplierFlow.asStateFlow()
    /**
     * Stays KZ unless a new supplier is loaded and a stored country name exists.
     */
    val country = MutableStateFlow(CountryEnum.KZ)

    var selectedLegalType: LegalType = LegalType.EMPTY

    init {
        processSavedStateHandle(savedStateHandle)
    }

    private fun processSavedStateHandle(savedStateHandle: SavedStateHandle) {
        supplierStrategy = supplierStrategyFabric.createAgentStrategy(savedStateHandle)
        viewModelScope.launch {
            // Every response, including loading and error ones, is forwarded to setupSupplierFlow;
            // only Success changes the held supplier.
            supplierStrategy.getSupplierFlow(savedStateHandle)
                .onEach { response ->
                    if (response is Response.Success) {
                        val agent = response.data
                        supplier = agent
                        // A supplier without id is a new one: preselect the stored country
                        if (agent.id == null) { initDefaultCountry() }
                    }
                }
                .collect { _setupSupplierFlow.value = it }
        }
    }

    private fun initDefaultCountry() {
        viewModelScope.launch {
            // Without a stored country (the flow gives "" then) it stays KZ. A stored name that is
            // not a CountryEnum constant makes valueOf throw.
            val savedCountry = getApplication<Application>().countryNameFlow().firstOrNull()
                ?.ifEmpty { null } ?: return@launch
            country.value = CountryEnum.valueOf(savedCountry)
        }
    }

    /**
     * Only persists the name for the next new supplier; the country flow itself is not changed
     * here.
     */
    fun saveSelectedCountry(selectedCountry: CountryEnum) {
        viewModelScope.launch {
            getApplication<Application>().editCountryName(selectedCountry.name)
        }
    }

    fun checkCredentials(
        supplierName: String,
        phoneNumber: String,
        comment: String,
        supplierBIN: String,
        supplierFullName: String,
        supplierLegalAddress: String,
        supplierCurrentAddress: String,
        selectedLegalType: LegalType
    ) {
        // The check uses isEmpty rather than isBlank, so a name of " " passes and is submitted.
        if (supplierName.isEmpty()) {
            enableError()
            return
        } else {
            // Clears an error shown by an earlier call once a non-empty name arrives.
            disableError()
        }
        // If formatting yields null, orEmpty below stores an empty phone on the supplier.
        val formattedPhoneNumber = PhoneFormattingUtils.getFormattedPhoneNumber(phoneNumber)
        createSupplier(
            assembleSupplier(
                supplierName = supplierName,
                phoneNumber = formattedPhoneNumber.orEmpty(),
                comment = comment,
                supplierBIN = supplierBIN,
                supplierFullName = supplierFullName,
                supplierLegalAddress = supplierLegalAddress,
                supplierCurrentAddress = supplierCurrentAddress,
                selectedLegalType = selectedLegalType
            )
        )
    }

    private fun assembleSupplier(
        supplierName: String,
        phoneNumber: String,
        comment: String,
        supplierBIN: String,
        supplierFullName: String,
        supplierLegalAddress: String,
        supplierCurrentAddress: String,
        selectedLegalType: LegalType
    ): Agent {
        // Mutates the held supplier rather than building a new Agent, so fields not set here, such
        // as the id of a loaded supplier, go along with the submission.
        return supplier.apply {
            this.name = supplierName
            this.phone = phoneNumber
            this.note = comment
            this.bin = supplierBIN
            this.legalName = supplierFullName
            this.legalAddress = supplierLegalAddress
            this.actualAddress = supplierCurrentAddress
            this.legalType = selectedLegalType
        }
    }

    private fun createSupplier(supplier: Agent) {
        viewModelScope.launch {
            // The strategy decides what submitting means; each emitted response replaces the value
            // of supplierCreatedFlow.
            supplierStrategy.submitAgentFlow(supplier)
                .collect { _supplierCreatedFlow.value = it }
        }
    }

    fun isEditingMode() = supplierStrategy.isEditingMode()

    fun resultMessageResId() = supplierStrategy.resultMessageResId()

    private fun enableError() { _showError.value = true }

    private fun disableError() { _showError.value = false }
}
