/*
 * Binds supply returns to rows and provides two helpers for the list. The section callback puts a
 * date header before the first row and before each row whose document day differs from the row
 * above, and the diff callback matches rows by return id and compares the fields a row shows. The
 * adapter and the section callback are given the same list by the fragment, so their positions
 * agree; headers are only correct while that list stays sorted by document time, as the view model
 * does.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply_return;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
import kz.ixtanor.umag.cabinet.operations.databinding.ItemReturnSupplyBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;

public class ReturnSuppliesListRVA
        extends SingleViewTypeDiffRVA<ReturnSupply, ItemReturnSupplyBinding> {

    ReturnSuppliesListRVA(ObservableDiffArrayList<ReturnSupply> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_return_supply;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingHolder holder, ItemReturnSupplyBinding viewBinding, ReturnSupply returnSupply) {
        viewBinding.setSupply(returnSupply);
    }


    public static class SuppliesSectionCallback implements CustomSectionItemDecoration.SectionCallback {
        final protected List<ReturnSupply> list;

        public SuppliesSectionCallback(List<ReturnSupply> list) {
            this.list = list;
        }

        @Override
        public boolean isSection(int position) {
            // NO_POSITION is given for views not bound to an adapter position; such a view gets no
            // header.
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            // The first row has no previous row, so it always opens a section; this also keeps
            // position - 1 from reaching -1.
            if (position == 0) {
                return true;
            }
            return hasDifferentDateWithPreviousItem(position);
        }

        private boolean hasDifferentDateWithPreviousItem(int position) {
            ReturnSupply preReturnSupply = list.get(position - 1);
            ReturnSupply returnSupply = list.get(position);
            Calendar preCalendar = Calendar.getInstance();
            preCalendar.setTime(preReturnSupply.getSupplyReturn().getDocumentTime());
            int preDay = preCalendar.get(Calendar.DAY_OF_YEAR);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(returnSupply.getSupplyReturn().getDocumentTime());
            int day = calendar.get(Calendar.DAY_OF_YEAR);
            // Day of year alone can repeat: day 36 of one year and day 36 of the next are equal,
            // so the year is compared too. Calendar.getInstance uses the device's default time
            // zone, so day boundaries are local.
            return preDay != day || preCalendar.get(Calendar.YEAR) != calendar.get(Calendar.YEAR);
        }

        @Override
        public CharSequence getSectionHeader(int position) {
            if (position == RecyclerView.NO_POSITION) {
                return null;
            }
            // The pattern gives weekday, day and month name, uppercased, with no year, so the same
            // date in two years yields the same header text.
            return DateFormats.withFormat("EEE, d MMMM").format(list.get(position)
                    .getSupplyReturn().getDocumentTime()).toUpperCase();
        }
    }

    public static class SupplyDiffCallback extends DiffCallback<ReturnSupply> {
        /**
         * These flags are overwritten on every areContentsTheSame call, so they only hold the
         * result of the last comparison.
         */
        boolean hasSameSupplierName;
        boolean areSuppliersSame;
        boolean haveSameAmount;
        boolean haveSameStatuses;
        boolean haveUserId;
        boolean haveSameNote;
        boolean haveSamePaidAmount;

        @Override
        protected boolean areItemsTheSame(ReturnSupply oldItem, ReturnSupply newItem) {
            // Rows count as the same item when their return ids are equal, even if other fields
            // changed.
            return oldItem.getSupplyReturn().getId().equals(newItem.getSupplyReturn().getId());
        }

        @Override
        protected boolean areContentsTheSame(ReturnSupply oldItem, ReturnSupply newItem) {
            hasSameSupplierName = TextUtils.equals(oldItem.getAdditionalData().getSupplierName(),
                    newItem.getAdditionalData().getSupplierName());
            areSuppliersSame = ObjectUtils.equals(oldItem.getSupplyReturn().getAgentId(),
                    newItem.getSupplyReturn().getAgentId());
            haveSameStatuses = oldItem.getSupplyReturn().getProvided() == newItem.getSupplyReturn().getProvided();
            haveUserId = ObjectUtils.equals(oldItem.getSupplyReturn().getUserId(),
                    newItem.getSupplyReturn().getUserId());
            haveSameAmount = BigDecimalUtil.equals(oldItem.getSupplyReturn().getAmount(),
                    newItem.getSupplyReturn().getAmount());
            haveSameNote = TextUtils.equals(oldItem.getSupplyReturn().getNote(), newItem.getSupplyReturn().getNote());
            haveSamePaidAmount = BigDecimalUtil.equals(oldItem.getAdditionalData().getPayedAmount(),
                    newItem.getAdditionalData().getPayedAmount());

            // All seven checks must hold; if any one differs, the row is treated as changed and
            // rebound.
            return areSuppliersSame && hasSameSupplierName && haveSameAmount && haveSameStatuses
                    && haveUserId && haveSameNote && haveSamePaidAmount;
        }
    }
}
