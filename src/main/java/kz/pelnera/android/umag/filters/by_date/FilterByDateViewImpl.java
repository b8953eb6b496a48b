/*
 * Shows the date-range filter UI and forwards user actions to the view model. Calls must come in
 * order: initViewModel creates the view model, getViewBinding inflates the layout and binds the
 * model, and setObserversAndListeners wires the label, the preset highlight and the click
 * handlers. Picking a start or end date opens a date picker and then a time picker seeded from the
 * view model's current value.
 */
package kz.pelnera.android.umag.filters.by_date;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.Date;
import java.util.HashMap;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.databinding.FilterLayoutDateRangeBinding;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.pelnera.android.umag.utils.time.DateRange;
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder;
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder;

public class FilterByDateViewImpl implements FilterBaseApi {
  private FilterLayoutDateRangeBinding binding;
  private FiltersByDateViewModel viewModel;
  /**
   * Label text resource, R.string.filter_date by default. It is separate from filterTitle, which
   * always returns R.string.date_label.
   */
  private final int labelTextResId;

  @Override
  public FilterViewModelApi viewModel() {
    return viewModel;
  }

  public FilterByDateViewImpl() {
    this(R.string.filter_date);
  }

  public FilterByDateViewImpl(int labelTextResId) {
    this.labelTextResId = labelTextResId;
  }

  @Override
  public int filterTitle() {
    return R.string.date_label;
  }

  @Override
  public void initViewModel(Fragment parent, HashMap<String, Object> previousFilter) {
    // Needs the fragment attached, because getActivity() is dereferenced. The provider is scoped
    // to parent, so a later call with the same parent returns the existing view model and its
    // previousFilter is not applied.
    FilterViewModelFactory factory = new FilterViewModelFactory(
            parent.getActivity().getApplication(),
            previousFilter);
    viewModel = new ViewModelProvider(parent, factory).get(FilterByDateViewModelImpl.class);
  }

  @Override
  public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToParent is true, so the inflated view is added to container at once.
    binding = DataBindingUtil.inflate(inflater,
            R.layout.filter_layout_date_range,
            container,
            true);
    binding.setModel(viewModel.model());
    return binding;
  }

  @Override
  public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {
    binding.label.setText(labelTextResId);
    observeDateRange(lifecycleOwner);
    setDateRangeListeners();
  }

  private void observeDateRange(LifecycleOwner lifecycleOwner) {
    viewModel.model().dateRange().observe(lifecycleOwner, new Observer<DateRange>() {
      // Each observer keeps the last range it saw so it can unselect that range's button before
      // selecting the new one. For example, TODAY then WEEK leaves only the week button selected.
      private DateRange prevValue;

      @Override
      public void onChanged(DateRange dateRange) {
        // Only ranges that have a button are unselected; otherwise findViewById has nothing to
        // look up.
        if (prevValue != null && prevValue.hasButton()) {
          binding.getRoot().findViewById(prevValue.itemId).setSelected(false);
        }
        setButtonSelection(dateRange.itemId);
        prevValue = dateRange;
      }
    });
  }

  private void setDateRangeListeners() {
    binding.setModel(viewModel.model());

    // Taps on the start and end time layouts open the pickers.
    binding.inputTimeStartLayout.decorContentParent.setOnClickListener(v -> openStartTimePickers());
    binding.inputTimeEndLayout.decorContentParent.setOnClickListener(v -> openEndTimePickers());

    binding.buttonYesterday.setOnClickListener(v -> viewModel.selectRangeDate(DateRange.YESTERDAY));
    binding.buttonToday.setOnClickListener(v -> viewModel.selectRangeDate(DateRange.TODAY));
    binding.buttonWeek.setOnClickListener(v -> viewModel.selectRangeDate(DateRange.WEEK));
    binding.buttonMonth.setOnClickListener(v -> viewModel.selectRangeDate(DateRange.MONTH));
    binding.buttonThreeMonth.setOnClickListener(v -> viewModel.selectRangeDate(DateRange.THREE_MONTHS));

    // Stepping and clearing the range are left entirely to the view model.
    binding.moveDateBackward.setOnClickListener(v -> viewModel.moveDateBack());
    binding.moveDateForward.setOnClickListener(v -> viewModel.moveDateForward());
    binding.clearRangeDate.setOnClickListener(v -> viewModel.clearDateRange());
  }

  private void openStartTimePickers() {
    // When a date is picked it is stored first, so the time picker opens on the updated from date.
    // The chosen time goes to setStartTime.
    DatePickerDialogBuilder.OnDate onDateListener = (year, month, day) -> {
      viewModel.setStartDate(year, month, day);
      openTimePicker(this.viewModel::setStartTime, viewModel.getFromDate());
    };
    openDatePicker(onDateListener, viewModel.getFromDate());
  }

  private void openEndTimePickers() {
    // Same chain for the end date: setEndDate, then a time picker seeded with the new to date,
    // then setEndTime.
    DatePickerDialogBuilder.OnDate onDateListener = (year, month, day) -> {
      viewModel.setEndDate(year, month, day);
      openTimePicker(this.viewModel::setEndTime, viewModel.getToDate());
    };
    openDatePicker(onDateListener, viewModel.getToDate());
  }

  private void openDatePicker(DatePickerDialogBuilder.OnDate onDateListener,
                              Date initialDate) {
    DatePickerDialogBuilder datePicker = new DatePickerDialogBuilder(
            binding.getRoot().getContext())
            .setThemeResId(R.style.DialogTheme)
            .setListener(onDateListener)
            .setInitialDate(initialDate);

    // With no max date the picker stops at today. Otherwise it stops at the given max date.
    if (viewModel.getMaxDate() == null) {
      datePicker.setNotFurtherThanToday(true);
    } else {
      datePicker.setMaxDate(viewModel.getMaxDate());
    }

    datePicker.create().show();
  }

  private void openTimePicker(TimePickerDialogBuilder.OnTime onTimeListener,
                              Date initialTime) {
    TimePickerDialogBuilder timePickerDialogBuilder = new TimePickerDialogBuilder(
            binding.getRoot().getContext())
            .setListener(onTimeListener)
            .setInitialTime(initialTime);
    timePickerDialogBuilder.create().show();
  }

  private void setButtonSelection(int itemId) {
    // An itemId of -1 means no button to select.
    if (itemId != -1) {
      binding.getRoot().findViewById(itemId).setSelected(true);
    }
  }

  @Override
  public HashMap<String, Object> getAssembledFilters() {
    return viewModel.model().getAssembledFilter();
  }
}
