/*
 * Hosts the sales tab of a shift report: it creates its view model, inflates a swipe-to-refresh
 * list bound to the model, and builds the adapter over the model's sale list. The model's three
 * lookup LiveData values are observed and pushed into the adapter's payment, account and customer
 * maps. Scrolling near the end of the list asks the view model for the next page, and a swipe
 * reloads from the first page. The observers use the adapter field, so getRecyclerViewAdapter must
 * already have assigned it before setListenersAndObservers runs.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.OnScrolledToItemListener;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSwipeListViewBinding;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabFragment;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public class SalesListFragment extends BaseShiftReportTabFragment<FragmentSwipeListViewBinding, SalesListViewModel, ReportSalesListRVA> {
    private ReportSalesListRVA adapter;

    public static SalesListFragment newInstance(ShiftReport shiftReport) {
        SalesListFragment fragment = new SalesListFragment();

        Bundle args = new Bundle();
        // The report travels in the fragment arguments, which are kept when the fragment is
        // recreated.
        args.putSerializable("shiftReport", shiftReport);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected FragmentSwipeListViewBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSwipeListViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swipe_list_view, container, false);
        // Reads viewModel.model, so the view model must already exist when this binding is
        // inflated.
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override
    protected SalesListViewModel getViewModel(Bundle args) {
        BundledViewModelFactory factory = new BundledViewModelFactory(getApplication(), args);
        // The provider is scoped to this fragment, so the same view model, and the first load its
        // constructor starts, is reused across configuration changes.
        return new ViewModelProvider(this, factory).get(SalesListViewModel.class);
    }

    @Override
    public RecyclerView getRecyclerView(FragmentSwipeListViewBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public ReportSalesListRVA getRecyclerViewAdapter() {
        ObservableDiffArrayList<Sale> diffArrayList = viewModel.model.list;
        // The adapter shares the model's list instance rather than a copy of it.
        adapter = new ReportSalesListRVA(diffArrayList);
        // Fires loadNextBatch when the visible position comes within the view model's trigger
        // offset of the bottom, which is 5 rows.
        getRecyclerView(viewBinding).addOnScrollListener(new OnScrolledToItemListener(viewModel.getBatchSize(), viewModel.triggerItemPositionFromBottom) {
            @Override
            protected void onScrolledToPosition() {
                viewModel.loadNextBatch();
            }
        });
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListenersAndObservers();
    }

    private void setListenersAndObservers() {
        // A refresh starts again at index 0 with the current filters, and that response replaces
        // all three lookup maps.
        viewBinding.swipeLayout.setOnRefreshListener(() -> viewModel.loadFirstBatch(viewModel.getBatchSize(), viewModel.getFilters()));

        // Tied to the view lifecycle, so each newly set map replaces the adapter's map only while
        // the view exists.
        viewModel.model.posPayments.observe(getViewLifecycleOwner(), map -> adapter.setPosPayments(map));
        viewModel.model.accounts.observe(getViewLifecycleOwner(), map -> adapter.setAccounts(map));
        viewModel.model.agents.observe(getViewLifecycleOwner(), map -> adapter.setAgents(map));
    }
}
