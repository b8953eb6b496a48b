/*
 * Holds the displayed account and its fields as LiveData. stripData replaces the account and
 * pushes its name, cash balance and allow-negative flag to observers in one call.
 */
package kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details

import androidx.lifecycle.MutableLiveData
import kz.pelnera.android.umag.base.model.BaseModel
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account
import java.math.BigDecimal

class AccountDetailsModel : BaseModel() {

    var account: Account? = null

    val accountName = MutableLiveData<String?>()
    val value = MutableLiveData<BigDecimal?>()
    val isNegativeAllowed = BooleanLiveData()

    fun stripData(account: Account) {
        this.account = account
        accountName.value = account.name
        value.value = account.cash
        isNegativeAllowed.value = account.isAllowNegative
    }
}
