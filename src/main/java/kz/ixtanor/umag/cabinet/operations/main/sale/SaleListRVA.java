/*
 * Adapter for the wholesale sale list. Each row binds a Sale to item_wholesale and reports a long
 * press to the delete listener. SectionCallback reads the same list to split rows into dated
 * sections, placing a header at the first row and wherever the calendar date changes, and showing
 * the date and the period amount. WholesaleDiffCallback decides by id whether two rows are the
 * same sale and by six fields whether a row must be rebound.
 */
package kz.ixtanor.umag.cabinet.operations.main.sale;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.extensions.BigDecimalExtKt;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemWholesaleBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;

public class SaleListRVA extends SingleViewTypeDiffRVA<Sale, ItemWholesaleBinding> {

    public final OnDeleteWholesaleListener listener;

    SaleListRVA(ObservableDiffArrayList<Sale> items, OnDeleteWholesaleListener listener) {
        super(items);

        this.listener = listener;
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_wholesale;
    }

    /**
     * Both overloads return the same layout, so every row uses one view type.
     */
    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.item_wholesale;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemWholesaleBinding binding, Sale item) {
        binding.setModel(item);
        // The listener receives the item bound at this moment, and returning true consumes the
        // long press so no ordinary click follows it.
        binding.getRoot().setOnLongClickListener(v -> {
            listener.onDelete(item);
            return true;
        });
    }

    public static class SectionCallback implements CustomSectionItemDecoration.SectionCallback {

        /**
         * Stored as given, without a copy, so section checks see later changes made to this same
         * list.
         */
        private final List<Sale> list;

        SectionCallback(List<Sale> list) {
            this.list = list;
        }

        @Override
        public boolean isSection(int pos) {
            // NO_POSITION marks a view with no adapter position, so it neither starts a section
            // nor gets a header or details.
            if (pos == RecyclerView.NO_POSITION) {
                return false;
            }

            if (pos == 0) {
                return true;
            }

            //check if item has different dates with previous item
            return hasDifferentDateWithPreviousItem(pos);
        }

        // returns true if prev item has a different calendar date
        private boolean hasDifferentDateWithPreviousItem(int pos) {
            // The day of year and the year are compared, so 5 March followed by 5 April starts a
            // new section. One Calendar is reused for both dates.
            Sale prevItem = list.get(pos - 1);
            Sale currentItem = list.get(pos);

            // Calendar.getInstance uses the default time zone, so a sale near midnight is grouped
            // by its local date on the device.
            Calendar prevCalendar = Calendar.getInstance();
            prevCalendar.setTime(prevItem.getTime());

            int prevDayOfYear = prevCalendar.get(Calendar.DAY_OF_YEAR);
            int prevYear = prevCalendar.get(Calendar.YEAR);
            prevCalendar.setTime(currentItem.getTime());

            int currentDayOfYear = prevCalendar.get(Calendar.DAY_OF_YEAR);
            int currentYear = prevCalendar.get(Calendar.YEAR);

            // For example, 31 December 2019 (day 365) followed by 1 January 2020 (day 1) differ in
            // both values, and 1 February 2019 followed by 1 February 2020 share day 32 but differ
            // in year, so each pair starts a new section.
            return prevDayOfYear != currentDayOfYear || prevYear != currentYear;
        }

        //for example, Sunday, 16 June 2019
        @Override
        public CharSequence getSectionHeader(int pos) {
            if (pos == RecyclerView.NO_POSITION) {
                return null;
            }

            return DateFormats.withFormat("EEEE, d MMMM yyyy").format(list.get(pos).getTime());
        }

        //amount for the period, grouped by spaces, with currency
        @Override
        public CharSequence getSectionDetails(int pos) {
            if (pos == RecyclerView.NO_POSITION) {
                return null;
            }

            // The amount comes from the sale at pos itself, so the details show whatever
            // getAmountForPeriod holds on that row.
            return BigDecimalExtKt.formatGroupBySpace(list.get(pos).getAmountForPeriod(), list.get(pos).getCurrency());
        }
    }

    public static class WholesaleDiffCallback extends DiffCallback<Sale> {
        //to indicate item views need to be changed or not
        boolean haveSameUser,
                haveSameCashier,
                haveSameTime,
                haveSameAccount,
                haveSameAmount,
                haveSameDebt;

        @Override
        protected boolean areItemsTheSame(Sale oldItem, Sale newItem) {
            // The old item's id must not be null, since equals is called on it; two sales with
            // equal ids count as one row even when their other fields differ.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(Sale oldItem, Sale newItem) {
            // Each flag is overwritten on every comparison, so after a call they describe only the
            // last pair of sales compared.
            haveSameUser = ObjectUtils.equals(oldItem.getUserId(), newItem.getUserId());
            haveSameCashier = ObjectUtils.equals(oldItem.getCashierId(), newItem.getCashierId());
            haveSameTime = ObjectUtils.equals(oldItem.getTime(), newItem.getTime());
            haveSameAccount = ObjectUtils.equals(oldItem.getAccountName(), newItem.getAccountName());
            haveSameAmount = ObjectUtils.equals(oldItem.getAmount(), newItem.getAmount());
            haveSameDebt = BigDecimalUtil.equals(oldItem.getDebt(), newItem.getDebt());

            // A difference in any one of the six fields makes the row rebind.
            return haveSameUser && haveSameCashier && haveSameTime &&
                    haveSameAccount && haveSameAmount && haveSameDebt;
        }
    }

    public interface OnDeleteWholesaleListener {
        /**
         * Called from the long-press handler with the sale of the pressed row.
         */
        void onDelete(Sale item);
    }
}
