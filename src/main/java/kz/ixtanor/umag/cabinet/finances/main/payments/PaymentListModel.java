/*
 * Holds the state behind the payments list tab. This includes the date filter, the period label,
 * the per-day sums and the formatted total. It also holds the lookup maps that the adapter reads
 * for account names, expense types and user names. The view model clears and refills these maps
 * and the list in place after each load, so any holder of the same instances sees the new data.
 */
package kz.ixtanor.umag.cabinet.finances.main.payments;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.HashMap;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.NumStringUtils;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentCustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class PaymentListModel extends MainDateFilterableListTabModel<Payment> {
    /**
     * Keyed by local day count since the epoch, the same key PaymentsSectionCallback.getSumValue
     * computes for a row, and observable so bound views react to refills.
     */
    public ObservableMap<Long, BigDecimal> sumByDayMap = new ObservableArrayMap<>();
    public MutableLiveData<String> filterPeriod;
    public AmountEditor totalAmount;
    public HashMap<Long, String> accountsNameById;
    public EntityByIdMap<PaymentCustomField> paymentCustomFields;
    public EntityByIdMap<CustomFieldItem> paymentCustomFieldItems;
    public HashMap<Long, User> users;

    PaymentListModel(LiveData<Store> store) {
        super(store);
        filterPeriod = new MutableLiveData<>();
        totalAmount = new AmountEditor();
        accountsNameById = new HashMap<>();
        paymentCustomFields = new EntityByIdMap<>();
        paymentCustomFieldItems = new EntityByIdMap<>();
        users = new HashMap<>();
    }

    @Override
    protected DiffCallback<Payment> getDiffCallback() {
        return new PaymentListRVA.PaymentsDiffCallback();
    }

    @Override
    public void setInitialFilterValues() {
        super.setInitialFilterValues();
        // The default range is the current month, from the first day at morning midnight to the
        // last day at evening midnight; account names from a previous load are dropped with it.
        fromDate.set(TimeUtils.getFirstDayOfMonth(TimeUtils.getAmMidnight()));
        toDate.set(TimeUtils.getLastDayOfMonth(TimeUtils.getPmMidnight()));
        if (accountsNameById != null)
            accountsNameById.clear();
    }

    /**
     * Uses postValue, so the view model can call it from its processing thread; the amount is
     * formatted to a display string before posting.
     */
    public void setTotalAmount(BigDecimal amount) {
        totalAmount.postValue(NumStringUtils.formattedAmount(amount));
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setFilterPeriod(String totalPeriod) {
        if (filterPeriod != null)
            filterPeriod.setValue(totalPeriod);
    }
}
