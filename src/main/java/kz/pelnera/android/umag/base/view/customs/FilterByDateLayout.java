/*
 * Date-range filter widget built from preset buttons (yesterday, today, seven days ending today, a
 * calendar month), a pair of from/to fields edited through a date picker dialog, and arrows that
 * step a week or month range backwards or forwards. Presets and arrows go through updateSectionUI,
 * and picker edits go through a DateSetListener; both set the two Calendar fields that the rest of
 * the class reads. Listeners added with addOnRangeChangedListener receive those Calendars when a
 * preset or the show button is clicked, or when performShowClick is called. The picker works only
 * after setFragmentManager, and the first attach selects today.
 */
package kz.pelnera.android.umag.base.view.customs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.dialog.FilterDatePickerFragment;
import kz.pelnera.android.umag.utils.time.DateFormats;

public class FilterByDateLayout extends ConstraintLayout {

    /**
     * Bundle keys for the saved state. The listener key holds only the calendar the open picker
     * was editing.
     */
    public  static final String BUNDLE_CALENDAR_FROM = "bundle_calendar_from";
    public static final String BUNDLE_CALENDAR_TO = "bundle_calendar_to";
    public static final String BUNDLE_DATE_SET_LISTENER = "bundle_date_set_listener";
    private static final String BUNDLE_SUPER_STATE = "bundle_super_state";
    private static final String BUNDLE_SELECTED_SECTION = "bundle_selected_section";
    public static final String DIALOG_DATE_PICKER = "dialog_date_picker";

    private DateSetListener dateSetListener;
    private FragmentManager fragmentManager;
    private Button mButtonToday;
    private Button mButtonYesterday;
    private Button mButtonWeek;
    private Button mButtonMonth;
    private Button mButtonShow;
    private AppCompatEditText mEditTextFrom;
    private AppCompatEditText mEditTextTo;
    private AppCompatEditText mEditTextMonth;
    /**
     * Starts as today. onAttachedToWindow applies it unless restored state has already replaced
     * it.
     */
    private Section mSection = new Section(Section.sSECTION_TODAY);
    /**
     * The current range. Section changes replace these objects, while picker edits and the from/to
     * swap change them in place.
     */
    private Calendar mCalendarFrom;
    private Calendar mCalendarTo;
    /**
     * Stays true until the first attach or a restore, so a restored selection is not overwritten
     * with today.
     */
    private boolean initializeSection = true;
    private TextView mTextViewDividerFromTo;
    private ImageView mButtonShiftToLeft;
    private ImageView mButtonShiftToRight;
    private List<OnRangeChangedListener> mListenerList;
    /**
     * Highlighted preset button. It is null for a custom range and before any selection.
     */
    private Button mButtonChosenSection;
    /**
     * Read from the monthRangeMode XML attribute; when set, the month preset is forced and all
     * preset buttons are hidden.
     */
    private boolean monthRangeMode;
    /**
     * When false, the picker's maximum date and any arrow step are capped at the current moment.
     */
    private boolean canChooseFuture;

    /**
     * This constructor reads no XML attributes, so month mode and future dates both stay off.
     */
    public FilterByDateLayout(Context context) {
        super(context);
        init();
    }

    public FilterByDateLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilterByDateLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Stretches the range to whole days: from at 00:00:00 and to at 23:59:59. Milliseconds are
     * left as they were.
     */
    private static void updateCalendar(Calendar calendarFrom, Calendar calendarTo) {
        calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
        calendarFrom.set(Calendar.MINUTE, 0);
        calendarFrom.set(Calendar.SECOND, 0);
        calendarTo.set(Calendar.HOUR_OF_DAY, 23);
        calendarTo.set(Calendar.MINUTE, 59);
        calendarTo.set(Calendar.SECOND, 59);
    }

    /**
     * Caps a date at now. For example, a step right that lands next week becomes the current
     * moment, and the section is then rebuilt around it.
     */
    private static Date checkForFuture(Date date) {
        Date current = new Date();
        return date.after(current) ? current : date;
    }

    private void init(Context context, AttributeSet attrs) {
        // The attributes must be read before init inflates the layout, and the TypedArray is
        // recycled straight after.
        TypedArray styles = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FilterByDateLayout, 0, 0);
        monthRangeMode = styles.getBoolean(R.styleable.FilterByDateLayout_monthRangeMode, false);
        canChooseFuture = styles.getBoolean(R.styleable.FilterByDateLayout_canSelectFutureDate, false);
        styles.recycle();
        init();
    }

    /**
     * Inflation must come before the findViewById calls. The click lambdas read the calendar
     * fields only when clicked, so it is fine that the calendars are created after the listeners
     * are set.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_filter_date, this);
        initViews();
        initListeners();
        mCalendarFrom = Calendar.getInstance();
        mCalendarTo = Calendar.getInstance();
        mListenerList = new ArrayList<>();
    }

    private void initViews() {
        mEditTextFrom = findViewById(R.id.edit_text_from);
        mEditTextTo = findViewById(R.id.edit_text_to);
        mEditTextMonth = findViewById(R.id.edit_text_month);
        mButtonYesterday = findViewById(R.id.button_yesterday);
        mButtonToday = findViewById(R.id.button_today);
        mButtonWeek = findViewById(R.id.button_week);
        mButtonMonth = findViewById(R.id.button_month);
        mButtonShow = findViewById(R.id.button_show);
        mButtonShiftToLeft = findViewById(R.id.button_shift_to_left);
        mButtonShiftToRight = findViewById(R.id.button_shift_to_right);
        mTextViewDividerFromTo = findViewById(R.id.text_divider_from_to);

    }

    private void initListeners() {
        mButtonYesterday.setOnClickListener(view -> setSection(view, Section.sSECTION_YESTERDAY));
        mButtonToday.setOnClickListener(view -> setSection(view, Section.sSECTION_TODAY));
        mButtonWeek.setOnClickListener(view -> setSection(view, Section.sSECTION_WEEK));
        mButtonMonth.setOnClickListener(view -> setSection(view, Section.sSECTION_MONTH));

        // The lambda reads mCalendarFrom at click time, so it always sees the current object even
        // after updateSectionUI replaces it.
        mEditTextFrom.setOnClickListener(view -> showDatePickerDialog(mCalendarFrom));
        mEditTextTo.setOnClickListener(view -> showDatePickerDialog(mCalendarTo));
        mButtonShiftToLeft.setOnClickListener(view -> shift(SHIFT.LEFT));
        mButtonShiftToRight.setOnClickListener(view -> shift(SHIFT.RIGHT));
        mButtonShow.setOnClickListener(view -> onShowClicked());
    }

    private void setMode() {
        if (monthRangeMode)
            setMonthMode();
    }

    /**
     * The month is selected before the buttons are hidden. Because setSection also notifies the
     * listeners, they receive the month range straight away.
     */
    private void setMonthMode() {
        setSection(mButtonMonth, Section.sSECTION_MONTH);
        mButtonYesterday.setVisibility(GONE);
        mButtonToday.setVisibility(GONE);
        mButtonWeek.setVisibility(GONE);
        mButtonMonth.setVisibility(GONE);
    }

    /**
     * A new Section object is made for each click. Listeners are notified even when
     * onDateSectionClicked does nothing because the preset would give the same range.
     */
    private void setSection(View view, int section) {
        Section myNewSection = new Section(section);
        myNewSection.setSection(section);
        onDateSectionClicked(view, myNewSection);
        onShowClicked();
    }

    /**
     * <p>Initializes itself to display the current day.</p>
     * {@inheritDoc}
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initializeSection) {
            mSection.setSection(Section.sSECTION_TODAY);
            setNewSection(mButtonToday, mSection);
            initializeSection = false;
        }
        // Runs on every attach, so month mode is applied again after recreation.
        setMode();
    }

    /**
     * Does nothing without a fragment manager or while the week preset is active, because a week
     * range can only be moved with the arrows. The to-picker is limited to dates on or after the
     * from date; the from-picker has no lower limit (0).
     */
    private void showDatePickerDialog(Calendar calendar) {
        if (fragmentManager == null)
            return;
        if (mSection.isWeek())
            return;

        boolean isToDate = calendar == mCalendarTo;
        long earliestDate = isToDate ? mCalendarFrom.getTimeInMillis() : 0;
        dateSetListener = new DateSetListener(calendar, isToDate ? mEditTextTo : mEditTextFrom,
                mButtonChosenSection, mSection, mButtonShiftToLeft, mButtonShiftToRight);
        FilterDatePickerFragment pickerFragment = FilterDatePickerFragment.newInstance(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                earliestDate,
                dateSetListener);
        // The fragment's dialog exists only once it is shown.
        pickerFragment.showNow(fragmentManager, DIALOG_DATE_PICKER);
        // The picker can be limited only after showNow has created the fragment's dialog.
        DatePicker picker = pickerFragment.getDialog().getDatePicker();
        if (!canChooseFuture)
            picker.setMaxDate(new Date().getTime());
        if (isToDate)
            picker.setMinDate(mCalendarFrom.getTimeInMillis());
    }

    /**
     * Only the date parts change, so the time of day stays as it was. For example, a from date set
     * by a preset keeps 00:00 and a to date keeps 23:59. Targets that are not EditText are
     * ignored.
     */
    private void setCalendarTime(int year, int month, int dayOfMonth, Calendar calendar, View view) {
        if (view instanceof EditText) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            setFullTimeZoneWithoutMarkingsText(calendar, (EditText) view);
            swapCalendarIfNeeded(calendar);
        }
    }

    private void setFullTimeZoneWithoutMarkingsText(Calendar calendar, EditText editText) {
        editText.setText(DateFormats.withFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()));
    }

    /**
     * Only an edited from date can pass the to date, because the to-picker cannot go below from.
     * Example: with to on the 5th, picking the 10th as from gives from on the 5th at 00:00:00 and
     * to on the 10th at 23:59:59, and both fields are rewritten.
     */
    private void swapCalendarIfNeeded(Calendar calendar) {
        if (calendar == mCalendarFrom) {
            if (calendar.compareTo(mCalendarTo) > 0) {
                long from = mCalendarFrom.getTimeInMillis();
                mCalendarFrom.setTimeInMillis(mCalendarTo.getTimeInMillis());
                mCalendarTo.setTimeInMillis(from);
                updateCalendar(mCalendarFrom, mCalendarTo);
                setFullTimeZoneWithoutMarkingsText(mCalendarTo, mEditTextTo);
                setFullTimeZoneWithoutMarkingsText(mCalendarFrom, mEditTextFrom);
            }
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Unchanged ranges are skipped. The order matters: setNewSection compares the new section with
     * the old mSection to decide which fields to show, so mSection must be assigned after it.
     */
    private void onDateSectionClicked(View view, Section section) {
        if (isSameTime(section))
            return;
        unsetSelection(mButtonChosenSection);
        setNewSection(view, section);
        mSection = section;
    }

    /**
     * Steps from the end of the current range, then rebuilds the section around the result. The
     * arrows are visible only for week and month, so the day branch serves the week. Example: a
     * week ending on the 14th stepped left gives the 7th, and then the range 1st to 7th. For a
     * month, Calendar.add clamps the day, so 31 January plus one month lands in February.
     */
    private void shift(SHIFT shift) {
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTimeInMillis(mCalendarTo.getTimeInMillis());

        if (mSection.isMonth()) {
            tempCalendar.add(Calendar.MONTH, shift.getMonthShifting());
        } else tempCalendar.add(Calendar.DAY_OF_MONTH, shift.getWeekShifting());
        if (!canChooseFuture)
            tempCalendar.setTime(checkForFuture(tempCalendar.getTime()));
        updateSectionUI(mSection, tempCalendar.getTimeInMillis());
    }

    /**
     * Each listener receives the live Calendar objects, in the order the listeners were added.
     */
    private void onShowClicked() {
        if (mListenerList == null)
            return;
        for (int i = 0; i < mListenerList.size(); i++) {
            mListenerList.get(i).onChanged(mCalendarFrom, mCalendarTo);
        }
    }

    /**
     * For a custom range, the provider computes nothing and this returns false, so a custom range
     * never counts as the same.
     */
    private boolean isSameTime(Section section) {
        CalendarProvider provider = new CalendarProvider(section).invoke(0);
        if (provider.isProvided()) return false;
        Calendar from = provider.getCalendarFrom();
        Calendar to = provider.getCalendarTo();
        return from.getTimeInMillis() == mCalendarFrom.getTimeInMillis()
                && to.getTimeInMillis() == mCalendarTo.getTimeInMillis();
    }

    /**
     * The month field and the from/to fields are swapped only when moving into or out of month
     * relative to the current mSection. A custom range leaves the calendars and fields untouched.
     * Otherwise the calendars are replaced with the provider's new objects. Month shows the
     * default-locale month name and year, week shows dates only, and the day presets show date and
     * time.
     */
    private void updateSectionUI(Section wantedSection, long wantedMillis) {
        if (wantedSection.isMonth() && !mSection.isMonth()) {
            mEditTextMonth.setVisibility(VISIBLE);
            mEditTextFrom.setVisibility(GONE);
            mEditTextTo.setVisibility(GONE);
            mTextViewDividerFromTo.setVisibility(GONE);
        } else if (!wantedSection.isMonth() && mSection.isMonth()) {
            mEditTextMonth.setVisibility(GONE);
            mEditTextFrom.setVisibility(VISIBLE);
            mEditTextTo.setVisibility(VISIBLE);
            mTextViewDividerFromTo.setVisibility(VISIBLE);
        }

        setShiftButtonsVisibility(wantedSection.isMonth() || wantedSection.isWeek() ? VISIBLE : GONE);

        CalendarProvider provider = new CalendarProvider(wantedSection).invoke(wantedMillis);
        if (provider.isProvided()) return;

        if (wantedSection.isMonth()) {
            String month = provider.calendarFrom.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                    + " " + provider.calendarFrom.get(Calendar.YEAR);
            mEditTextMonth.setText(month);
        } else if (wantedSection.isWeek()) {
            String from = DateFormats.withFormat("yyyy-MM-dd").format(provider.getCalendarFrom().getTime());
            String to = DateFormats.withFormat("yyyy-MM-dd").format(provider.getCalendarTo().getTime());
            mEditTextFrom.setText(from);
            mEditTextTo.setText(to);
        } else {
            setFullTimeZoneWithoutMarkingsText(provider.getCalendarFrom(), mEditTextFrom);
            setFullTimeZoneWithoutMarkingsText(provider.getCalendarTo(), mEditTextTo);
        }

        mCalendarFrom = provider.getCalendarFrom();
        mCalendarTo = provider.getCalendarTo();
    }

    private void setShiftButtonsVisibility(int visibility) {
        mButtonShiftToRight.setVisibility(visibility);
        mButtonShiftToLeft.setVisibility(visibility);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The super state is wrapped in the Bundle, and onRestoreInstanceState unwraps it under
        // the same key.
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        bundle.putSerializable(BUNDLE_SELECTED_SECTION, mSection);
        bundle.putSerializable(BUNDLE_CALENDAR_FROM, mCalendarFrom);
        bundle.putSerializable(BUNDLE_CALENDAR_TO, mCalendarTo);
        // The listener holds this layout and its views, which cannot be serialized; only its
        // calendar is saved.
        bundle.putSerializable(BUNDLE_DATE_SET_LISTENER, dateSetListener == null ? null : dateSetListener.calendar);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // restoreState recomputes the calendars from now for the saved section. The saved
            // calendars are then assigned over them, so the saved range wins. They must be in
            // place before restoreListener compares against mCalendarFrom.
            restoreState((Section) bundle.getSerializable(BUNDLE_SELECTED_SECTION));
            mCalendarFrom = (Calendar) bundle.getSerializable(BUNDLE_CALENDAR_FROM);
            mCalendarTo = (Calendar) bundle.getSerializable(BUNDLE_CALENDAR_TO);
            initializeSection = false;
            Calendar listenerCalendar = (Calendar) bundle.getSerializable(BUNDLE_DATE_SET_LISTENER);
            // The listener is rebuilt without views, and restoreListener then supplies the current
            // ones.
            restoreListener(listenerCalendar == null ? null
                    : new DateSetListener(listenerCalendar, null, null, null, null, null));
            super.onRestoreInstanceState(bundle.getParcelable(BUNDLE_SUPER_STATE));
        } else super.onRestoreInstanceState(state);
    }

    /**
     * The saved calendar is a separate deserialized object, so the target field is chosen by time:
     * equal to from means the from field, and anything else means the to field.
     */
    private void restoreListener(DateSetListener dateSetListener) {
        if (dateSetListener == null) return;
        View view = dateSetListener.calendar.getTimeInMillis() == mCalendarFrom.getTimeInMillis() ?
                mEditTextFrom : mEditTextTo;
        dateSetListener.setView(view);
        dateSetListener.setButton(mButtonChosenSection);
        dateSetListener.setLeft(mButtonShiftToLeft);
        dateSetListener.setRight(mButtonShiftToRight);
        dateSetListener.setSection(mSection);
    }

    /**
     * A null section means nothing was saved. A custom range has no button, so setNewSection only
     * hides the arrows. An id outside 1 to 5 throws IllegalArgumentException.
     */
    private void restoreState(Section myNewSection) {
        if (myNewSection == null) return;
        switch (myNewSection.getSection()) {
            case Section.sSECTION_YESTERDAY:
                mButtonChosenSection = mButtonYesterday;
                break;
            case Section.sSECTION_TODAY:
                mButtonChosenSection = mButtonToday;
                break;
            case Section.sSECTION_WEEK:
                mButtonChosenSection = mButtonWeek;
                break;
            case Section.sSECTION_MONTH:
                mButtonChosenSection = mButtonMonth;
                break;
            case Section.sSECTION_RANGE:
                mButtonChosenSection = null;
                break;
            default:
                String exceptionMessage = String.format("selected section %d does not exist", myNewSection.getSection());
                throw new IllegalArgumentException(exceptionMessage);
        }
        setNewSection(mButtonChosenSection, myNewSection);
        mSection = myNewSection;
    }

    /**
     * Null is ignored, which covers a custom range or no selection yet.
     */
    private void unsetSelection(Button button) {
        if (button == null) return;
        button.setBackground(getResources().getDrawable(R.drawable.background_profit_and_loses_bt_normal_2));
        button.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * A preset on a Button highlights it and recomputes the range from now (0 means now). A custom
     * range only hides the arrows. A preset on a view that is not a Button does nothing.
     */
    private void setNewSection(View view, Section newSection) {
        if (view instanceof Button && !newSection.isRange()) {
            mButtonChosenSection = (Button) view;
            mButtonChosenSection.setBackground(getResources().getDrawable(R.drawable.background_profit_and_loses_bt_chosen_2));
            mButtonChosenSection.setTextColor(getResources().getColor(android.R.color.white));
            updateSectionUI(newSection, 0);
        } else if (newSection.isRange()){
            setShiftButtonsVisibility(View.GONE);
        }
    }

    /**
     * Duplicates are kept and called once each. Nothing is sent on adding; call performShowClick
     * to push the current range.
     */
    public void addOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        mListenerList.add(onRangeChangedListener);
    }

    public void performShowClick() {
        onShowClicked();
    }

    /**
     * Returns the live object. A holder sees picker edits but not a later preset, which replaces
     * the object.
     */
    public Calendar getFromDate() {
        return mCalendarFrom;
    }

    public Calendar getToDate() {
        return mCalendarTo;
    }

    /**
     * Serializable so it can be saved in the Bundle. It is mutable because DateSetListener
     * switches the shared instance to a custom range.
     */
    public static class Section implements Serializable {
        static final int sSECTION_YESTERDAY = 1;
        static final int sSECTION_TODAY = 2;
        static final int sSECTION_WEEK = 3;
        static final int sSECTION_MONTH = 4;
        static final int sSECTION_RANGE = 5;
        private int section;

        public Section(int section) {
            this.section = section;
        }

        public int getSection() {
            return section;
        }

        public void setSection(int section) {
            this.section = section;
        }

        public boolean isYesterday() {
            return section == sSECTION_YESTERDAY;
        }

        public boolean isToday() {
            return section == sSECTION_TODAY;
        }

        public boolean isWeek() {
            return section == sSECTION_WEEK;
        }

        public boolean isMonth() {
            return section == sSECTION_MONTH;
        }

        public boolean isRange()  {
            return section == sSECTION_RANGE;
        }

    }

    /**
     * Computes the range for a section. invoke must run before the getters. isProvided returning
     * true means the section was not one it computes, and the calendars are then left at now
     * without day bounds.
     */
    private static class CalendarProvider {
        private Section section;
        private boolean myResult;
        private Calendar calendarFrom;
        private Calendar calendarTo;

        public CalendarProvider(Section section) {
            this.section = section;
        }

        boolean isProvided() {
            return myResult;
        }

        public Calendar getCalendarFrom() {
            return calendarFrom;
        }

        public Calendar getCalendarTo() {
            return calendarTo;
        }

        /**
         * wantedMillis 0 means now, and only week and month use it. Week gives seven days ending
         * on the wanted day: to on the 14th gives from on the 8th. Month runs from the 1st to
         * getActualMaximum, which is 28 to 31 depending on the month.
         */
        public CalendarProvider invoke(long wantedMillis) {
            calendarFrom = Calendar.getInstance();
            calendarTo = Calendar.getInstance();
            switch (section.getSection()) {
                case Section.sSECTION_YESTERDAY:
                    calendarFrom.add(Calendar.DAY_OF_MONTH, -1);
                    calendarTo.add(Calendar.DAY_OF_MONTH, -1);
                    break;
                case Section.sSECTION_TODAY:
                    break;
                case Section.sSECTION_WEEK:
                    if (wantedMillis != 0) {
                        calendarTo.setTimeInMillis(wantedMillis);
                        calendarFrom.setTimeInMillis(wantedMillis);
                    }
                    calendarFrom.add(Calendar.DAY_OF_MONTH, -6);
                    break;
                case Section.sSECTION_MONTH:
                    if (wantedMillis != 0) {
                        calendarTo.setTimeInMillis(wantedMillis);
                        calendarFrom.setTimeInMillis(wantedMillis);
                    }
                    calendarFrom.set(Calendar.DAY_OF_MONTH, 1);
                    calendarTo.set(Calendar.DAY_OF_MONTH, calendarTo.getActualMaximum(Calendar.DAY_OF_MONTH));
                    break;
                default:
                    myResult = true;
                    return this;
            }
            updateCalendar(calendarFrom, calendarTo);
            myResult = false;
            return this;
        }
    }

    /**
     * Each direction carries a month step and a day step, used by shift for month and week ranges.
     */
    private enum SHIFT {
        LEFT(-1, -7),
        RIGHT(1, 7);

        private int monthShifting;
        private int weekShifting;

        SHIFT(int monthShifting, int weekShifting) {
            this.monthShifting = monthShifting;
            this.weekShifting = weekShifting;
        }

        public int getMonthShifting() {
            return monthShifting;
        }

        public int getWeekShifting() {
            return weekShifting;
        }
    }

    /**
     * Remembers, when the dialog opens, the calendar to edit, its field, the highlighted button,
     * the shared Section and the arrows. The setters fill these again after a restore.
     */
    public class DateSetListener implements DatePickerDialog.OnDateSetListener, Serializable {
        private Calendar calendar;
        private View view;
        private Button button;
        private Section section;
        private ImageView left;
        private ImageView right;

        public DateSetListener(Calendar calendar, View view, Button button, Section section,
                               ImageView left, ImageView right) {
            this.calendar = calendar;
            this.view = view;
            this.button = button;
            this.section = section;
            this.left = left;
            this.right = right;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            unsetSelection(button);
            setCalendarTime(year, month, dayOfMonth, calendar, this.view);
            section.setSection(Section.sSECTION_RANGE);
            left.setVisibility(GONE);
            right.setVisibility(GONE);
        }

        public void setView(View view) {
            this.view = view;
        }

        public void setButton(Button button) {
            this.button = button;
        }

        public void setSection(Section section) {
            this.section = section;
        }

        public void setLeft(ImageView left) {
            this.left = left;
        }

        public void setRight(ImageView right) {
            this.right = right;
        }
    }

    /**
     * Receives the layout's live Calendar objects, not copies.
     */
    public interface OnRangeChangedListener {
        void onChanged(Calendar from, Calendar to);
    }
}
