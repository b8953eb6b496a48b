/*
 * Shows the cashier report list for the current store, with a date filter, pull-to-refresh and a
 * search by cashier name in the action bar. getViewModel creates the store-aware view model and
 * keeps its model, which viewBindingInstance then binds, and the recycler adapter is built on that
 * model's observable list. Menu items log an analytics event through the view model before opening
 * search or the filter panel. Search text goes to the view model, which filters its cached copy of
 * the last load.
 */
package kz.ixtanor.umag.cabinet.reports.main.cashier;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.SearchActionModeCallback;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabFragment;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.Prebuild_dialogsKt;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentCashierReportListBinding;

/**
 * A fragment representing a list of Items.
 */
public class CashierReportsListFragment extends MainFilterableListTabFragment<
        FragmentCashierReportListBinding,
        CashierReportsListViewModel,
        CashierReportsListRVA,
        CommonListFilterFragment>
        implements SearchActionModeCallback.OnSearchActionModeCallback {
    
    /**
     * Set in getViewModel and bound in viewBindingInstance, so it is still null if the binding is
     * built before the view model.
     */
    private CashierReportsListModel model;
    /**
     * Non-null only while the search action mode is open; it is cleared in onCloseSearch and
     * finished in onDestroyView.
     */
    private ActionMode actionMode;

    public static CashierReportsListFragment newInstance() {
        return new CashierReportsListFragment();
    }

    @Override
    protected CashierReportsListViewModel getViewModel(Application application,
                                                       LiveData<Store> currentStore) {
        StoreChangeAwareViewModelFactory factory =
                new StoreChangeAwareViewModelFactory(application, currentStore);
        CashierReportsListViewModel viewModel = new ViewModelProvider(this, factory)
                .get(CashierReportsListViewModel.class);
        // Kept as a field because viewBindingInstance needs the model but receives only the
        // inflater arguments.
        this.model = viewModel.model;
        return viewModel;
    }

    @Override
    protected FragmentCashierReportListBinding viewBindingInstance(LayoutInflater inflater,
                                                                   ViewGroup parent,
                                                                   Bundle savedInstanceState
    ) {
        // Inflated with attachToParent false, so the caller decides where the returned root is
        // placed.
        FragmentCashierReportListBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_cashier_report_list, parent, false);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
    }

    private void setListeners() {
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
    }

    @Override
    protected Toolbar getToolbar(FragmentCashierReportListBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.cashier_reports;
    }

    @Override
    public void onKnowledgeClicked() {
        Prebuild_dialogsKt.showCashierReportKnowledgeDialog(this);
    }

    @Override
    public RecyclerView getRecyclerView(FragmentCashierReportListBinding viewBinding) {
        return viewBinding.recyclerView;
    }
    
    @Override
    protected CashierReportsListRVA getRecyclerViewAdapterInstance() {
        return new CashierReportsListRVA(viewModel.model.list);
    }
    
    @Override
    public boolean isKnowledgeMenuVisible() {
        return false;
    }
    
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cashier_report, menu);
        
        // Registered each time the menu is created and tied to the view lifecycle, so it goes away
        // with the view. It keeps the filter icon in step with whether filters are applied.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model.filtersApplied.removeObservers(getViewLifecycleOwner());
        viewModel.model.filtersApplied.observe(getViewLifecycleOwner(),
                (BooleanLiveData.BoolObserver) state ->
                        updateFilterState(menu, R.id.show_filters, state));
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each branch records its analytics event first and then acts. The result always comes
        // from super, so the click is also passed to the base class.
        if (item.getItemId() == R.id.search) {
            viewModel.searchClickEvent();
            startSearchActionMode();
        } else if (item.getItemId() == R.id.show_filters) {
            viewModel.filterClickEvent();
            showFilters(viewBinding.getRoot());
        }
        return super.onOptionsItemSelected(item);
    }
    
    private void startSearchActionMode() {
        // Keeps the returned mode so that onDestroyView can close it; typing calls
        // onQueryTextChange and closing calls onCloseSearch on this fragment.
        actionMode = ((AppCompatActivity) getActivity())
                .startSupportActionMode(
                        new SearchActionModeCallback(this, getContext(),
                                R.string.search_hint_by_cashier, false));
    }
    
    @Override
    public void onQueryTextChange(String newText) {
        // Every keystroke reaches the view model. For one- and two-character queries it does not
        // filter and may only restore the full list.
        viewModel.searchByQuery(newText);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An open search mode is finished together with the view so that it is not left on the
        // activity's action bar.
        if (actionMode != null)
            actionMode.finish();
    }
    
    @Override
    public void onCloseSearch() {
        // Clearing the field here keeps onDestroyView from finishing a mode that is already
        // closed.
        actionMode = null;
        viewModel.onResetSearch();
    }
    
    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> appliedFilters) {
        // The filter panel offers only a date range, with appliedFilters seeding it with the
        // current values.
        return new CommonListFilterFragment.Builder(appliedFilters)
                .addFilters(new FilterByDateViewImpl())
                .build();
    }
    
}
