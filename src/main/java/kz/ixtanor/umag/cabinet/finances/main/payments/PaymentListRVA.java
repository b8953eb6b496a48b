/*
 * Binds payments into list rows and splits the rows into daily sections, each with a per-day
 * total. The adapter looks up each payment's account name, expense type and author in maps handed
 * in by reference, so a row shows whatever those maps hold when it is bound. PaymentsDiffCallback
 * decides which rows stay the same and which changed when the list is updated.
 * PaymentsSectionCallback answers the decorator about where a new day starts, its header text and
 * its sum, reading the ordered list and a day-keyed sum map.
 */
package kz.ixtanor.umag.cabinet.finances.main.payments;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoratorWithSum;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.NumStringUtils;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.ItemPaymentBinding;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentCustomField;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class PaymentListRVA extends SingleViewTypeDiffRVA<Payment, ItemPaymentBinding> {
    /**
     * These are the caller's map instances, stored by reference, so refilling them elsewhere
     * changes what the next bind shows.
     */
    private HashMap<Long, String> accountsNameById;
    private EntityByIdMap<CustomFieldItem> paymentCustomFieldItems;
    private EntityByIdMap<PaymentCustomField> paymentCustomFields;
    private HashMap<Long, User> users;

    PaymentListRVA(ObservableDiffArrayList<Payment> arrayList,
                   EntityByIdMap<CustomFieldItem> paymentCustomFieldItems,
                   EntityByIdMap<PaymentCustomField> paymentCustomFields,
                   HashMap<Long, String> accountsNameById,
                   HashMap<Long, User> users) {
        super(arrayList);
        this.accountsNameById = accountsNameById;
        this.paymentCustomFieldItems = paymentCustomFieldItems;
        this.paymentCustomFields = paymentCustomFields;
        this.users = users;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder,
                                    ItemPaymentBinding binding, Payment model) {
        binding.setModel(model);
        // An account id absent from the map yields null, which leaves the account name empty.
        binding.tvAccountName.setText(accountsNameById.get(model.getAccountId()));
        PaymentCustomField paymentCustomField = paymentCustomFields.get(model.getId());
        // With a linked custom field, the expense type is the name of its custom field item;
        // otherwise it falls back to the string resource for the payment's type.
        if (paymentCustomFields != null && paymentCustomField != null) {
            CustomFieldItem customFieldItem = paymentCustomFieldItems.get(paymentCustomField.getCustomFieldItemId());
            binding.tvExpenseType.setText(customFieldItem.getName());
        } else {
            binding.tvExpenseType.setText(binding.tvExpenseType.getContext().getResources().getString(model.getType().nameResId()));
        }
        // Name and surname are trimmed and joined by one space; an unknown user id sets an empty
        // name, so a recycled row does not keep the previous user.
        User userInfo = users.get(model.getUserId());
        if (userInfo != null)
            binding.tvUserName.setText(String.format("%s %s", userInfo.getName().trim(), userInfo.getSurname().trim()));
        else
            binding.tvUserName.setText("");
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_payment;
    }

    public static class PaymentsDiffCallback extends DiffCallback<Payment> {
        /**
         * These hold the results of the latest areContentsTheSame call and are instance state
         * shared by every comparison this callback makes.
         */
        boolean hasSameAccount, hasSameAmount, hasSameComment, hasSameUser, hasSameDate;

        @Override
        protected boolean areItemsTheSame(@NonNull Payment oldItem,
                                          @NonNull Payment newItem) {
            // Identity is the payment id alone, so an edited payment keeps its row and only its
            // contents are compared.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(@NonNull Payment oldItem,
                                             @NonNull Payment newItem) {
            hasSameAccount = oldItem.getAccountId().equals(newItem.getAccountId());
            // Time and note use null-tolerant comparisons, and amounts go through
            // BigDecimalUtil.equals; all five checks must match for the contents to count as
            // unchanged.
            hasSameDate = Objects.equals(oldItem.getTime(), newItem.getTime());
            hasSameUser = oldItem.getUserId().equals(newItem.getUserId());
            hasSameAmount = BigDecimalUtil.equals(oldItem.getAmount(), newItem.getAmount());
            hasSameComment = TextUtils.equals(oldItem.getNote(), newItem.getNote());
            return hasSameAccount && hasSameDate && hasSameUser && hasSameAmount && hasSameComment;
        }
    }

    public static class PaymentsSectionCallback implements CustomSectionItemDecoratorWithSum.SectionCallback {
        private final List<Payment> list;
        private final Map<Long, BigDecimal> sumByDay;

        PaymentsSectionCallback(List<Payment> list, Map<Long, BigDecimal> sumByDay) {
            this.list = list;
            this.sumByDay = sumByDay;
        }

        @Override
        public boolean isSection(int position) {
            // NO_POSITION is never a section and the first row always starts one; a later row
            // starts one only when its day differs from the row above, so one header per day needs
            // the list ordered by time.
            if (position == RecyclerView.NO_POSITION)
                return false;
            else if (position == 0)
                return true;
            return hasDifferentDateWithPreviousItem(position);
        }

        /**
         * The year and the day of the year are compared, in the default time zone.
         */
        private boolean hasDifferentDateWithPreviousItem(int position) {
            Payment previousItem = list.get(position - 1);
            Payment currentItem = list.get(position);
            // For example, a previous item on day 365 of one year and a current item on day 1 of
            // the next differ, so a header is drawn; items at 09:00 and 18:00 of one day match and
            // share a section.
            Calendar calendarInstance = Calendar.getInstance();
            calendarInstance.setTime(previousItem.getTime());
            int previousYear = calendarInstance.get(Calendar.YEAR);
            int previousDate = calendarInstance.get(Calendar.DAY_OF_YEAR);
            calendarInstance.setTime(currentItem.getTime());
            return previousYear != calendarInstance.get(Calendar.YEAR)
                    || previousDate != calendarInstance.get(Calendar.DAY_OF_YEAR);
        }

        @Override
        public CharSequence getSectionHeader(int position) {
            if (position == RecyclerView.NO_POSITION) return null;
            // The pattern gives an abbreviated weekday, an unpadded day of month and the full
            // month name.
            return DateFormats.withFormat("EEE, d MMMM").format(list.get(position).getTime());
        }

        @Override
        public CharSequence getSumValue(int position) {
            if (position == RecyclerView.NO_POSITION) return null;
            // The currency's display name is appended after the formatted sum.
            String currencyName = CurrencyLiveData.getInstance().getValue().getDisplayName();
            // The sum key is the local day count, as DocumentHelper.calculateSumByDay keys
            // sumByDayMap, so it names the same day as the header.
            long millis = list.get(position).getTime().getTime();
            // Adding the zone offset before dividing turns UTC millis into a local day number.
            // With a +6 h offset, 9·86 400 000 + 82 800 000 ms (23:00 UTC, day 9) plus 21 600 000
            // gives 882 000 000 ms, which is day 10, where plain division would give 9.
            long time = TimeUnit.MILLISECONDS.toDays(millis + TimeZone.getDefault().getOffset(millis));
            // A day with no entry in the map shows a fixed placeholder text instead of a sum.
            if (sumByDay.get(time) == null) return "пересчет";
            return NumStringUtils.formattedAmount(sumByDay.get(time)) + " " + currencyName;
        }
    }
}
