/*
 * Backs the tech-support tab. On creation and on every store change, it requests the current
 * support office and the assigned manager from the repository and copies the results into the
 * model's observable fields. It also sends the user's question and reports success or failure
 * through the model's request result.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs.support

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.view_model.StoreChangeAwareViewModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.DataStoreManager
import kz.ixtanor.umag.cabinet.pojo.support.QuestionRequest
import kz.ixtanor.umag.cabinet.repositories.TechSupportRepository

class TechSupportViewModel constructor(
    application: Application,
    storeLiveData: LiveData<Store>
): StoreChangeAwareViewModel<TechSupportModel>(storeLiveData) {

    private val repository by lazy { TechSupportRepository(application) }
    private val dataStoreManager by lazy { DataStoreManager.App(application) }

    /**
     * Binds the model's loading indicator to the repository's state before the first requests are
     * fired.
     */
    init {
        model.setLoadingState(repository.loadingState)
        loadData()
    }

    /**
     * False when the message is null or empty; a message of only spaces still counts as valid.
     */
    fun isMessageValid() =
        model.questionMessage.value?.isNotEmpty() == true

    override fun getModel(storeLiveData: LiveData<Store>) =
        TechSupportModel(storeLiveData)

    override fun onStoreChanged() = loadData()

    private fun loadData() {
        loadCurrentTechSupport()
        loadTechInfo()
    }

    private fun loadCurrentTechSupport() {
        repository.getCurrentTechSupport {
            val body = it.body()

            // A null body leaves the previous office values untouched, unlike loadTechInfo, which
            // clears its fields.
            body?.let {
                model.supportCompanyName.value = body.officeName
                model.supportCompanyPhoneNumber.value = body.officeContactNumber
                model.managerCity.value = body.company.actualAddress
            }
        }
    }

    private fun loadTechInfo() {
        repository.getTechSupport {
            val body = it.body()

            // With a null body every manager field is set to null.
            model.photoUrl.value = body?.photoInfo
            model.managerFullName.value = body?.fullName
            model.managerPhoneNumber.value = body?.phoneNumber
        }
    }

    fun sendQuestion() {
        // The phone number is read inside the coroutine, passing its scope to the data store
        // manager.
        viewModelScope.launch {
            val questionRequest = QuestionRequest(
                dataStoreManager.userPhone(this),
                model.questionMessage.value
            )

            repository.sendQuestion(questionRequest) {
                val response = it.body()

                // Only the body decides the outcome: any response with a non-null body yields
                // true, otherwise false.
                if (response == null) {
                    model.requestResult.value = false
                } else {
                    model.requestResult.value = true
                }
            }
        }
    }

}
