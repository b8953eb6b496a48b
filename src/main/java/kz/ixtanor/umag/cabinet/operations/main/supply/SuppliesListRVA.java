/*
 * Adapter that binds each Supply to the item layout. It also has two helpers: a diff callback that
 * matches rows by id and rebinds them when a displayed field changes, and a section callback that
 * starts a date header wherever the calendar day changes between neighbouring rows. The section
 * callback is built over the same list the adapter shows, so its positions match the adapter's
 * positions.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;

public class SuppliesListRVA extends SingleViewTypeDiffRVA<Supply, ItemSupplyBinding> {

    SuppliesListRVA(ObservableDiffArrayList<Supply> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_supply;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, ItemSupplyBinding binding, Supply supply) {
        binding.setSupply(supply);
    }

    public static class SupplyDiffCallback extends DiffCallback<Supply> {
        /**
         * These flags are overwritten on every areContentsTheSame call and only hold the outcome
         * of the last comparison.
         */
        boolean areSuppliersSame;
        boolean hasSameSupplierName;
        boolean haveSameStatuses;
        boolean haveSameTime;
        boolean haveSameAmount;
        boolean haveSameDebt;

        @Override
        protected boolean areItemsTheSame(Supply oldItem, Supply newItem) {
            // Identity is decided by id alone, so an edited supply keeps its row and is rebound
            // rather than removed and re-inserted.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(Supply oldItem, Supply newItem) {
            areSuppliersSame = ObjectUtils.equals(oldItem.getSupplierId(), newItem.getSupplierId());
            hasSameSupplierName = TextUtils.equals(oldItem.getSupplierName(), newItem.getSupplierName());
            haveSameStatuses = oldItem.getStatus() == newItem.getStatus();
            haveSameTime = ObjectUtils.equals(oldItem.getEditTime(), newItem.getEditTime());
            haveSameAmount = BigDecimalUtil.equals(oldItem.getAmount(), newItem.getAmount());
            haveSameDebt = BigDecimalUtil.equals(oldItem.getDebt(), newItem.getDebt());

            // All six fields must match for the row to be skipped; a change in any one of them,
            // for example only the debt, triggers a rebind.
            return areSuppliersSame
                    && hasSameSupplierName
                    && haveSameAmount
                    && haveSameStatuses
                    && haveSameTime
                    && haveSameDebt;
        }
    }

    public static class SuppliesSectionCallback implements CustomSectionItemDecoration.SectionCallback {
        protected final List<Supply> list;

        public SuppliesSectionCallback(List<Supply> list) {
            this.list = list;
        }

        @Override
        public boolean isSection(int position) {
            // -1 is RecyclerView's NO_POSITION, which the decoration can receive for views that
            // are not yet laid out or are being removed.
            if (position == -1) {
                return false;
            }
            // The first row always gets a header, because there is no previous row to compare it
            // with.
            if (position == 0) {
                return true;
            }
            return hasDifferentDateWithPreviousItem(position);
        }

        private boolean hasDifferentDateWithPreviousItem(int position) {
            Supply previousItem = list.get(position - 1);
            Supply currentItem = list.get(position);

            // One Calendar is reused for both dates, and the year is compared as well as the day
            // of the year. Day 45 of two different years therefore still starts a new section.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(previousItem.getDocTime());
            final int previousYear = calendar.get(Calendar.YEAR);
            final int previousDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            calendar.setTime(currentItem.getDocTime());
            final int currentYear = calendar.get(Calendar.YEAR);
            final int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

            return previousYear != currentYear || previousDayOfYear != currentDayOfYear;
        }

        @Override
        public CharSequence getSectionHeader(int position) {
            if (position == -1) {
                return null;
            }
            // The pattern gives the short weekday, the day number and the full month name,
            // upper-cased for the header.
            return DateFormats.withFormat("EEE, d MMMM").format(list.get(position).getDocTime()).toUpperCase();
        }
    }
}
