/*
 * Shows the paged list of shift reports in a main tab, connecting the generic paging fragment to
 * ShortShiftListViewModel and ShortShiftListRVA. The view model is built through a store-aware
 * factory, and its model is bound to the layout. The adapter reads the model's list and the view
 * model's row setting, and the view model calls the adapter back when that setting changes. Menu
 * items open either the settings dialog, whose result returns through onSettingsChanged, or a
 * filter fragment with date, POS and cashier filters. Tapping a row logs an analytics event and
 * opens ShiftReportActivity only when full cashbox details are permitted.
 */
package kz.ixtanor.umag.cabinet.reports.main.shift;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabFragment;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.Prebuild_dialogsKt;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentShortShiftReportBinding;
import kz.ixtanor.umag.cabinet.reports.filters.by_cashiers.FilterByCashiersImpl;
import kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosImpl;
import kz.ixtanor.umag.cabinet.reports.main.shift.dialog.ShortShiftSettingsDialog;
import kz.ixtanor.umag.cabinet.reports.management.shift.ShiftReportActivity;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;
import kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting;

public class ShortShiftListFragment extends MainPagingTabFragment<
        FragmentShortShiftReportBinding,
        ShortShiftListViewModel,
        ShortShiftListRVA,
        CommonListFilterFragment>
        implements ShortShiftSettingsDialog.OnShortShiftSettingListener {

    /*================== Instances =====================*/
    public static ShortShiftListFragment newInstance() {
        return new ShortShiftListFragment();
    }

    /*================== OVERRIDE =====================*/
    @Override
    protected ShortShiftListViewModel getViewModel(Application app, LiveData<Store> currentStoreLD) {
        // The factory passes the application and the current-store LiveData into the view model
        // constructor, which the default provider could not supply.
        StoreChangeAwareViewModelFactory viewModelFactory = new StoreChangeAwareViewModelFactory(app, currentStoreLD);
        // Scoping to this fragment means the provider returns the same view model across
        // configuration changes.
        return new ViewModelProvider(this, viewModelFactory).get(ShortShiftListViewModel.class);
    }

    @Override
    protected FragmentShortShiftReportBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentShortShiftReportBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_shift_report, container, false);
        // The layout binds to the view model's model, so loading state and filter state drive the
        // view directly.
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override
    protected Toolbar getToolbar(FragmentShortShiftReportBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.shift_report;
    }

    @Override
    public void onKnowledgeClicked() {
        Prebuild_dialogsKt.showShiftReportKnowledgeDialog(this);
    }

    @Override
    public RecyclerView getRecyclerView(FragmentShortShiftReportBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    protected ShortShiftListRVA getRecyclerViewAdapterInstance() {
        // The adapter shares viewModel.model.list rather than a copy, so batches set or added by
        // the view model reach the rows through that list.
        ShortShiftListRVA adapter = new ShortShiftListRVA(
                getActivity(),
                viewModel.model.list,
                viewModel);

        // The click is logged before navigation, so it is recorded even when the permission check
        // in startActivity stops the screen from opening.
        adapter.setOnClickListener((index, model) -> {
            viewModel.reportViewClickEvent();

            startActivity(model);
        });

        // A settings change alters row height and visible fields for every row, so the whole list
        // is rebound instead of single items.
        viewModel.setSettingListener(adapter::notifyDataSetChanged);

        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setListeners();
        // This list has no add action, so the floating add button is hidden.
        viewBinding.addItem.hide();
    }

    private void setListeners() {
        // Pull-to-refresh reloads from the first page with the filters currently held in the
        // model.
        viewBinding.swipeLayout
                .setOnRefreshListener(viewModel::loadByFilter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.report, menu);

        // The observer is tied to the view lifecycle. Each time the menu is created, a new
        // observer is registered for the new menu instance.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model.filtersApplied.removeObservers(getViewLifecycleOwner());
        viewModel.model.filtersApplied
                .observe(getViewLifecycleOwner(), isChecked -> updateFilterState(
                        menu, R.id.show_filters, isChecked
                ));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Both branches log an analytics event before opening their screen.
        if (menuItem.getItemId() == R.id.setting) {
            viewModel.settingsClickEvent();

            showSettings();
        } else if (menuItem.getItemId() == R.id.show_filters) {
            viewModel.filterClickEvent();

            showFilters(viewBinding.getRoot());
        }

        // The base class still handles the item after either branch, including ids not matched
        // here.
        return super.onOptionsItemSelected(menuItem);
    }

    /*================== ACTION =====================*/
    private void showSettings() {
        // The dialog starts from the current setting and reports back through onSettingsChanged,
        // because this fragment implements its listener.
        ShortShiftSettingsDialog dialog = ShortShiftSettingsDialog.newInstance(viewModel.getSetting());
        dialog.show(getChildFragmentManager(), dialog.getClass().getCanonicalName());
    }

    private void startActivity(ShiftReport model) {
        // Without permission the tap does nothing, and no message is shown.
        if (viewModel.isNotAllowedToObserveShiftDetails()) return;

        Intent intent = new Intent(getContext(), ShiftReportActivity.class);
        // The report is passed under the key "shiftReport", which ShiftReportActivity must read
        // with the same key.
        intent.putExtra("shiftReport", model);
        startActivity(intent);
    }

    /*================== FILTER =====================*/
    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filtersMap) {
        // The builder starts from the current filter map, so the fragment opens with the values
        // already applied.
        return new CommonListFilterFragment
                .Builder(filtersMap)
                .addFilters(
                        new FilterByDateViewImpl(),
                        new FilterByPosImpl(),
                        new FilterByCashiersImpl())
                .build();
    }

    @Override
    public boolean isKnowledgeMenuVisible() {
        return true;
    }

    /**
     * Called by the settings dialog; the view model logs the save, stores the setting and triggers
     * the adapter refresh.
     */
    @Override
    public void onSettingsChanged(ShortReportSetting setting) {
        viewModel.setSetting(setting);
    }
}
