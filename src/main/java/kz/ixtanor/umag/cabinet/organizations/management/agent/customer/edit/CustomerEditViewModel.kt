/*
 * Backs the create-or-edit customer screen by seeding a CustomerEditModel and sending it to
 * AgentRepository. Construction runs three steps in order: read the stored country, apply any
 * customer passed in the intent, then copy its legal type. submitNewCustomer picks create or edit
 * from model.isEditMode. Each path logs an analytics event and sets shouldClose only when the
 * response succeeds. onCleared clears the repository's callbacks.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.extensions.dataStore
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.phone.CountryEnum
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

class CustomerEditViewModel(
    application: Application, intent: Intent
) : AndroidViewModel(application) {

    @JvmField
    var model = CustomerEditModel()

    private val repository = AgentRepository(application)
    private val events = AnalyticParamsEvent.WithoutEventName()

    init {
        // The model shares the repository's loading state, so the UI sees request progress.
        model.loadingState = repository.loadingState

        initDefaultCountry()
        processIntent(intent)
        setAgentTypes()
    }

    private fun initDefaultCountry() {
        // Blocks the calling thread until the data store gives its first value.
        val textCountry = runBlocking {
            getApplication<Application>().dataStore.data.map {
                it[Keys.DataStorePreferenceKeys.COUNTRY_NAME]
            }.first()
        }
        if (textCountry == null) {
            model.country.value = CountryEnum.KZ
        } else {
            // valueOf throws IllegalArgumentException if the stored text matches no CountryEnum
            // name.
            model.country.value = CountryEnum.valueOf(textCountry)
        }
    }

    private fun processIntent(intent: Intent) {
        if (!intent.hasExtra("customerEdit"))
            return
        // A present but null extra leaves the model untouched.
        val customer = intent.getSerializableExtra("customerEdit") as Agent?
        customer?.let { model.stripCustomer(it) }
    }

    /**
     * Runs after processIntent so that it reads the customer the intent handed to the model.
     */
    private fun setAgentTypes() {
        if (model.isEditMode.value!!) {
            model.legalType.value = model.customer.legalType
        }
    }

    fun submitNewCustomer(restore: Boolean) {
        // isEditMode must hold a value here. The restore flag only matters when editing.
        if (model.isEditMode.value!!) submitEdition(restore) else submitCreation()
    }

    private fun submitCreation() {
        val customer = model.assembleNewCustomer()
        editSaveClickedEvent(customer.name, "supplier_created", "created_click")

        // The event is sent before the request, so it is logged even if creation fails. On failure
        // the screen stays open.
        repository.createAgent(customer) response_@{ response ->
            if (!response.isSuccessful) return@response_

            model.customer = response.body()

            model.shouldClose.value = true
        }
    }

    private fun submitEdition(restore: Boolean) {
        val customer = model.assembleCustomer()
        // restore set to true clears the deleted flag, so saving also brings back a deleted
        // customer.
        if (restore) customer.isDeleted = false

        editSaveClickedEvent(customer.name, "supplier_edited", "edit_click")

        repository.editAgent(customer) response_@{ response ->
            if (!response.isSuccessful) return@response_

            model.shouldClose.value = true
        }
    }

    private fun editSaveClickedEvent(
        name: String,
        nameButton: String,
        eventName: String
    ) {
        // Every event sets the page parameter to "customer_returns". Only the button name,
        // supplier name and event name vary.
        events.addParam("name_button", nameButton)
            .addParam("name_supplier", name)
            .addParam("page", "customer_returns")
            .pushEvent(eventName)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the repository's callbacks when the view model is finished, so a late create or
        // edit reply does not reach the model.
        repository.clearCallbacks()
    }

}
