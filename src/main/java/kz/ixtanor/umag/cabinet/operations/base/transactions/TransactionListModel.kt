/*
 * Base model for date-filterable list tabs bound to a store LiveData. It adds observable total
 * amounts, an update flag and a posId for subclasses and their views.
 */
package kz.ixtanor.umag.cabinet.operations.base.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel
import kz.pelnera.android.umag.pojos.store.Store

abstract class TransactionListModel<T>(
        storeLiveData: LiveData<Store>
) : MainDateFilterableListTabModel<T>(storeLiveData) {

    val posId = MutableLiveData(-1L)

    /**
     * All three totals start at BigDecimal.ZERO, so observers see zero until a value is posted.
     */
    val totalAmountToBePaid = MutableLiveData(BigDecimal.ZERO)
    val totalAmountPaid = MutableLiveData(BigDecimal.ZERO)
    val totalAmount = MutableLiveData(BigDecimal.ZERO)
    val isTotalAmountUpdating = MutableLiveData(false)
}
