/*
 * Binds each cancelled product into item_cancelled_product and provides two helpers for the list.
 * The section callback tells CustomSectionItemDecoration where a new calendar day starts and what
 * header text to draw. The diff callback tells the list which items are the same entry and whether
 * their shown fields changed.
 */
package kz.ixtanor.umag.cabinet.operations.main.cancelled_products;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemCancelledProductBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct;

public class CancelledProductsRVA extends SingleViewTypeDiffRVA<CancelledProduct, ItemCancelledProductBinding> {

    public CancelledProductsRVA(ObservableDiffArrayList<CancelledProduct> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemCancelledProductBinding binding, CancelledProduct cancelledProduct) {
        // The whole product is set on the row binding, and the layout reads its fields from there.
        binding.setModel(cancelledProduct);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_cancelled_product;
    }

    public static class CancelledSectionCallback implements CustomSectionItemDecoration.SectionCallback {

        /**
         * The adapter's list, not a copy, so positions asked for by the decoration match the
         * adapter's items.
         */
        private final List<CancelledProduct> list;

        CancelledSectionCallback(List<CancelledProduct> list) {
            this.list = list;
        }

        @Override
        public boolean isSection(int position) {
            // An unattached view yields NO_POSITION, and no header is drawn for it.
            if (position == RecyclerView.NO_POSITION) return false;
            // The first item always starts a section; every later item does so only when its day
            // differs from the item before it. Headers group items by day only when same-day items
            // sit next to each other in the list.
            if (position == 0) return true;
            return hasDifferentDateWithPreviousItem(position);
        }

        private boolean hasDifferentDateWithPreviousItem(int position) {
            // Only called for a position of 1 or more, so the previous item always exists.
            CancelledProduct previousSale = list.get(position - 1);
            CancelledProduct currentSale = list.get(position);

            //get date of previous item
            Calendar cal = Calendar.getInstance();
            // One Calendar, in the default time zone, is reused for both items; each setTime
            // replaces the earlier value.
            cal.setTime(previousSale.getEditTime());
            int previousSaleYear = cal.get(Calendar.YEAR);
            int previousSaleDay = cal.get(Calendar.DAY_OF_YEAR);

            //get date of item at position (current item)
            cal.setTime(currentSale.getEditTime());
            int saleYear = cal.get(Calendar.YEAR);
            int saleDay = cal.get(Calendar.DAY_OF_YEAR);

            // Both day-of-year and year are compared. Day 365 followed by day 1 differs by day.
            // Day 40 in two different years differs only by year and still starts a new section.
            return previousSaleDay != saleDay || previousSaleYear != saleYear;
        }

        @Override
        public CharSequence getSectionHeader(int position) {
            if (position == RecyclerView.NO_POSITION) return null;
            // The header is the item's edit time in the pattern "EEEE, d MMMM yyyy".
            return DateFormats.withFormat("EEEE, d MMMM yyyy").format(list.get(position).getEditTime());
        }
    }

    public static class CancelledProductDiffCallback extends DiffCallback<CancelledProduct> {

        /**
         * These flags are overwritten on every areContentsTheSame call and hold only the last
         * comparison.
         */
        private boolean haveSameName;
        private boolean haveSameTime;
        private boolean haveSameCashier;
        private boolean haveSameAmount;
        private boolean haveSameAccount;

        @Override
        protected boolean areContentsTheSame(CancelledProduct oldItem, CancelledProduct newItem) {
            // Contents count as equal only when product name, edit time, cashier, quantity and
            // account name all match. Any difference redraws the row.
            haveSameName = oldItem.getProductDetail().getProduct().getName()
                    .equals(newItem.getProductDetail().getProduct().getName());
            haveSameTime = oldItem.getEditTime().equals(newItem.getEditTime());
            haveSameCashier = oldItem.getCashierName().equals(newItem.getCashierName());
            // Quantities are compared through BigDecimalUtil.equals, not BigDecimal.equals.
            haveSameAmount = BigDecimalUtil.equals(oldItem.getQuantity(), newItem.getQuantity());
            haveSameAccount = oldItem.getAccountName().equals(newItem.getAccountName());
            return haveSameName && haveSameTime && haveSameCashier && haveSameAmount && haveSameAccount;
        }

        @Override
        protected boolean areItemsTheSame(CancelledProduct oldItem, CancelledProduct newItem) {
            // Two entries are the same item when their ids are equal, whatever their other fields.
            return oldItem.getId().equals(newItem.getId());
        }
    }
}
