/*
 * Backs the supplier create and edit screen through a SupplierEditModel that the UI reads. On
 * construction it fills the model in a fixed order: loading state, default country, Bundle
 * arguments, then the legal-type list. setAgentTypes runs last, so any supplier taken from the
 * Bundle has already reached the model. submitSupplier sends the assembled supplier to
 * AgentRepository as an edit or a create and writes the outcome into model.result.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.extensions.dataStore
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.phone.CountryEnum
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

class SupplierEditViewModel(application: Application, bundle: Bundle?) : AndroidViewModel(application) {

    private val repository = AgentRepository(application)

    @JvmField
    val model: SupplierEditModel = SupplierEditModel()

    init {
        model.loadingState = repository.loadingState

        initDefaultCountry()

        processBundle(bundle)

        setAgentTypes()
    }

    private fun initDefaultCountry() {
        // runBlocking holds the constructing thread until the preference store emits its first
        // value.
        val countryName = runBlocking {
            getApplication<Application>().dataStore.data.map { prefs ->
                prefs[Keys.DataStorePreferenceKeys.COUNTRY_NAME]
            }.first()
        }

        // A missing country name falls back to KZ. A stored name that matches no CountryEnum
        // constant makes valueOf throw.
        if (countryName == null) {
            model.country.value = CountryEnum.KZ
        } else {
            model.country.value = CountryEnum.valueOf(countryName)
        }
    }

    fun processBundle(bundle: Bundle?) {
        bundle?.run {

            // The three keys are checked separately, so one Bundle may carry several of them. If
            // supplierObjectToEdit holds null, return@run skips the supplierId and supplierName
            // checks.
            if (containsKey("supplierObjectToEdit")) {
                val supplier = getSerializable("supplierObjectToEdit") as Agent? ?: return@run
                model.stripSupplier(supplier)
            }

            if (containsKey("supplierId")) {
                val supplierId = getLong("supplierId")
                // The fetch is asynchronous. When its response arrives, it goes through
                // stripSupplier after any supplier already applied from the Bundle.
                repository.getAgentById(supplierId) { response ->
                    model.stripSupplier(response.body()!!)
                }
            }

            if (containsKey("supplierName")) {
                model.fullName.value = getString("supplierName")
            }
        }
    }

    private fun setAgentTypes() {
        val types = LegalType.values()

        model.legalTypes.value = types

        // In edit mode, the supplier's own legal type is preselected. A null type leaves
        // model.legalType as it was.
        if (model.isEditMode.value!!) {
            val supplier = model.supplier
            if (supplier.legalType != null)
                model.legalType.value = supplier.legalType
        }
    }

    fun submitSupplier() {
        if (model.isEditMode.value!!) submitEdition()
        else createSupplier()
    }

    fun createSupplier() {
        val subject = model.assembleSupplier()

        // Creation needs a selected store. Without one, nothing is sent and model.result stays
        // unchanged.
        if (LastSelectedStore.getInstance().value == null) return
        subject.storeId = LastSelectedStore.getInstance().value!!.id

        repository.createAgent(subject) { response ->
            model.result.value = response.body()
        }
    }

    private fun submitEdition() {
        val subject = model.assembleSupplier()

        // After an edit, result is set to the locally assembled supplier, not to a body from the
        // response.
        repository.editAgent(subject) {
            model.result.value = subject
        }
    }

    override fun onCleared() {
        super.onCleared()
        repository.clearCallbacks()
    }
}
