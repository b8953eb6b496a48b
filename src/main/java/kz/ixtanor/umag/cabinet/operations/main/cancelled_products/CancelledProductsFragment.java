/*
 * Shows cancelled product entries in a list grouped into day sections, on top of the barcode
 * scanner tab base. The model is cached in onCreate and shared by the layout binding, the adapter
 * and the section decoration. Search runs in a support action mode whose callback is kept, so a
 * barcode read by camera or by scanner input is typed into the open search field. Refresh and the
 * date and cash box filters go through the view model's filter loading, and closing search resets
 * it.
 */
package kz.ixtanor.umag.cabinet.operations.main.cancelled_products;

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

import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration;
import kz.pelnera.android.umag.base.tools.SearchActionModeCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.BarcodeScannerFragment;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.finances.filters.by_cash_box.FilterByCashBoxImpl;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentCancelledProductsListBinding;

public class CancelledProductsFragment extends BarcodeScannerFragment<FragmentCancelledProductsListBinding, CancelledProductsViewModel,
        CancelledProductsRVA, CommonListFilterFragment> implements SearchActionModeCallback.OnSearchActionModeCallback {

    private ActionMode actionMode;
    /**
     * Cached from the view model in onCreate. The binding and the adapter read it, and both are
     * created after onCreate.
     */
    private CancelledProductsModel model;
    /**
     * Non-null only while search is open. Scan results are written into it and are dropped when it
     * is null.
     */
    private SearchActionModeCallback actionModeCallback;

    public static CancelledProductsFragment newInstance() {
        return new CancelledProductsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because viewModel is read here.
        model = viewModel.model;
        setHasOptionsMenu(true);
    }

    @Override
    protected CancelledProductsViewModel getViewModel(Application application, LiveData<Store> storeLiveData) {
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, storeLiveData);
        return new ViewModelProvider(this, factory).get(CancelledProductsViewModel.class);
    }

    @Override
    protected FragmentCancelledProductsListBinding viewBindingInstance(LayoutInflater inflater,
                                                                       ViewGroup container, Bundle savedInstanceState) {
        FragmentCancelledProductsListBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancelled_products_list, container, false);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewBinding.setModel(model);
        return viewBinding;
    }

    @Override
    public void initRecyclerView(final FragmentCancelledProductsListBinding viewBinding) {
        super.initRecyclerView(viewBinding);
        // The section decoration reads the same list as the adapter, so header positions match the
        // adapter's positions.
        CustomSectionItemDecoration header = new CustomSectionItemDecoration.Builder(
                getContext(),
                true,
                new CancelledProductsRVA.CancelledSectionCallback(viewModel.model.list)
        ).build();
        viewBinding.recyclerView.addItemDecoration(header);
    }

    @Override
    public RecyclerView getRecyclerView(FragmentCancelledProductsListBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    protected CancelledProductsRVA getRecyclerViewAdapterInstance() {
        return new CancelledProductsRVA(model.list);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
    }

    private void setListeners() {
        // Pull-to-refresh reloads with the current filter.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
    }

    @Override
    protected Toolbar getToolbar(FragmentCancelledProductsListBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.cancelled_products;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cancelled_products, menu);
        // Bound to the view lifecycle. On each change, the filter icon is updated through the base
        // class.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model.filtersApplied.removeObservers(getViewLifecycleOwner());
        // LiveData passes its current value to a new observer, so the icon is updated right after
        // inflation.
        viewModel.model.filtersApplied.observe(getViewLifecycleOwner(), filtersApplied -> onFiltersAppliedChanged(menu, filtersApplied));
    }

    private void onFiltersAppliedChanged(Menu menu, Boolean filtersApplied) {
        // The icon change itself is done by the base class's updateFilterState on the show_filters
        // item.
        updateFilterState(menu, R.id.show_filters, filtersApplied);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any item other than search counts as a filter click: the click is reported to the view
        // model and the filter panel opens. Every item then goes on to the base handler.
        if (item.getItemId() == R.id.search) {
            startSearchActionMode();
        } else {
            viewModel.filterClickedEvent();
            showFilters(viewBinding.getRoot());
        }
        return super.onOptionsItemSelected(item);
    }

    private void startSearchActionMode() {
        // Uses the nomenclature search hint. The callback is stored so scan results can type into
        // it.
        actionModeCallback = new SearchActionModeCallback(this, getContext(), R.string.search_hint_nomen, true);
        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filters) {
        // Filters by date and by cash box, starting from the current filters map.
        return new CommonListFilterFragment.Builder(filters).addFilters(new FilterByDateViewImpl(), new FilterByCashBoxImpl()).build();
    }

    @Override
    public void onQueryTextChange(String query) {
        viewModel.searchByQuery(query);
    }

    @Override
    public void onOpenBarcodeScanner() {
        // Opens the camera scanner. Its result comes back in onScannedByCameraResult.
        launchCameraScannerForResult();
    }

    @Override
    public void onScannedByCameraResult(String value) {
        // Camera scans and codes read as complete scanner input both go through processScanResult.
        processScanResult(value);
    }

    @Override
    public void codeFullyRead(String value) {
        processScanResult(value);
    }

    private void processScanResult(String value) {
        // A scan is used only while search is open and the value is not null. It is then typed
        // into the search field as a query.
        if (actionModeCallback != null && value != null) {
            actionModeCallback.typeQuery(value);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Finishes any open search mode so it does not outlive the view.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onCloseSearch() {
        actionMode = null;
        // Clearing the callback here means later scans are ignored until search is opened again.
        actionModeCallback = null;
        viewModel.onResetSearch();
    }
}
