/*
 * Holds the LiveData state of the support screen, which the fragment and its layout binding share,
 * on top of StoreChangeAwareModel. photoUrl starts explicitly at null, and the other fields start
 * with no value. The fragment treats questionMessageError and requestResult as one-shot events and
 * clears them after handling.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.pelnera.android.umag.base.model.StoreChangeAwareModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileIconProperties

class TechSupportModel(storeLiveData: LiveData<Store>): StoreChangeAwareModel(storeLiveData) {
    val supportCompanyName = MutableLiveData<String>()
    val supportCompanyPhoneNumber = MutableLiveData<String>()
    val managerFullName = MutableLiveData<String?>()
    val managerPhoneNumber = MutableLiveData<String?>()
    val managerCity = MutableLiveData<String?>()
    val questionMessage = MutableLiveData<String?>()
    val questionMessageError = MutableLiveData<String>()
    val requestResult = MutableLiveData<Boolean>()
    val photoUrl = MutableLiveData<ProfileIconProperties?>(null)
}
