/*
 * Adapts the notification list to a single row layout, binding each row to its notification. It
 * also supplies two helpers used with the adapter. NotificationDiffCallback tells list updates
 * which rows are the same notification (by id) and whether their displayed fields changed.
 * SectionCallback tells the item decoration where a new day begins and what header text to draw.
 * The adapter and SectionCallback read the same list object, so headers follow the rows as the
 * list changes.
 */
package kz.ixtanor.umag.cabinet.organizations.main.notification;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.ItemNotificationBinding;
import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification;

public class PushNotificationListRVA extends SingleViewTypeDiffRVA<PushNotification, ItemNotificationBinding> {

    public PushNotificationListRVA(ObservableDiffArrayList<PushNotification> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemNotificationBinding binding, PushNotification item) {
        binding.setModel(item);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_notification;
    }

    /**
     * Both overloads return the same layout, so every position uses one view type.
     */
    @Override
    protected int getItemLayoutResId(int position) {
        return R.layout.item_notification;
    }

    public static class NotificationDiffCallback extends DiffCallback<PushNotification> {

        /**
         * These hold the results of the last comparison and are overwritten on every
         * areContentsTheSame call; only their combined value is returned.
         */
        boolean hasSameTitle;
        boolean hasSameBody;
        boolean hasSameReadState;
        boolean hasSameCreateTime;
        boolean hasSamePublishDate;

        @Override
        protected boolean areContentsTheSame(PushNotification oldItem, PushNotification newItem) {
            // Title and body are compared by calling equals on the old item's values, so those
            // must be non-null. The two dates go through ObjectUtils.equals instead.
            hasSameTitle = oldItem.getTitle().equals(newItem.getTitle());
            hasSameBody = oldItem.getBody().equals(newItem.getBody());
            hasSameReadState = oldItem.isRead() == newItem.isRead();
            hasSameCreateTime = ObjectUtils.equals(oldItem.getCreateTime(), newItem.getCreateTime());
            hasSamePublishDate = ObjectUtils.equals(oldItem.getPublishDate(), newItem.getPublishDate());

            return hasSameBody && hasSameTitle && hasSameReadState && hasSamePublishDate && hasSameCreateTime;
        }

        @Override
        protected boolean areItemsTheSame(PushNotification oldItem, PushNotification newItem) {
            // Two rows count as the same notification when their ids match; the old item's id must
            // be non-null for equals to be called.
            return oldItem.getId().equals(newItem.getId());
        }
    }

    public static class SectionCallback implements CustomSectionItemDecoration.SectionCallback {

        private final List<PushNotification> list;

        SectionCallback(List<PushNotification> list) {
            this.list = list;
        }

        /**
         * -1 means there is no position and gives no header. Row 0 always opens a section. Any
         * other row opens one only when its day differs from the row above. For example, two rows
         * on one day followed by a row on the next day get headers at positions 0 and 2.
         */
        @Override
        public boolean isSection(int position) {
            if (position == -1) {

                return false;

            } else {

                if (position == 0) {

                    return true;

                } else {

                    return hasDifferentDateWithPreviousItem(position);
                }
            }
        }

        // Compares only the calendar day of the publish dates
        private boolean hasDifferentDateWithPreviousItem(int position) {
            PushNotification previousItem = list.get(position - 1);
            PushNotification currentItem = list.get(position);

            // The pattern keeps only day, month and year, so two times on the same day format to
            // equal strings. The day is taken in the formatter's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("dd:MM:yyyy", Locale.FRENCH);

            final String prevItemDate = format.format(previousItem.getPublishDate());
            final String thisItemDate = format.format(currentItem.getPublishDate());

            return !prevItemDate.equals(thisItemDate);
        }

        @Override
        public CharSequence getSectionHeader(int position) {
            // -1 has no row, so no header text is produced.
            if (position == -1) {

                return null;

            } else {

                PushNotification item = list.get(position);

                // The header spells out the weekday, the day number, the month name and the year
                // of the row that opens the section.
                return DateFormats.withFormat("EEEE, d MMMM yyyy").format(item.getPublishDate());
            }
        }
    }
}
